// Stand-in for Repast Simphony: the current run's schedule and parameters.
package repast.simphony.engine.environment;

import repast.simphony.engine.schedule.ISchedule;
import repast.simphony.parameter.Parameters;

public class RunEnvironment {

	private static RunEnvironment instance;

	private final ISchedule schedule;
	private final Parameters parameters;

	private RunEnvironment(ISchedule schedule, Parameters parameters) {
		this.schedule = schedule;
		this.parameters = parameters;
	}

	// Starts a new run with the given schedule and parameters.
	public static void init(ISchedule schedule, Parameters parameters) {
		instance = new RunEnvironment(schedule, parameters);
	}

	public static RunEnvironment getInstance() {
		return instance;
	}

	public ISchedule getCurrentSchedule() {
		return schedule;
	}

	public Parameters getParameters() {
		return parameters;
	}

	// Stops the schedule after the action being run; the at-end actions then run.
	public void endRun() {
		schedule.setFinishing(true);
	}
}
