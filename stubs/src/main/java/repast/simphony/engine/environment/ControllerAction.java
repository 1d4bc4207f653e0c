// Stand-in for Repast Simphony: an action that the run controller performs.
package repast.simphony.engine.environment;

public interface ControllerAction {
}
