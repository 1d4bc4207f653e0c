/*
 * Checks how a health insurance company's figures follow from other agents after short runs. The
 * tests cover reallocations from the risk adjustment agency, period-zero premiums taken from
 * parameters, company A raising premiums to its rate limit, company B undercutting A when it has a
 * lapse problem, and the three-round alpha negotiation with the provider network. Company A is
 * index 0 and B is index 1 of the company list, and plan 1 and plan 2 of each map to A1, A2 and
 * B1, B2. Each test calls ModelRuns.begin before changing any parameter or SimulationUserPanel
 * value, then runs.
 */
package agents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import implementation.ModelRuns;
import implementation.SimulationUserPanel;
import repast.simphony.parameter.Parameters;
import resources.Constants.PlanTag;
import resources.InsurancePlan;

class HealthInsuranceCompanyTest {

	@Test
	void profitCountsTheRiskAdjustmentReallocation() throws Exception {
		ModelRuns.begin();
		ModelRuns.run(200, 3);
		RiskAdjustmentAgency agency = Environment.getRiskAdjustmentAgencyList().get(0);
		Exchange exchange = Environment.getExchangeList().get(0);
		HealthInsuranceCompany a = Environment.getHealthInsuranceCompanyList().get(0);
		HealthInsuranceCompany b = Environment.getHealthInsuranceCompanyList().get(1);

		assertEquals(agency.getCurrentPremiumReallocationAmount_PlanA1(), a.getCurrentPremiumReallocationAmount_Plan1());
		assertEquals(agency.getCurrentPremiumReallocationAmount_PlanA2(), a.getCurrentPremiumReallocationAmount_Plan2());
		assertEquals(agency.getCurrentPremiumReallocationAmount_PlanB1(), b.getCurrentPremiumReallocationAmount_Plan1());
		assertEquals(agency.getCurrentPremiumReallocationAmount_PlanB2(), b.getCurrentPremiumReallocationAmount_Plan2());
		// The A1 and B1 reallocations cancel out, so whatever is taken from one of these plans is
		// paid to the other.
		assertEquals(-a.getCurrentPremiumReallocationAmount_Plan1(), b.getCurrentPremiumReallocationAmount_Plan1());

		// Income is the exchange's premiums; profit = income + reallocation - claims, over income.
		// Here the reallocation taken from A1 is larger than A1's premiums, and A1 loses.
		double income = exchange.getCurrentPremiumsTransferred_PlanA1();
		assertTrue(-a.getCurrentPremiumReallocationAmount_Plan1() > income && income > 0);
		assertEquals(income, a.getCurrentPremiumIncome_Plan1());
		// For example, income 100, reallocation -120 and claims 30 give (100 - 120 - 30) / 100 =
		// -0.5.
		assertEquals((income + a.getCurrentPremiumReallocationAmount_Plan1() - a.getCurrentClaimsPaid_Plan1()) / income, a.getCurrentProfitPercentage_Plan1(), 1e-9);
		assertTrue(a.getCurrentProfitPercentage_Plan1() < 0);
		income = exchange.getCurrentPremiumsTransferred_PlanB1();
		assertEquals(income, b.getCurrentPremiumIncome_Plan1());
		assertEquals((income + b.getCurrentPremiumReallocationAmount_Plan1() - b.getCurrentClaimsPaid_Plan1()) / income, b.getCurrentProfitPercentage_Plan1(), 1e-9);
	}

	@Test
	void periodZeroPremiumsComeFromTheParametersAndReachThePlans() throws Exception {
		Parameters parameters = ModelRuns.begin();
		// Only B2's premium is set; B1 keeps its default of 5.5, as the next check shows.
		parameters.setValue("initialPremium_PlanB2", 7.7);
		ModelRuns.run(20, 1);
		HealthInsuranceCompany b = Environment.getHealthInsuranceCompanyList().get(1);
		assertEquals(5.5, b.getCurrentPremium_Plan1());
		assertEquals(7.7, b.getCurrentPremium_Plan2());
		// Index 3 of the plan list is B2 and index 2 is B1; B2 carries a 25% copayment and B1
		// carries none.
		InsurancePlan planB2 = Environment.getInsurancePlanList().get(3);
		assertEquals(7.7, planB2.getCurrentPremiumAmount());
		assertEquals(0.25, planB2.getCopaymentPercentage());
		assertEquals(0.0, Environment.getInsurancePlanList().get(2).getCopaymentPercentage());
	}

	@Test
	void profitMaximizerRaisesItsPremiumsByTheRateLimit() throws Exception {
		ModelRuns.begin();
		ModelRuns.run(100, 4);
		HealthInsuranceCompany a = Environment.getHealthInsuranceCompanyList().get(0);
		PremiumRateLimitAgency agency = Environment.getPremiumRateLimitAgencyList().get(0);
		assertEquals(agency.getCurrentPremiumIncreaseLimit_PlanA1(), a.getCurrentPremiumRateIncreaseLimit_Plan1());
		assertEquals(agency.getCurrentPremiumIncreaseLimit_PlanA2(), a.getCurrentPremiumRateIncreaseLimit_Plan2());
		// For example, a prior premium of 6.0 and a limit of 0.05 give 6.0 × 1.05 = 6.3.
		assertEquals(a.getPriorPremium_Plan1() * (1 + a.getCurrentPremiumRateIncreaseLimit_Plan1()), a.getCurrentPremium_Plan1(), 1e-12);
		assertEquals(a.getPriorPremium_Plan2() * (1 + a.getCurrentPremiumRateIncreaseLimit_Plan2()), a.getCurrentPremium_Plan2(), 1e-12);
	}

	@Test
	void marketShareSeekerUndercutsTheCompetitorOnlyForPlansWithALapseProblem() throws Exception {
		ModelRuns.begin();
		// Set after begin so the run uses a factor of 1.2, which puts B's target at A's prior
		// premium divided by 1.2.
		SimulationUserPanel.setPremiumDiscountFactor_CompanyB(1.2);
		ModelRuns.run(300, 5);
		HealthInsuranceCompany a = Environment.getHealthInsuranceCompanyList().get(0);
		HealthInsuranceCompany b = Environment.getHealthInsuranceCompanyList().get(1);
		PremiumRateLimitAgency agency = Environment.getPremiumRateLimitAgencyList().get(0);
		// A lapse: a member two periods back who chose otherwise last period.
		int[] members = new int[2], lapses = new int[2];
		for (Person person : Environment.getPersonList()) {
			// Index 0 counts B1 and index 1 counts B2; people whose plan two periods back was
			// anything else are skipped.
			int plan = person.getPenultimatePlanChosen() == PlanTag.PlanB1 ? 0 : person.getPenultimatePlanChosen() == PlanTag.PlanB2 ? 1 : -1;
			if (plan >= 0) {
				members[plan]++;
				lapses[plan] += person.getPriorPlanChosen() != person.getPenultimatePlanChosen() ? 1 : 0;
			}
		}
		boolean[] problem = new boolean[2];
		for (int plan = 0; plan < 2; plan++) {
			// A plan with no such members also counts as a problem. For example, 3 lapses among 10
			// members give 0.3, which is a problem only if the threshold is below 0.3.
			problem[plan] = members[plan] == 0 || (double) lapses[plan] / members[plan] > SimulationUserPanel.getLapseThreshold_CompanyB();
		}
		assertEquals(problem[0], b.isCurrentLapseRateProblem_Plan1());
		assertEquals(problem[1], b.isCurrentLapseRateProblem_Plan2());
		// At least one plan must take the undercut branch, or only the branch that keeps the
		// premium would be checked.
		assertTrue(problem[0] || problem[1]);

		// The competitive premium is the lower of A's price cut and B's own rate-limited ceiling;
		// for example, min(6.0 / 1.2, 5.5 × 1.1) = min(5.0, 6.05) = 5.0.
		double competitive1 = Math.min(a.getPriorPremium_Plan1() / 1.2, b.getPriorPremium_Plan1() * (1 + agency.getCurrentPremiumIncreaseLimit_PlanB1()));
		double competitive2 = Math.min(a.getPriorPremium_Plan2() / 1.2, b.getPriorPremium_Plan2() * (1 + agency.getCurrentPremiumIncreaseLimit_PlanB2()));
		assertEquals(problem[0] ? competitive1 : b.getPriorPremium_Plan1(), b.getCurrentPremium_Plan1(), 1e-12);
		assertEquals(problem[1] ? competitive2 : b.getPriorPremium_Plan2(), b.getCurrentPremium_Plan2(), 1e-12);
	}

	@Test
	void treatmentCostAlphaIsNegotiatedOverThreeRoundsWithTheProviderNetwork() throws Exception {
		ModelRuns.begin();
		SimulationUserPanel.setMaximumOfferIncreasePercent_CompanyA(0.08);
		ModelRuns.run(200, 3);
		Exchange exchange = Environment.getExchangeList().get(0);
		HealthInsuranceCompany a = Environment.getHealthInsuranceCompanyList().get(0);
		ProviderNetwork network = Environment.getProviderNetworkList().get(0);
		double alpha = a.getCurrentTreatmentCostAlpha();

		// Round 0: the offer is half way to the break-even alpha, capped by the maximum increase.
		double maximum = alpha * (exchange.getCurrentPremiumsTransferred_PlanA1() + exchange.getCurrentPremiumsTransferred_PlanA2())
				/ (a.getCurrentClaimsPaid_Plan1() + a.getCurrentClaimsPaid_Plan2());
		assertEquals(maximum, a.getCurrentTreatmentCostAlphaMaximum(), 1e-12);
		// With alpha 1.0 and maximum 1.2, the midpoint is 1.1 and the cap is 1.08, so the offer is
		// 1.08. If the maximum falls below alpha, the midpoint exceeds it and the maximum itself
		// is offered.
		double offer = Math.min(Math.min((alpha + maximum) / 2, maximum), alpha * 1.08);
		assertEquals(offer, a.getCurrentTreatmentCostAlphaOffer(), 1e-12);
		// Round 1: the response is half way between the network's answer and the maximum.
		double floor = alpha * 1.03;
		// The network answers with at least 1.03 times alpha; an offer of 1.08 stands, and the
		// response becomes (1.08 + 1.2) / 2 = 1.14.
		double answer = offer < floor ? floor : offer;
		assertEquals((answer + maximum) / 2, a.getCurrentTreatmentCostAlphaResponse(), 1e-12);
		// Round 2: the network's last value becomes the company's alpha at the next period.
		double agreed = network.getNextCurrentTreatmentCostAlpha();
		// The beginning-of-period step is called directly to move one period on: the agreed value
		// becomes the current alpha and the old alpha becomes the prior.
		a.init_InitializeVariables_BOP();
		assertEquals(agreed, a.getCurrentTreatmentCostAlpha());
		assertEquals(alpha, a.getPriorTreatmentCostAlpha());
	}
}
