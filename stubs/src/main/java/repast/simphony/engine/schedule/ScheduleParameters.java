// Stand-in for Repast Simphony: when a scheduled action runs (once, repeatedly, or at the end of
// the run).
package repast.simphony.engine.schedule;

public class ScheduleParameters {

	final double start;
	final double interval;
	final double priority;
	final boolean atEnd;

	private ScheduleParameters(double start, double interval, double priority, boolean atEnd) {
		this.start = start;
		this.interval = interval;
		this.priority = priority;
		this.atEnd = atEnd;
	}

	public static ScheduleParameters createRepeating(double start, double interval) {
		return new ScheduleParameters(start, interval, 0, false);
	}

	public static ScheduleParameters createOneTime(double start) {
		return new ScheduleParameters(start, 0, 0, false);
	}

	// At-end actions run after the run is ended, the highest priority first.
	public static ScheduleParameters createAtEnd(double priority) {
		return new ScheduleParameters(0, 0, priority, true);
	}
}
