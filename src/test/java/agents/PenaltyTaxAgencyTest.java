/*
 * Checks that the penalty tax agency raises its rate while its uninsured-decrease target is missed
 * and holds the rate once the target is met. The helper fixes the maximum rate at 0.045 and varies
 * the target and the number of periods; a target of 1.0 is missed and 0.0 is met.
 */
package agents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import implementation.ModelRuns;
import repast.simphony.parameter.Parameters;

class PenaltyTaxAgencyTest {

	private static PenaltyTaxAgency run(double target, int periods) throws Exception {
		Parameters parameters = ModelRuns.begin();
		parameters.setValue("penaltyTaxAgency_UninsuredDecreaseTarget", target);
		parameters.setValue("penaltyTaxAgency_MaximumPenaltyTaxRate", 0.045);
		ModelRuns.run(50, periods);
		return Environment.getPenaltyTaxAgencyList().get(0);
	}

	@Test
	void rateRisesTowardItsMaximumWhileTheTargetIsMissedAndHoldsWhenMet() throws Exception {
		// From the initial 0.02, one step of 0.01 a period.
		PenaltyTaxAgency agency = run(1.0, 3);
		assertEquals(0.04, agency.getCurrentPenaltyTaxRate(), 1e-12);
		assertFalse(agency.isCurrentUninsuredGoalAchieved());
		// Five periods would step the rate from 0.02 to 0.06, so it stops at the 0.045 maximum.
		assertEquals(0.045, run(1.0, 5).getCurrentPenaltyTaxRate(), 1e-12);

		agency = run(0.0, 3);
		// Once the target is met, the rate stays at its initial 0.02.
		assertEquals(0.02, agency.getCurrentPenaltyTaxRate(), 1e-12);
		assertTrue(agency.isCurrentUninsuredGoalAchieved());
	}
}
