package implementation;

import java.io.File;

import repast.simphony.engine.environment.RunEnvironment;
import repast.simphony.engine.schedule.Schedule;
import repast.simphony.parameter.Parameters;
import repast.simphony.parameter.ParametersParser;
import repast.simphony.random.RandomHelper;

/**
 * Runs the model as the start does: the shipped parameters file, the seed, the initializer (which
 * resets the panel values), then the model built on a new context and its schedule run to the end.
 * Between begin() and run() a test changes panel values or parameters.
 */
public class ModelRuns {

	public static Schedule schedule;

	public static Parameters begin() throws Exception {
		Parameters parameters = new ParametersParser(new File("model.rs/parameters.xml")).getParameters();
		schedule = new Schedule();
		RunEnvironment.init(schedule, parameters);
		RandomHelper.setSeed((Integer) parameters.getValue("randomSeed"));
		new SimulationInitializer().initialize(null, null);
		return parameters;
	}

	public static void run(int persons, int periods) {
		SimulationUserPanel.setNumberOfPersonAgents(persons);
		SimulationUserPanel.setMaximumSimulationPeriods(periods);
		SimulationContext context = new SimulationContext();
		context.build(context);
		schedule.execute();
	}
}
