/*
 * Supplies the visualization plugin's composite controller action by pairing a fixed identifier
 * string with a new DefaultControllerAction made on each request.
 */
package repast.simphony.visualization.engine;

import repast.simphony.engine.environment.ControllerAction;
import repast.simphony.engine.environment.DefaultControllerAction;
import repast.simphony.plugin.CompositeControllerActionCreator;

/**
 * Creates the composite controller action for visualization.
 */
public class DisplayCompositeActionCreator implements CompositeControllerActionCreator {

	/* (non-Javadoc)
	 * @see repast.simphony.plugin.ControllerActionCreator#getID()
	 */
	@Override
	public String getID() {
		// The identifier is a constant, so every instance of this creator reports the same id.
		return "repast.controller.action.viz";
	}

	/* (non-Javadoc)
	 * @see repast.simphony.plugin.ControllerActionCreator#createControllerAction()
	 */
	@Override
	public ControllerAction createControllerAction() {
		// Each call builds a new action object instead of reusing an earlier one.
		return new DefaultControllerAction();
	}

}
