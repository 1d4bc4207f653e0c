/*
 * Checks the next-period premium increase limit that the rate limit agency sets for each of the
 * four plans after a two-period run with 300 persons. The limit is 0 when the company's current
 * profit percentage for that plan exceeds 5%, and 0.05 otherwise.
 */
package agents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import implementation.ModelRuns;

class PremiumRateLimitAgencyTest {

	@Test
	void limitIsZeroForAPlanAboveTheProfitMaximumAndTheMaximumOtherwise() throws Exception {
		ModelRuns.begin();
		ModelRuns.run(300, 2);
		PremiumRateLimitAgency agency = Environment.getPremiumRateLimitAgencyList().get(0);
		HealthInsuranceCompany a = Environment.getHealthInsuranceCompanyList().get(0);
		HealthInsuranceCompany b = Environment.getHealthInsuranceCompanyList().get(1);
		// Order A1, A2, B1, B2: company A's two plans, then company B's, matching the order of the
		// limits below.
		double[] profits = {a.getCurrentProfitPercentage_Plan1(), a.getCurrentProfitPercentage_Plan2(),
				b.getCurrentProfitPercentage_Plan1(), b.getCurrentProfitPercentage_Plan2()};
		double[] limits = {agency.getNextCurrentPremiumIncreaseLimit_PlanA1(), agency.getNextCurrentPremiumIncreaseLimit_PlanA2(),
				agency.getNextCurrentPremiumIncreaseLimit_PlanB1(), agency.getNextCurrentPremiumIncreaseLimit_PlanB2()};
		int above = 0;
		for (int plan = 0; plan < 4; plan++) {
			// A profit of exactly 0.05 still gets the 0.05 limit, because only a profit strictly
			// above it gives 0.
			assertEquals(profits[plan] > 0.05 ? 0.0 : 0.05, limits[plan], "plan " + plan);
			above += profits[plan] > 0.05 ? 1 : 0;
		}
		// At least one plan must fall on each side, so both outcomes are tested.
		assertTrue(above > 0 && above < 4);
	}
}
