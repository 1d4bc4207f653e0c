// Stand-in for Repast Simphony: the start, doing the host's part. It loads the scenario's
// parameters, seeds the random numbers, calls the model's initializer (which shows the user
// panel when a display is available), builds the model and runs its schedule until the model
// ends the run.
package repast.simphony.runtime;

import java.io.File;

import implementation.SimulationContext;
import implementation.SimulationInitializer;

import repast.simphony.engine.environment.RunEnvironment;
import repast.simphony.engine.schedule.Schedule;
import repast.simphony.parameter.Parameters;
import repast.simphony.parameter.ParametersParser;
import repast.simphony.random.RandomHelper;

public class RepastMain {

	public static void main(String[] args) throws Exception {
		String file = args.length > 0 ? args[0] : "model.rs/parameters.xml";
		Parameters parameters = new ParametersParser(new File(file)).getParameters();
		Schedule schedule = new Schedule();
		RunEnvironment.init(schedule, parameters);
		RandomHelper.setSeed((Integer) parameters.getValue("randomSeed"));

		// The model's initializer uses neither the scenario nor the builder.
		new SimulationInitializer().initialize(null, null);

		SimulationContext context = new SimulationContext();
		context.build(context);
		schedule.execute();
	}
}
