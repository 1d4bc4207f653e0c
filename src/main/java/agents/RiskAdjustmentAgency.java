/*
 * Computes, once per tick, a premium transfer for each matching plan pair of company A and company
 * B (A1 with B1, A2 with B2) from their average disease status and claims paid. Values live in two
 * slots: r1_ComputePremiumReallocation writes the "next" fields, and init_InitializeVariables_BOP
 * moves them into the "current" fields at the start of the following period and zeroes "next". B's
 * amount is always the negative of A's, so each pair sums to zero. The getters expose both slots
 * to the Repast parameter display and sum the current slot per company for analysis.
 */
package agents;

import repast.simphony.context.Context;
import repast.simphony.parameter.Parameter;
import repast.simphony.ui.probe.ProbeID;

import resources.AgentID;
import resources.Constants;

public class RiskAdjustmentAgency extends Agent {
	//agent state variables
	private double currentPremiumReallocationAmount_PlanA1;
	private double currentPremiumReallocationAmount_PlanA2;
	private double currentPremiumReallocationAmount_PlanB1;
	private double currentPremiumReallocationAmount_PlanB2;
	/**
	 * Written only by r1_ComputePremiumReallocation; they become the current amounts at the next
	 * call of init_InitializeVariables_BOP.
	 */
	private double nextCurrentPremiumReallocationAmount_PlanA1;
	private double nextCurrentPremiumReallocationAmount_PlanA2;
	private double nextCurrentPremiumReallocationAmount_PlanB1;
	private double nextCurrentPremiumReallocationAmount_PlanB2;
	
	//agent variables
	private Context<Object> simulationContext;
	private double tickCount;
	
	//constructor
	public RiskAdjustmentAgency(Context<Object> pContext, AgentID pRiskAdjustmentAgencyID) {
		setAgentID(pRiskAdjustmentAgencyID);
		this.simulationContext = pContext;
		// Both slots start at zero, so the first beginning-of-period step promotes zeros and the
		// first period's current amounts are 0.
		this.init_InitializeVariables_Constructor();
	}

	//initialize variables
	private void init_InitializeVariables_Constructor() {
		this.currentPremiumReallocationAmount_PlanA1 = 0.0;
		this.currentPremiumReallocationAmount_PlanA2 = 0.0;
		this.currentPremiumReallocationAmount_PlanB1 = 0.0;
		this.currentPremiumReallocationAmount_PlanB2 = 0.0;
		this.nextCurrentPremiumReallocationAmount_PlanA1 = 0.0;
		this.nextCurrentPremiumReallocationAmount_PlanA2 = 0.0;
		this.nextCurrentPremiumReallocationAmount_PlanB1 = 0.0;
		this.nextCurrentPremiumReallocationAmount_PlanB2 = 0.0;
	}
		
	//update/reinitialize variables in the beginning of period step
	public void init_InitializeVariables_BOP () {
		// The amount computed late in the previous tick becomes this period's current amount; with
		// Schedule's offsets (BOP at 0.001, reallocation at 0.89) a value computed in tick t is
		// current throughout tick t+1.
		this.currentPremiumReallocationAmount_PlanA1 = this.nextCurrentPremiumReallocationAmount_PlanA1;
		this.currentPremiumReallocationAmount_PlanA2 = this.nextCurrentPremiumReallocationAmount_PlanA2;
		this.currentPremiumReallocationAmount_PlanB1 = this.nextCurrentPremiumReallocationAmount_PlanB1;
		this.currentPremiumReallocationAmount_PlanB2 = this.nextCurrentPremiumReallocationAmount_PlanB2;
		// Resetting "next" means a period in which r1 does not run leaves zero, not a stale
		// amount, for the period after.
		this.nextCurrentPremiumReallocationAmount_PlanA1 = 0.0;
		this.nextCurrentPremiumReallocationAmount_PlanA2 = 0.0;
		this.nextCurrentPremiumReallocationAmount_PlanB1 = 0.0;
		this.nextCurrentPremiumReallocationAmount_PlanB2 = 0.0;
	}
	
	//execute agent's period steps
	public void p1_ReallocatePremiums() {
		this.r1_ComputePremiumReallocation();
	}
	
	public void r1_ComputePremiumReallocation() {
		// Reads whatever the two companies hold when this runs; Schedule runs it at offset 0.89,
		// after the company steps at 0.82 to 0.88 of the same tick.
		double currentAverageDiseaseStatus_PlanA1 = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_A).getCurrentAverageDiseaseStatus_Plan1();
		double currentAverageDiseaseStatus_PlanA2 = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_A).getCurrentAverageDiseaseStatus_Plan2();
		double currentAverageDiseaseStatus_PlanB1 = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_B).getCurrentAverageDiseaseStatus_Plan1();
		double currentAverageDiseaseStatus_PlanB2 = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_B).getCurrentAverageDiseaseStatus_Plan2();
		double currentClaimsPaid_PlanA1 = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_A).getCurrentClaimsPaid_Plan1();
		double currentClaimsPaid_PlanA2 = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_A).getCurrentClaimsPaid_Plan2();
		double currentClaimsPaid_PlanB1 = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_B).getCurrentClaimsPaid_Plan1();
		double currentClaimsPaid_PlanB2 = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_B).getCurrentClaimsPaid_Plan2();
		
		// Each plan's transfer follows (sA^2 - sB^2) / (sB^2/cA + sA^2/cB), where s is the average
		// disease status and c is the claims paid. For example, sA=2, sB=1, cA=cB=100 gives 3 /
		// (0.01 + 0.04) = 60, so A1 receives 60. With no members on one side (s = 0) and no claims
		// on the other (c = 0) the formula meets 0/0: there is nothing to reallocate, and the amount
		// is 0.
		this.nextCurrentPremiumReallocationAmount_PlanA1 = (Math.pow(currentAverageDiseaseStatus_PlanA1, 2.0) - Math.pow(currentAverageDiseaseStatus_PlanB1, 2.0)) / ((Math.pow(currentAverageDiseaseStatus_PlanB1, 2.0) / currentClaimsPaid_PlanA1) + (Math.pow(currentAverageDiseaseStatus_PlanA1, 2.0) / currentClaimsPaid_PlanB1));
		// Same formula as A1, applied to each company's plan 2 values.
		this.nextCurrentPremiumReallocationAmount_PlanA2 = (Math.pow(currentAverageDiseaseStatus_PlanA2, 2.0) - Math.pow(currentAverageDiseaseStatus_PlanB2, 2.0)) / ((Math.pow(currentAverageDiseaseStatus_PlanB2, 2.0) / currentClaimsPaid_PlanA2) + (Math.pow(currentAverageDiseaseStatus_PlanA2, 2.0) / currentClaimsPaid_PlanB2));
		// Only NaN is replaced; any other value, including a negative one (B's plan sicker than
		// A's), passes through unchanged.
		if (Double.isNaN(this.nextCurrentPremiumReallocationAmount_PlanA1)) {
			this.nextCurrentPremiumReallocationAmount_PlanA1 = 0.0;
		}
		if (Double.isNaN(this.nextCurrentPremiumReallocationAmount_PlanA2)) {
			this.nextCurrentPremiumReallocationAmount_PlanA2 = 0.0;
		}
		// B mirrors A, so in the worked example A1 = 60 gives B1 = -60, and money only moves
		// between the two companies.
		this.nextCurrentPremiumReallocationAmount_PlanB1 = -(this.nextCurrentPremiumReallocationAmount_PlanA1);
		this.nextCurrentPremiumReallocationAmount_PlanB2 = -(this.nextCurrentPremiumReallocationAmount_PlanA2);
	}
	
	//getters/setters
	@ProbeID
	public String getName() {
		// Repast uses this as the label shown when the agent is probed.
		return this.getAgentName();
	}
	
	/**
	 * The "next" getters show the amount computed in this tick, while the "current" getters show
	 * the one promoted at the start of this period.
	 */
	@Parameter(displayName = "A1. Next period reallocation amount - Plan A1", usageName = "nextCurrentPremiumReallocationAmount_PlanA1")
	public double getNextCurrentPremiumReallocationAmount_PlanA1() {
		return this.nextCurrentPremiumReallocationAmount_PlanA1;
	}

	@Parameter(displayName = "A2. Current reallocation amount - Plan A1", usageName = "currentPremiumReallocationAmount_PlanA1")
	public double getCurrentPremiumReallocationAmount_PlanA1() {
		return currentPremiumReallocationAmount_PlanA1;
	}
	
	@Parameter(displayName = "A3. Next period reallocation amount - Plan A2", usageName = "nextCurrentPremiumReallocationAmount_PlanA2")
	public double getNextCurrentPremiumReallocationAmount_PlanA2() {
		return this.nextCurrentPremiumReallocationAmount_PlanA2;
	}

	@Parameter(displayName = "A4. Current reallocation amount - Plan A2", usageName = "currentPremiumReallocationAmount_PlanA2")
	public double getCurrentPremiumReallocationAmount_PlanA2() {
		return currentPremiumReallocationAmount_PlanA2;
	}
	
	@Parameter(displayName = "A5. Next period reallocation amount - Plan B1", usageName = "nextCurrentPremiumReallocationAmount_PlanB1")
	public double getNextCurrentPremiumReallocationAmount_PlanB1() {
		return this.nextCurrentPremiumReallocationAmount_PlanB1;
	}

	@Parameter(displayName = "A6. Current reallocation amount - Plan B1", usageName = "currentPremiumReallocationAmount_PlanB1")
	public double getCurrentPremiumReallocationAmount_PlanB1() {
		return currentPremiumReallocationAmount_PlanB1;
	}
	
	@Parameter(displayName = "A7. Next period reallocation amount - Plan B2", usageName = "nextCurrentPremiumReallocationAmount_PlanB2")
	public double getNextCurrentPremiumReallocationAmount_PlanB2() {
		return this.nextCurrentPremiumReallocationAmount_PlanB2;
	}

	@Parameter(displayName = "A8. Current reallocation amount - Plan B2", usageName = "currentPremiumReallocationAmount_PlanB2")
	public double getCurrentPremiumReallocationAmount_PlanB2() {
		return currentPremiumReallocationAmount_PlanB2;
	}
	
	//Analysis getters
	public double analysisGetCurrentPremiumReallocationAmount_CompanyA() {
		// Sums the current slot, not next; because B's plans are A's negated, the company B result
		// is always the negative of this, e.g. A1 = 60 and A2 = -20 give 40 for A and -40 for B.
		return this.currentPremiumReallocationAmount_PlanA1 + this.currentPremiumReallocationAmount_PlanA2;
	}
	public double analysisGetCurrentPremiumReallocationAmount_CompanyB() {
		return this.currentPremiumReallocationAmount_PlanB1 + this.currentPremiumReallocationAmount_PlanB2;
	}
}
