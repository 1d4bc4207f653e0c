// Stand-in for Repast Simphony: what the host hands a model initializer to set up the run.
// The model's initializer uses none of it.
package repast.simphony.engine.environment;

public interface RunEnvironmentBuilder {
}
