/*
 * Holds a plan tag together with an integer count for that plan. Both values are set by the
 * constructor and can be replaced later through the setters.
 */
package resources;

import resources.Constants.PlanTag;

public class FavoredPlan {

	// Class Instance Variables
	private PlanTag favoredPlanTag;
	private int favoredPlanCount;

	// ************
	// Constructors
	// ************

	public FavoredPlan(PlanTag pFavoredPlanTag, int pFavoredPlanCount) {

		// Values are stored as given, so a null tag or a negative count is accepted without any
		// check.
		favoredPlanTag = pFavoredPlanTag;
		favoredPlanCount = pFavoredPlanCount;
	}

	// *********************
	// Get and Set Accessors
	// *********************
	public PlanTag getFavoredPlanTag() {
		return favoredPlanTag;
	}

	public void setFavoredPlanTag(PlanTag pFavoredPlanTag) {
		favoredPlanTag = pFavoredPlanTag;
	}

	public int getFavoredPlanCount() {
		return favoredPlanCount;
	}

	public void setFavoredPlanCount(int pFavoredPlanCount) {
		favoredPlanCount = pFavoredPlanCount;
	}
}
