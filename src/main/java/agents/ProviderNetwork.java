/*
 * Provider network agent for a Repast simulation. Each step it totals what it bills its own
 * insurer for treated people, the copayments those people pay themselves, and the income per plan,
 * and during negotiation it answers the insurer's offered treatment cost alpha. Every treatment is
 * priced as alpha times disease status squared, then split between claim and copayment by the
 * plan's copayment percentage. The negotiation state is held in currentNegotiationRound and
 * nextCurrentTreatmentCostAlpha, which init_InitializeVariables_BOP resets. The analysis getters
 * return a value only when this network's letter matches the one in the getter's name, and 0.0
 * otherwise.
 */
package agents;

import implementation.SimulationUserPanel;

import java.util.ListIterator;

import repast.simphony.context.Context;
import repast.simphony.engine.environment.RunEnvironment;
import repast.simphony.parameter.Parameter;
import repast.simphony.ui.probe.ProbeID;

import resources.AgentID;
import resources.Constants;

public class ProviderNetwork extends Agent {
	/**
	 * Multiplied in as (1 + value), so a value of 0.05 puts the acceptable alpha floor 5% above
	 * the insurer's prior alpha.
	 */
	private double minimumAlphaIncreasePercent;
	private double currentClaims_Plan1;
	private double currentClaims_Plan2;
	private double currentCopayments_Plan1;
	private double currentCopayments_Plan2;
	private double currentTotalIncome_Plan1;
	private double currentTotalIncome_Plan2;
	/**
	 * Holds 0 or 1. Every branch of p2_ProvideNegotiationResponse sets it to 1, so it stays 1
	 * until init_InitializeVariables_BOP puts it back to 0.
	 */
	private int currentNegotiationRound;
	/**
	 * Alpha this network proposes or accepts; it stays 0.0 until p2_ProvideNegotiationResponse
	 * first runs.
	 */
	private double nextCurrentTreatmentCostAlpha;
	private Context<Object> simulationContext;
	/**
	 * Schedule tick captured by p2_ProvideNegotiationResponse to gate the negotiation.
	 */
	private double tickCount;

	//  Constructor
	public ProviderNetwork(Context<Object> pContext, AgentID pProviderNetworkID) {
		this.setAgentID(pProviderNetworkID);
		this.simulationContext = pContext;
		// Reads the minimum increase from SimulationUserPanel, so the panel values must be
		// available before any network is built.
		this.init_InitializeVariables_Constructor();
	}

	//  Initialization
	private void init_InitializeVariables_Constructor() {
		// Any agent number other than PROVIDER_NETWORK_A falls through to network B's setting.
		if (this.getAgentID().getAgentNumber() == Constants.PROVIDER_NETWORK_A) {
			this.minimumAlphaIncreasePercent = SimulationUserPanel.getMinimumAlphaIncreasePercent_NetworkA();
		} else {
			this.minimumAlphaIncreasePercent = SimulationUserPanel.getMinimumAlphaIncreasePercent_NetworkB();
		}
		this.currentClaims_Plan1 = 0.0;
		this.currentClaims_Plan2 = 0.0;
		this.currentCopayments_Plan1 = 0.0;
		this.currentCopayments_Plan2 = 0.0;
		this.currentTotalIncome_Plan1 = 0.0;
		this.currentTotalIncome_Plan2 = 0.0;
		this.currentNegotiationRound = 0;
		this.nextCurrentTreatmentCostAlpha = 0.0;
	}
	/**
	 * Same reset as the constructor, made public so the schedule can rerun it at the start of a
	 * period. Rereading the panel picks up changed settings, and setting the round to 0 makes the
	 * next negotiation call start from the offer stage.
	 */
	public void init_InitializeVariables_BOP() {
		if (this.getAgentID().getAgentNumber() == Constants.PROVIDER_NETWORK_A) {
			this.minimumAlphaIncreasePercent = SimulationUserPanel.getMinimumAlphaIncreasePercent_NetworkA();
		} else {
			this.minimumAlphaIncreasePercent = SimulationUserPanel.getMinimumAlphaIncreasePercent_NetworkB();
		}
		this.currentClaims_Plan1 = 0.0;
		this.currentClaims_Plan2 = 0.0;
		this.currentCopayments_Plan1 = 0.0;
		this.currentCopayments_Plan2 = 0.0;
		this.currentTotalIncome_Plan1 = 0.0;
		this.currentTotalIncome_Plan2 = 0.0;
		this.currentNegotiationRound = 0;
		this.nextCurrentTreatmentCostAlpha = 0.0;
	}

	//  Step Event 1
	public void p1_SubmitClaims() {
		this.r2_ComputeClaims();
		this.r3_ComputeCopayments();
		this.r4_ComputeTotalIncome();
	}

	//  Step Event 2
	public void p2_ProvideNegotiationResponse() {
		// Both insurers' values are read whatever this network's letter is, so entries for company
		// A and company B must exist in the list.
		double currentTreatmentCostAlphaOffer_A = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_A).getCurrentTreatmentCostAlphaOffer();
		double currentTreatmentCostAlphaOffer_B = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_B).getCurrentTreatmentCostAlphaOffer();
		double currentTreatmentCostAlphaResponse_A = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_A).getCurrentTreatmentCostAlphaResponse();
		double currentTreatmentCostAlphaResponse_B = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_B).getCurrentTreatmentCostAlphaResponse();
		double priorTreatmentCostAlpha_A = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_A).getCurrentTreatmentCostAlpha();
		double priorTreatmentCostAlpha_B = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_B).getCurrentTreatmentCostAlpha();
		this.tickCount = RunEnvironment.getInstance().getCurrentSchedule().getTickCount(); 
		// The negotiation only runs once the schedule reports a tick of zero or more.
		if (this.tickCount >= 0.0) {
			switch (this.currentNegotiationRound) {
			// Offer stage: the insurer's offer is compared with the floor prior alpha times (1 +
			// minimum). For example, with a prior of 100 and a minimum of 0.1 the floor is 110. An
			// offer of 105 is rejected and r1 counters with 110, while an offer of 120 is taken as
			// is.
			case 0:  
				if (this.getAgentID().getAgentNumber() == Constants.PROVIDER_NETWORK_A) {
					if (currentTreatmentCostAlphaOffer_A < priorTreatmentCostAlpha_A * (1 + this.minimumAlphaIncreasePercent)) {
						this.r1_ComputeNegotiationResponse();
						this.currentNegotiationRound = 1;
					} else {
						this.nextCurrentTreatmentCostAlpha = currentTreatmentCostAlphaOffer_A;
						this.currentNegotiationRound = 1;
					}
				} else {
					if (currentTreatmentCostAlphaOffer_B < priorTreatmentCostAlpha_B * (1 + this.minimumAlphaIncreasePercent)) {
						this.r1_ComputeNegotiationResponse();
						this.currentNegotiationRound = 1;
					} else {
						this.nextCurrentTreatmentCostAlpha = currentTreatmentCostAlphaOffer_B;
						this.currentNegotiationRound = 1;
					}
				}
				break;  
			// Response stage: a response below the floor meets it halfway. With a prior of 100, a
			// minimum of 0.1 and a response of 104, the result is (110 + 104) / 2 = 107, and a
			// response at or above 110 is accepted. The round stays 1, so later calls keep landing
			// here.
			case 1:  
				if (this.getAgentID().getAgentNumber() == Constants.PROVIDER_NETWORK_A) {
					if (currentTreatmentCostAlphaResponse_A < priorTreatmentCostAlpha_A * (1 + this.minimumAlphaIncreasePercent)) {
						this.nextCurrentTreatmentCostAlpha = (priorTreatmentCostAlpha_A * (1 + this.minimumAlphaIncreasePercent) + currentTreatmentCostAlphaResponse_A) / 2.0;
						this.currentNegotiationRound = 1;
					} else {
						this.nextCurrentTreatmentCostAlpha = currentTreatmentCostAlphaResponse_A;
						this.currentNegotiationRound = 1;
					}
				} else {
					if (currentTreatmentCostAlphaResponse_B < priorTreatmentCostAlpha_B * (1 + this.minimumAlphaIncreasePercent)) {
						this.nextCurrentTreatmentCostAlpha = (priorTreatmentCostAlpha_B * (1 + this.minimumAlphaIncreasePercent) + currentTreatmentCostAlphaResponse_B) / 2.0;
						this.currentNegotiationRound = 1;
					} else {
						this.nextCurrentTreatmentCostAlpha = currentTreatmentCostAlphaResponse_B;
						this.currentNegotiationRound = 1;
					}
				}
				break;  
			// Only reachable if the round holds something other than 0 or 1; it prints a message
			// and leaves the alpha unchanged.
			default:  
				System.out.println("Error:  Unexpected switch default in Provider Network p2_ProvideNegotiationResponse()");
			}
		}
	}
	/**
	 * The counter-offer is exactly the floor, the insurer's current alpha raised by the minimum
	 * increase percent.
	 */
	private void r1_ComputeNegotiationResponse() {
		double priorTreatmentCostAlpha_A = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_A).getCurrentTreatmentCostAlpha();
		double priorTreatmentCostAlpha_B = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_B).getCurrentTreatmentCostAlpha();
		if (this.getAgentID().getAgentNumber() == Constants.PROVIDER_NETWORK_A) {
			this.nextCurrentTreatmentCostAlpha = priorTreatmentCostAlpha_A * (1 + this.minimumAlphaIncreasePercent);
		} else {
			this.nextCurrentTreatmentCostAlpha = priorTreatmentCostAlpha_B * (1 + this.minimumAlphaIncreasePercent);
		}
	}
	/**
	 * Walks every person and accumulates claims for all four plans, but keeps only the two sums
	 * for this network's letter. A treated person costs alpha times status squared. Plan 2 claims
	 * exclude the copayment share, so with alpha 50, status 2 and copayment 0.2 the cost is 200
	 * and the claim is 160.
	 */
	private void r2_ComputeClaims() {
		ListIterator<Person> pi = Environment.getPersonList().listIterator();
		Person nextPerson;
		double currentClaims_PlanA1 = 0.0;
		double currentClaims_PlanA2 = 0.0;
		double currentClaims_PlanB1 = 0.0;
		double currentClaims_PlanB2 = 0.0;
		double currentTreatmentCostAlpha_A = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_A).getCurrentTreatmentCostAlpha();
		double currentTreatmentCostAlpha_B = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_B).getCurrentTreatmentCostAlpha();
		//  Retrieve Person objects.
		while (pi.hasNext()) {
			nextPerson = pi.next();
			// People on plan None and people with no treatment request add nothing; an unlisted
			// plan value only prints a message.
			switch (nextPerson.getCurrentPlanChosen()) {
			case PlanA1:
				if (nextPerson.isCurrentTreatmentRequest() == true) {
					currentClaims_PlanA1 = currentClaims_PlanA1 + (currentTreatmentCostAlpha_A * Math.pow(nextPerson.getCurrentDiseaseStatus(), 2.0));
				}
				break;
			case PlanA2:
				if (nextPerson.isCurrentTreatmentRequest() == true) {
					currentClaims_PlanA2 = currentClaims_PlanA2 + (currentTreatmentCostAlpha_A * Math.pow(nextPerson.getCurrentDiseaseStatus(), 2.0) * (1 - Environment.getInsurancePlanList().get(Constants.PLAN_A2).getCopaymentPercentage()));
				}
				break;
			case PlanB1:
				if (nextPerson.isCurrentTreatmentRequest() == true) {
					currentClaims_PlanB1 = currentClaims_PlanB1 + (currentTreatmentCostAlpha_B * Math.pow(nextPerson.getCurrentDiseaseStatus(), 2.0));
				}
				break;
			case PlanB2:
				if (nextPerson.isCurrentTreatmentRequest() == true) {
					currentClaims_PlanB2 = currentClaims_PlanB2 + (currentTreatmentCostAlpha_B * Math.pow(nextPerson.getCurrentDiseaseStatus(), 2.0) * (1 - Environment.getInsurancePlanList().get(Constants.PLAN_B2).getCopaymentPercentage()));
				}
				break;
			case None:
				break;
			default:
				System.out.println("Error:  Unexpected switch default in Provider Network r2_ComputeClaims()");
			}
		}
		// The two letters are checked separately, so an agent number matching neither leaves the
		// claim fields at their previous values.
		if (this.getAgentID().getAgentNumber() == Constants.PROVIDER_NETWORK_A) {
			this.currentClaims_Plan1 = currentClaims_PlanA1;
			this.currentClaims_Plan2 = currentClaims_PlanA2;
		}
		if (this.getAgentID().getAgentNumber() == Constants.PROVIDER_NETWORK_B) {
			this.currentClaims_Plan1 = currentClaims_PlanB1;
			this.currentClaims_Plan2 = currentClaims_PlanB2;
		}
	}
	/**
	 * Uses the same person walk and pricing as r2_ComputeClaims but keeps the copayment share.
	 * With a cost of 200 and a percentage of 0.2 the copayment is 40. The plan 1 branches add
	 * nothing, so plan 1 copayments are always written as 0.0.
	 */
	private void r3_ComputeCopayments() {
		ListIterator<Person> pi = Environment.getPersonList().listIterator();
		Person nextPerson;
		double currentCopayments_PlanA1 = 0.0;
		double currentCopayments_PlanA2 = 0.0;
		double currentCopayments_PlanB1 = 0.0;
		double currentCopayments_PlanB2 = 0.0;
		double currentTreatmentCostAlpha_A = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_A).getCurrentTreatmentCostAlpha();
		double currentTreatmentCostAlpha_B = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_B).getCurrentTreatmentCostAlpha();
		//  Retrieve Person objects.
		while (pi.hasNext()) {
			nextPerson = pi.next();
			switch (nextPerson.getCurrentPlanChosen()) {
			case PlanA1:
				break;
			case PlanA2:
				if (nextPerson.isCurrentTreatmentRequest() == true) {
					currentCopayments_PlanA2 = currentCopayments_PlanA2 + (currentTreatmentCostAlpha_A * Math.pow(nextPerson.getCurrentDiseaseStatus(), 2.0) * Environment.getInsurancePlanList().get(Constants.PLAN_A2).getCopaymentPercentage());
				}
				break;
			case PlanB1:
				break;
			case PlanB2:
				if (nextPerson.isCurrentTreatmentRequest() == true) {
					currentCopayments_PlanB2 = currentCopayments_PlanB2 + (currentTreatmentCostAlpha_B * Math.pow(nextPerson.getCurrentDiseaseStatus(), 2.0) * Environment.getInsurancePlanList().get(Constants.PLAN_B2).getCopaymentPercentage());
				}
				break;
			case None:
				break;
			default:
				System.out.println("Error:  Unexpected switch default in Provider Network r3_ComputeCopayments()");
			}
		}
		if (this.getAgentID().getAgentNumber() == Constants.PROVIDER_NETWORK_A) {
			this.currentCopayments_Plan1 = currentCopayments_PlanA1;
			this.currentCopayments_Plan2 = currentCopayments_PlanA2;
		}
		if (this.getAgentID().getAgentNumber() == Constants.PROVIDER_NETWORK_B) {
			this.currentCopayments_Plan1 = currentCopayments_PlanB1;
			this.currentCopayments_Plan2 = currentCopayments_PlanB2;
		}
	}
	/**
	 * Plan 2 income is the claim plus the copayment, so 160 + 40 gives back the full cost of 200.
	 * Plan 1 income is the claim alone because it has no copayment share.
	 */
	private void r4_ComputeTotalIncome() {
		this.currentTotalIncome_Plan1 = this.currentClaims_Plan1;
		this.currentTotalIncome_Plan2 = this.currentClaims_Plan2 + this.currentCopayments_Plan2;
	}

	//  Methods
	@ProbeID()  
	public String getName() {
		return this.getAgentName();
	}
	/**
	 * These annotated getters expose the fields to the Repast interface under the given display
	 * names, so each shows whatever the last step or negotiation call wrote.
	 */
	@Parameter(displayName = "A1. Current claims - Plan 1", usageName = "currentClaims_Plan1")
	public double getCurrentClaims_Plan1() {
		return this.currentClaims_Plan1;
	}
	@Parameter(displayName = "A2. Current copayments - Plan 1", usageName = "currentCopayments_Plan1")
	public double getCurrentCopayments_Plan1() {
		return this.currentCopayments_Plan1;
	}
	@Parameter(displayName = "A3. Current total income - Plan 1", usageName = "currentTotalIncome_Plan1")
	public double getCurrentTotalIncome_Plan1() {
		return this.currentTotalIncome_Plan1;
	}
	@Parameter(displayName = "B1. Current claims - Plan 2", usageName = "currentClaims_Plan2")
	public double getCurrentClaims_Plan2() {
		return this.currentClaims_Plan2;
	}
	@Parameter(displayName = "B2. Current copayments - Plan 2", usageName = "currentCopayments_Plan2")
	public double getCurrentCopayments_Plan2() {
		return this.currentCopayments_Plan2;
	}
	@Parameter(displayName = "B3. Current total income - Plan 2", usageName = "currentTotalIncome_Plan2")
	public double getCurrentTotalIncome_Plan2() {
		return this.currentTotalIncome_Plan2;
	}
	@Parameter(displayName = "C1. Minimum alpha increase percent", usageName = "minimumAlphaIncreasePercent")
	public double getMinimumAlphaIncreasePercent() {
		return this.minimumAlphaIncreasePercent;
	}
	@Parameter(displayName = "C2. Next current treatment cost alpha", usageName = "nextCurrentTreatmentCostAlpha")
	public double getNextCurrentTreatmentCostAlpha() {
		return this.nextCurrentTreatmentCostAlpha;
	}
	/**
	 * Each analysis getter returns 0.0 for the network whose letter doesn't match. Summing a
	 * getter over both network agents therefore counts only the matching network's value.
	 */
	public double analysisGetClaims_TotalA() {
		if (this.getAgentID().getAgentNumber() == Constants.PROVIDER_NETWORK_A) {
			return this.currentClaims_Plan1 + this.currentClaims_Plan2;
		} else {
			return 0.0;
		}
	}
	/**
	 * Mirrors analysisGetClaims_TotalA for network B, adding both plan claim fields only when this
	 * agent is network B.
	 */
	public double analysisGetClaims_TotalB() {
		if (this.getAgentID().getAgentNumber() == Constants.PROVIDER_NETWORK_B) {
			return this.currentClaims_Plan1 + this.currentClaims_Plan2;
		} else {
			return 0.0;
		}
	}
	/**
	 * Plan 1 fields stand for A1 or B1, depending on which letter r2_ComputeClaims stored for this
	 * agent.
	 */
	public double analysisGetClaims_PlanA1() {
		if (this.getAgentID().getAgentNumber() == Constants.PROVIDER_NETWORK_A) {
			return this.currentClaims_Plan1;
		} else {
			return 0.0;
		}
	}
	public double analysisGetClaims_PlanA2() {
		if (this.getAgentID().getAgentNumber() == Constants.PROVIDER_NETWORK_A) {
			return this.currentClaims_Plan2;
		} else {
			return 0.0;
		}
	}
	public double analysisGetClaims_PlanB1() {
		if (this.getAgentID().getAgentNumber() == Constants.PROVIDER_NETWORK_B) {
			return this.currentClaims_Plan1;
		} else {
			return 0.0;
		}
	}
	public double analysisGetClaims_PlanB2() {
		if (this.getAgentID().getAgentNumber() == Constants.PROVIDER_NETWORK_B) {
			return this.currentClaims_Plan2;
		} else {
			return 0.0;
		}
	}
	/**
	 * The income getters follow the same letter-matching pattern as the claims getters, reading
	 * the totals r4_ComputeTotalIncome wrote.
	 */
	public double analysisGetTotalIncome_TotalA() {
		if (this.getAgentID().getAgentNumber() == Constants.PROVIDER_NETWORK_A) {
			return this.currentTotalIncome_Plan1 + this.currentTotalIncome_Plan2;
		} else {
			return 0.0;
		}
	}
	public double analysisGetTotalIncome_TotalB() {
		if (this.getAgentID().getAgentNumber() == Constants.PROVIDER_NETWORK_B) {
			return this.currentTotalIncome_Plan1 + this.currentTotalIncome_Plan2;
		} else {
			return 0.0;
		}
	}
	public double analysisGetTotalIncome_PlanA1() {
		if (this.getAgentID().getAgentNumber() == Constants.PROVIDER_NETWORK_A) {
			return this.currentTotalIncome_Plan1;
		} else {
			return 0.0;
		}
	}
	public double analysisGetTotalIncome_PlanA2() {
		if (this.getAgentID().getAgentNumber() == Constants.PROVIDER_NETWORK_A) {
			return this.currentTotalIncome_Plan2;
		} else {
			return 0.0;
		}
	}
	/**
	 * For network B, plan 1 income equals its plan 1 claims, since r4_ComputeTotalIncome adds no
	 * copayment to plan 1.
	 */
	public double analysisGetTotalIncome_PlanB1() {
		if (this.getAgentID().getAgentNumber() == Constants.PROVIDER_NETWORK_B) {
			return this.currentTotalIncome_Plan1;
		} else {
			return 0.0;
		}
	}
	/**
	 * Returns network B's plan 2 income, claims plus copayments, and 0.0 on network A.
	 */
	public double analysisGetTotalIncome_PlanB2() {
		if (this.getAgentID().getAgentNumber() == Constants.PROVIDER_NETWORK_B) {
			return this.currentTotalIncome_Plan2;
		} else {
			return 0.0;
		}
	}
}
