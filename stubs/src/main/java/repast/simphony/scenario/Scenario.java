// Stand-in for Repast Simphony: the loaded scenario. The model's initializer uses none of it.
package repast.simphony.scenario;

public interface Scenario {
}
