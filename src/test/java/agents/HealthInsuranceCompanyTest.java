package agents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

import implementation.ModelRuns;

class HealthInsuranceCompanyTest {

	@Test
	void profitCountsTheRiskAdjustmentReallocation() throws Exception {
		ModelRuns.begin();
		ModelRuns.run(200, 6);
		RiskAdjustmentAgency agency = Environment.getRiskAdjustmentAgencyList().get(0);
		Exchange exchange = Environment.getExchangeList().get(0);
		HealthInsuranceCompany a = Environment.getHealthInsuranceCompanyList().get(0);
		HealthInsuranceCompany b = Environment.getHealthInsuranceCompanyList().get(1);

		assertEquals(agency.getCurrentPremiumReallocationAmount_PlanA1(), a.getCurrentPremiumReallocationAmount_Plan1());
		assertEquals(agency.getCurrentPremiumReallocationAmount_PlanA2(), a.getCurrentPremiumReallocationAmount_Plan2());
		assertEquals(agency.getCurrentPremiumReallocationAmount_PlanB1(), b.getCurrentPremiumReallocationAmount_Plan1());
		assertEquals(agency.getCurrentPremiumReallocationAmount_PlanB2(), b.getCurrentPremiumReallocationAmount_Plan2());
		assertNotEquals(0.0, a.getCurrentPremiumReallocationAmount_Plan1());
		assertEquals(-a.getCurrentPremiumReallocationAmount_Plan1(), b.getCurrentPremiumReallocationAmount_Plan1());

		// Profit = premium income + reallocation - claims, seen through the income and the margin.
		double income = exchange.getCurrentPremiumsTransferred_PlanA1() + a.getCurrentPremiumReallocationAmount_Plan1();
		assertEquals(income, a.getCurrentPremiumIncome_Plan1(), 1e-9);
		assertEquals((income - a.getCurrentClaimsPaid_Plan1()) / income, a.getCurrentProfitPercentage_Plan1(), 1e-9);
		income = exchange.getCurrentPremiumsTransferred_PlanB2() + b.getCurrentPremiumReallocationAmount_Plan2();
		assertEquals(income, b.getCurrentPremiumIncome_Plan2(), 1e-9);
		assertEquals((income - b.getCurrentClaimsPaid_Plan2()) / income, b.getCurrentProfitPercentage_Plan2(), 1e-9);
	}
}
