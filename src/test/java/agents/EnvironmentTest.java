/*
 * Checks that the override flag in SimulationUserPanel decides whether a parameter set after
 * ModelRuns.begin takes effect. The helper sets A1's initial premium to 9.0, sets the flag, runs
 * two periods and returns company A's prior plan-1 premium: 6.0 with the override on and 9.0 with
 * it off.
 */
package agents;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import implementation.ModelRuns;
import implementation.SimulationUserPanel;
import repast.simphony.parameter.Parameters;

class EnvironmentTest {

	private double premiumA1(boolean override) throws Exception {
		Parameters parameters = ModelRuns.begin();
		parameters.setValue("initialPremium_PlanA1", 9.0);
		SimulationUserPanel.setParameterOverride(override);
		ModelRuns.run(20, 2);
		return Environment.getHealthInsuranceCompanyList().get(0).getPriorPremium_Plan1();
	}

	@Test
	void overrideReplacesTheRunParametersWithTheBaseline() throws Exception {
		// Period 1 sets the initial premiums, which are the priors of period 2.
		assertEquals(6.0, premiumA1(true));
		assertEquals(9.0, premiumA1(false));
	}
}
