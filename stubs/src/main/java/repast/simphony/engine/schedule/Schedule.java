// Stand-in for Repast Simphony: a schedule that really runs the model. Actions run in order of
// their time (those booked for the same time in the order booked); a repeating action is booked
// again after its interval. Once the run is ended, the at-end actions run.
package repast.simphony.engine.schedule;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

public class Schedule implements ISchedule {

	private static class Action {
		final ScheduleParameters parameters;
		final Object target;
		final Method method;
		double time;
		long order;

		Action(ScheduleParameters parameters, Object target, Method method) {
			this.parameters = parameters;
			this.target = target;
			this.method = method;
		}
	}

	private final PriorityQueue<Action> actions = new PriorityQueue<Action>(
			Comparator.comparingDouble((Action a) -> a.time).thenComparingLong(a -> a.order));
	private final List<Action> endActions = new ArrayList<Action>();
	private long booked = 0;
	private double tickCount = -1;
	private boolean finishing = false;

	public void schedule(ScheduleParameters parameters, Object target, String methodName) {
		Method method;
		try {
			method = target.getClass().getMethod(methodName);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException("No public method " + methodName + "() in " + target.getClass().getName(), e);
		}
		Action action = new Action(parameters, target, method);
		if (parameters.atEnd) {
			endActions.add(action);
		} else {
			book(action, parameters.start);
		}
	}

	private void book(Action action, double time) {
		action.time = time;
		action.order = booked++;
		actions.add(action);
	}

	public double getTickCount() {
		return tickCount;
	}

	public void setFinishing(boolean finishing) {
		this.finishing = finishing;
	}

	// Runs the actions until the run is ended or none is left, then the at-end actions.
	public void execute() {
		while (!finishing && !actions.isEmpty()) {
			Action action = actions.poll();
			tickCount = action.time;
			if (action.parameters.interval > 0) {
				book(action, action.time + action.parameters.interval);
			}
			call(action);
		}
		endActions.sort(Comparator.comparingDouble((Action a) -> -a.parameters.priority));
		for (Action action : endActions) {
			call(action);
		}
	}

	private void call(Action action) {
		try {
			action.method.invoke(action.target);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw new IllegalStateException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
