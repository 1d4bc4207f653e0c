package implementation;

import repast.simphony.engine.environment.RunEnvironmentBuilder;
import repast.simphony.scenario.ModelInitializer;
import repast.simphony.scenario.Scenario;

public class SimulationInitializer implements ModelInitializer {

	SimulationUserPanel simulationUserPanel;

	//  Constructor.
	public SimulationInitializer() {

	}

	//  Initialize method that gets called when the scenario is loaded.
	@Override
	public void initialize(Scenario scen, RunEnvironmentBuilder builder) {

		// Each scenario load builds a new panel, which resets every static parameter to its
		// default.
		simulationUserPanel = new SimulationUserPanel ();

		return;
	}
}
