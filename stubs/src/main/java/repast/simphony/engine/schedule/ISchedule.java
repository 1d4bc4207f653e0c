// Stand-in for Repast Simphony: the run's schedule of actions.
package repast.simphony.engine.schedule;

public interface ISchedule {

	// Books the named public no-argument method of the target.
	public void schedule(ScheduleParameters parameters, Object target, String methodName);

	// The time of the action being run.
	public double getTickCount();

	public void setFinishing(boolean finishing);
}
