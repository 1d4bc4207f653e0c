// Stand-in for Repast Simphony: a plug-in's creator of its controller action, known by its id.
package repast.simphony.plugin;

import repast.simphony.engine.environment.ControllerAction;

public interface CompositeControllerActionCreator {

	public String getID();

	public ControllerAction createControllerAction();
}
