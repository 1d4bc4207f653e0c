// Stand-in for Repast Simphony: the model class the host calls when the scenario loads.
package repast.simphony.scenario;

import repast.simphony.engine.environment.RunEnvironmentBuilder;

public interface ModelInitializer {

	public void initialize(Scenario scenario, RunEnvironmentBuilder builder);
}
