/*
 * Checks the provider networks against values recomputed from the persons and companies. The first
 * test rebuilds each plan's treatment cost from the treated members and splits it into claims and
 * copayments. The second sets each network's minimum alpha increase and checks the negotiated
 * alpha of the next period.
 */
package agents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import implementation.ModelRuns;
import implementation.SimulationUserPanel;
import resources.Constants.PlanTag;

class ProviderNetworkTest {

	@Test
	void claimsAndCopaymentsSplitTheTreatmentCostOfEachPlan() throws Exception {
		ModelRuns.begin();
		ModelRuns.run(300, 6);
		PlanTag[] plans = {PlanTag.PlanA1, PlanTag.PlanA2, PlanTag.PlanB1, PlanTag.PlanB2};
		// Copayment shares indexed like plans: A1 and B1 have none, A2 pays 20% and B2 pays 25%.
		double[] copayment = {0, 0.2, 0, 0.25};
		double[] claims = new double[4], copayments = new double[4];
		for (Person person : Environment.getPersonList()) {
			for (int plan = 0; plan < 4; plan++) {
				if (person.getCurrentPlanChosen() == plans[plan] && person.isCurrentTreatmentRequest()) {
					// plan / 2 maps plans 0 and 1 to company A and plans 2 and 3 to company B.
					double alpha = Environment.getHealthInsuranceCompanyList().get(plan / 2).getCurrentTreatmentCostAlpha();
					// Example: alpha 1.5 and disease status 4 give a cost of 24; under B2 that is
					// 18 in claims and 6 in copayments.
					double cost = alpha * Math.pow(person.getCurrentDiseaseStatus(), 2);
					claims[plan] += cost * (1 - copayment[plan]);
					copayments[plan] += cost * copayment[plan];
				}
			}
		}
		for (int n = 0; n < 2; n++) {
			ProviderNetwork network = Environment.getProviderNetworkList().get(n);
			// Network n books plans 2n and 2n + 1, so network 0 holds A1 and A2 and network 1
			// holds B1 and B2.
			assertEquals(claims[2 * n], network.getCurrentClaims_Plan1(), 1e-9);
			assertEquals(claims[2 * n + 1], network.getCurrentClaims_Plan2(), 1e-9);
			assertEquals(0.0, network.getCurrentCopayments_Plan1());
			assertEquals(copayments[2 * n + 1], network.getCurrentCopayments_Plan2(), 1e-9);
			// A plan's total income for the network is the claims plus the copayments.
			assertEquals(claims[2 * n + 1] + copayments[2 * n + 1], network.getCurrentTotalIncome_Plan2(), 1e-9);
			// A positive copayment sum shows the copayment split was actually exercised.
			assertTrue(copayments[2 * n + 1] > 0);
		}
	}

	@Test
	void networkHoldsOutForItsMinimumAlphaIncrease() throws Exception {
		ModelRuns.begin();
		// Network A asks for far more than company A offers; network B asks for no increase.
		SimulationUserPanel.setMinimumAlphaIncreasePercent_NetworkA(0.5);
		SimulationUserPanel.setMinimumAlphaIncreasePercent_NetworkB(-1);
		ModelRuns.run(200, 3);
		for (int n = 0; n < 2; n++) {
			HealthInsuranceCompany company = Environment.getHealthInsuranceCompanyList().get(n);
			double floor = company.getCurrentTreatmentCostAlpha() * (n == 0 ? 1.5 : 0);
			double response = company.getCurrentTreatmentCostAlphaResponse();
			// A response below the floor is met halfway; otherwise it is accepted. Example: alpha
			// 2 gives a floor of 3, and a response of 2.4 then gives a next alpha of 2.7.
			double expected = response < floor ? (floor + response) / 2 : response;
			// Only network A, with its high floor, must find the company's response too low.
			assertEquals(n == 0, response < floor);
			assertEquals(expected, Environment.getProviderNetworkList().get(n).getNextCurrentTreatmentCostAlpha(), 1e-12);
		}
		// Round 0: network A countered with its floor, network B took company B's offer.
		HealthInsuranceCompany a = Environment.getHealthInsuranceCompanyList().get(0);
		// Company A's response lies halfway between network A's counter, its floor of 1.5 times
		// alpha, and the company's maximum.
		assertEquals((a.getCurrentTreatmentCostAlpha() * 1.5 + a.getCurrentTreatmentCostAlphaMaximum()) / 2, a.getCurrentTreatmentCostAlphaResponse(), 1e-12);
		HealthInsuranceCompany b = Environment.getHealthInsuranceCompanyList().get(1);
		// Company B's response lies halfway between its own offer and its maximum.
		assertEquals((b.getCurrentTreatmentCostAlphaOffer() + b.getCurrentTreatmentCostAlphaMaximum()) / 2, b.getCurrentTreatmentCostAlphaResponse(), 1e-12);
	}
}
