/*
 * Holds a goal description and an integer priority. A new Goal has a null description and priority
 * 0 until its setters are called.
 */
package resources;

import resources.Constants.GoalDescription;

public class Goal {

	private GoalDescription goalDescription;
	private int goalPriority;

	// *********************
	// Get and Set Accessors
	// *********************
	public GoalDescription getGoalDescription() {
		return goalDescription;
	}

	public void setGoalDescription(GoalDescription pGoalDescription) {
		goalDescription = pGoalDescription;
	}

	public int getGoalPriority() {
		return goalPriority;
	}

	public void setGoalPriority(int pGoalPriority) {
		goalPriority = pGoalPriority;
	}
}
