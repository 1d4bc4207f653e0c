/*
 * Runs the model from the shipped parameters with 60 persons for 3 periods. It then checks that
 * the schedule moved past the last period, that at least one person bought a plan, and that each
 * company's two premiums are positive.
 */
package implementation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import agents.Environment;
import agents.HealthInsuranceCompany;
import resources.Constants.PlanTag;

class ModelRunTest {

	@Test
	void runFromTheShippedParametersAdvancesPeriodsSellsPlansAndSetsPremiums() throws Exception {
		ModelRuns.begin();
		ModelRuns.run(60, 3);

		// The period past the maximum ends the run.
		assertEquals(4, Schedule.getPeriod());
		// Counts the persons holding any plan other than None at the end of the run.
		long buyers = Environment.getPersonList().stream().filter(p -> p.getCurrentPlanChosen() != PlanTag.None).count();
		assertTrue(buyers > 0, "no person bought a plan");
		for (HealthInsuranceCompany company : Environment.getHealthInsuranceCompanyList()) {
			// The company name serves as the failure message.
			assertTrue(company.getCurrentPremium_Plan1() > 0 && company.getCurrentPremium_Plan2() > 0, company.getAgentName());
		}
	}
}
