// Stand-in for Repast Simphony: a controller action that does nothing by itself.
package repast.simphony.engine.environment;

public class DefaultControllerAction implements ControllerAction {
}
