/*
 * Checks the premium amounts the risk adjustment agency moves between the two companies' matching
 * plans. The first test recomputes the expected amount from each side's average disease status and
 * claims paid. It also requires B to receive exactly the negative of A. The second test covers a
 * run in which one side has no members and the other no claims.
 */
package agents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

import implementation.ModelRuns;

class RiskAdjustmentAgencyTest {

	@Test
	void reallocationFollowsTheRelativeRiskAndClaimsWithAAndBOpposite() throws Exception {
		ModelRuns.begin();
		ModelRuns.run(300, 6);
		RiskAdjustmentAgency agency = Environment.getRiskAdjustmentAgencyList().get(0);
		HealthInsuranceCompany a = Environment.getHealthInsuranceCompanyList().get(0);
		HealthInsuranceCompany b = Environment.getHealthInsuranceCompanyList().get(1);
		double sA = a.getCurrentAverageDiseaseStatus_Plan1(), sB = b.getCurrentAverageDiseaseStatus_Plan1();
		double cA = a.getCurrentClaimsPaid_Plan1(), cB = b.getCurrentClaimsPaid_Plan1();
		// Example: sA 3, sB 2, cA 100 and cB 50 give a numerator of 9 − 4 = 5 and a denominator of
		// 0.04 + 0.18 = 0.22, so about 22.73.
		double expected = (sA * sA - sB * sB) / (sB * sB / cA + sA * sA / cB);
		// A nonzero amount makes the sign check for B below meaningful.
		assertNotEquals(0.0, expected);
		assertEquals(expected, agency.getNextCurrentPremiumReallocationAmount_PlanA1(), 1e-9);
		// The amount moved out of one company's plan is the amount moved into the other's, so the
		// two sum to zero.
		assertEquals(-expected, agency.getNextCurrentPremiumReallocationAmount_PlanB1(), 1e-9);
		sA = a.getCurrentAverageDiseaseStatus_Plan2();
		sB = b.getCurrentAverageDiseaseStatus_Plan2();
		cA = a.getCurrentClaimsPaid_Plan2();
		cB = b.getCurrentClaimsPaid_Plan2();
		expected = (sA * sA - sB * sB) / (sB * sB / cA + sA * sA / cB);
		assertEquals(expected, agency.getNextCurrentPremiumReallocationAmount_PlanA2(), 1e-9);
		assertEquals(-expected, agency.getNextCurrentPremiumReallocationAmount_PlanB2(), 1e-9);
	}

	@Test
	void noMembersOnOneSideAndNoClaimsOnTheOtherReallocateNothing() throws Exception {
		// With seed 5 and 200 persons, plan B2 has no members in period 1 and A2 no claims.
		ModelRuns.begin();
		ModelRuns.run(200, 2);
		RiskAdjustmentAgency agency = Environment.getRiskAdjustmentAgencyList().get(0);
		// A tolerance of 0 demands exactly zero.
		assertEquals(0.0, agency.getCurrentPremiumReallocationAmount_PlanA2(), 0.0);
		assertEquals(0.0, agency.getCurrentPremiumReallocationAmount_PlanB2(), 0.0);
		HealthInsuranceCompany a = Environment.getHealthInsuranceCompanyList().get(0);
		HealthInsuranceCompany b = Environment.getHealthInsuranceCompanyList().get(1);
		// With zero claims the formula used in the first test would divide by zero; these checks
		// require the profits to stay numbers.
		assertFalse(Double.isNaN(a.getCurrentProfitPercentage_Plan2()));
		assertFalse(Double.isNaN(a.analysisGetAccumulatedProfit_TotalA()));
		assertFalse(Double.isNaN(b.analysisGetAccumulatedProfit_TotalB()));
	}
}
