package agents;

import implementation.SimulationUserPanel;

import java.util.ListIterator;

import repast.simphony.context.Context;
import repast.simphony.engine.environment.RunEnvironment;
import repast.simphony.parameter.Parameter;
import repast.simphony.ui.probe.ProbeID;

import resources.AgentID;
import resources.Constants;

/**
 * This is one of two insurance company agents. Agent number 0 is company A and any other number
 * takes company B's parameters in the else branches. The per-plan fields hold the company's own
 * Plan 1 and Plan 2 (A1/A2 or B1/B2).
 */
public class HealthInsuranceCompany extends Agent {
	
	
	// Instance Variables
	
	// Base Parameters:
	private double lapseThreshold;
	/**
	 * This is a divisor applied to the competitor's prior premium in r4; a value above 1 undercuts
	 * the competitor.
	 */
	private double premiumDiscountFactor;
	/**
	 * This is a fraction, used as currentTreatmentCostAlpha * (1 + value) to cap the offer. For
	 * example, 0.05 allows at most a 5% rise.
	 */
	private double maximumOfferIncreasePercent;
	/**
	 * This applies only to Plan 2; Plan 1 is written to the plan list with a copayment of 0.
	 */
	private double copaymentPercentage_Plan2;
	private double competitorCopaymentPercentage_Plan2;
	
	// Dynamic Parameters
	
	
    // A1. Current premium - Plan 1
	private double currentPremium_Plan1;
    // A2. Current premium - Plan 2
	private double currentPremium_Plan2;
	// Prior premiums - Plan 1 and Plan 2
	private double priorPremium_Plan1;
	/**
	 * These hold the previous day's final premiums from tick 1 on. The competitor reads them
	 * through getPriorPremium_Plan1/2.
	 */
	private double priorPremium_Plan2;
	// A3. Current premium increase limit - Plan 1
	private double currentPremiumRateIncreaseLimit_Plan1;
    // A4. Current premium increase limit - Plan 2
	private double currentPremiumRateIncreaseLimit_Plan2;

	
	
	
	// B1. Current profit maximizing premium - Plan 1
	private  double currentProfitMaximizingPremium_Plan1;
	// B2. Current profit maximizing premium - Plan 2
	private  double currentProfitMaximizingPremium_Plan2;
	// B3. Current lapse rate problem - Plan 1
	private  boolean currentLapseRateProblem_Plan1;
	// B4. Current lapse rate problem - Plan 2
	private  boolean currentLapseRateProblem_Plan2;
	// B5. Current competitive premium - Plan 1
	private  double currentCompetitivePremium_Plan1;
	// B6. Current competitive premium - Plan 2
	private  double currentCompetitivePremium_Plan2;
	// B7. Prior competitor premium - Plan 1
	private  double priorCompetitorPremium_Plan1;
	// B8. Prior competitor premium - Plan 2
	private  double priorCompetitorPremium_Plan2;
	

	
	// C1. Current average disease state - Plan 1
	private  double currentAverageDiseaseStatus_Plan1;
	// C2. Current average disease state - Plan 2
	private  double currentAverageDiseaseStatus_Plan2;
	
	
	// D1. Current profit percentage - Plan 1
	private  double currentProfitPercentage_Plan1;
	// D2. Current profit percentage - Plan 2
	private  double currentProfitPercentage_Plan2;
	// D3. Current premium income - Plan 1
	private  double currentPremiumIncome_Plan1;
	// D4. Current premium income - Plan 2
	private  double currentPremiumIncome_Plan2;
	// D5. Current premium reallocation amount - Plan 1
	private  double currentPremiumReallocationAmount_Plan1;
	// D6. Current premium reallocation amount - Plan 2
	private  double currentPremiumReallocationAmount_Plan2;
	// D7. Current claims paid - Plan 1
	private  double currentClaimsPaid_Plan1;
	// D8. Current claims paid - Plan 2
	private  double currentClaimsPaid_Plan2;
	
	// D9. Current profit
	private  double currentProfit_Plan1;
	private  double currentProfit_Plan2;
	private  double currentProfit_Total;
	// D10. Current profit percentage
	private  double currentProfitPercentage_Total;
	
	

	// E1. Current negotiation round - Plan 1 and Plan 2
	private  int currentNegotiationRound;
	// E2. Current treatment cost alpha - Plan 1 and Plan 2
	private  double currentTreatmentCostAlpha;
	// E3. next current treatment cost alpha
	private double nextCurrentTreatmentCostAlpha;
	// E3. Prior treatment cost alpha - Plan 1 and Plan 2
	private  double  priorTreatmentCostAlpha;
	// E4. Current net premiums received - Plan 1
	private  double currentNetPremiumsReceived_Plan1;
	// E5. Current net premiums received - Plan 2
	private  double currentNetPremiumsReceived_Plan2; 
	// E6. Current treatment cost alpha maximum
	private  double currentTreatmentCostAlphaMaximum;
	// E7. Current treatment cost alpha offer
	private  double currentTreatmentCostAlphaOffer;
	// E8. Current treatment cost alpha response
	private  double currentTreatmentCostAlphaResponse;
	
	

	// Analysis
	private static double currentAccumulatedProfit_PlanA1;
	/**
	 * These are static, so both instances share them; each company adds only to its own three.
	 */
	private static double currentAccumulatedProfit_PlanA2;
	private static double currentAccumulatedProfit_TotalA;

	private static double currentAccumulatedProfit_PlanB1;
	private static double currentAccumulatedProfit_PlanB2;
	private static double currentAccumulatedProfit_TotalB;

	
	
	
	
	
	// Context
	private Context<Object> simulationContext;
	
	
	// Current schedule tick count
	private double tickCount;
	
	
	
	
	
	// HealthInsuranceCompany constructor
	public HealthInsuranceCompany(Context<Object> pContext, AgentID pHealthInsuranceCompanyID) {
		
		// Assign the Health Insurance Company ID
		this.setAgentID(pHealthInsuranceCompanyID);
		
		// Assign the Context
		simulationContext = pContext;

		
		// Perform the HealthInsuranceCompany constructor
		this.init_InitializeVariables_Constructor();

	}


	
	
	// Initialize variables - Constructor
	private void init_InitializeVariables_Constructor() {
		
		// The Company Number - 0 = A, 1 = B
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {
		
			// Set the Health Insurance Company's primary/secondary goal status
			this.setAgentFirstPriorityGoalDescription(Environment.getPrimaryGoal_CompanyA());
			// r1 reads this goal in p1 to choose between profit-maximizing and competitive
			// premiums.
			this.setAgentFirstPriorityGoalDescription(Environment.getPrimaryGoal_CompanyA());
			
			
			// Simulation Parameters
			lapseThreshold = SimulationUserPanel.getLapseThreshold_CompanyA(); 
			// These parameters are read again in init_InitializeVariables_BOP, so panel values
			// take effect each day.
			premiumDiscountFactor = SimulationUserPanel.getPremiumDiscountFactor_CompanyA();
			maximumOfferIncreasePercent = SimulationUserPanel.getMaximumOfferIncreasePercent_CompanyA();
			copaymentPercentage_Plan2 = Environment.getCopaymentPercentage_PlanA2();
			competitorCopaymentPercentage_Plan2 = Environment.getCopaymentPercentage_PlanB2();
			
		}
		
		else {
			
			this.setAgentFirstPriorityGoalDescription(Environment.getPrimaryGoal_CompanyB());
			this.setAgentFirstPriorityGoalDescription(Environment.getPrimaryGoal_CompanyB());
			
			
			// Simulation Parameters
			lapseThreshold = SimulationUserPanel.getLapseThreshold_CompanyB(); 
			premiumDiscountFactor = SimulationUserPanel.getPremiumDiscountFactor_CompanyB();
			maximumOfferIncreasePercent = SimulationUserPanel.getMaximumOfferIncreasePercent_CompanyB();
			copaymentPercentage_Plan2 = Environment.getCopaymentPercentage_PlanB2();
			competitorCopaymentPercentage_Plan2 = Environment.getCopaymentPercentage_PlanA2();
			
		}
		
		
		
		
		// A1. Current premium - Plan 1
		currentPremium_Plan1 = 0.0;
	    // A2. Current premium - Plan 2
		currentPremium_Plan2 = 0.0;
		// Prior premiums - Plan 1 and Plan 2
		priorPremium_Plan1 = 0.0;
		priorPremium_Plan2 = 0.0;
		// A3. Current premium increase limit - Plan 1
		currentPremiumRateIncreaseLimit_Plan1 = 0.0;
	    // A4. Current premium increase limit - Plan 2
		currentPremiumRateIncreaseLimit_Plan2 = 0.0;
		
		
		
		// B1. Current profit maximizing premium - Plan 1
		currentProfitMaximizingPremium_Plan1 = 0.0;
		// B2. Current profit maximizing premium - Plan 2
		currentProfitMaximizingPremium_Plan2 = 0.0;
		// B3. Current lapse rate problem - Plan 1
		currentLapseRateProblem_Plan1 = false;
		// B4. Current lapse rate problem - Plan 2
		currentLapseRateProblem_Plan2 = false;
		// B5. Current competitive premium - Plan 1
		currentCompetitivePremium_Plan1 = 0.0;
		// B6. Current competitive premium - Plan 2
		currentCompetitivePremium_Plan2 = 0.0;
		// B7. Prior competitor premium - Plan 1
		priorCompetitorPremium_Plan1 = 0.0;
		// B8. Prior competitor premium - Plan 2
		priorCompetitorPremium_Plan2 = 0.0;
	
		
		// C1. Current average disease state - Plan 1
		currentAverageDiseaseStatus_Plan1 = 0.0;
		// C2. Current average disease state - Plan 2
		currentAverageDiseaseStatus_Plan2 = 0.0;
		
		
		// D1. Current profit percentage - Plan 1
		currentProfitPercentage_Plan1 = 0.0;
		// D2. Current profit percentage - Plan 2
		currentProfitPercentage_Plan2 = 0.0;
		// D3. Current premium income - Plan 1
		currentPremiumIncome_Plan1 = 0.0;
		// D4. Current premium income - Plan 2
		currentPremiumIncome_Plan2 = 0.0;
		// D5. Current premium reallocation amount - Plan 1
		currentPremiumReallocationAmount_Plan1 = 0.0;
		// D6. Current premium reallocation amount - Plan 2
		currentPremiumReallocationAmount_Plan2 = 0.0;
		// D7. Current claims paid - Plan 1
		currentClaimsPaid_Plan1 = 0.0;
		// D8. Current claims paid - Plan 2
		currentClaimsPaid_Plan2 = 0.0;

		// D9. Current profit
		currentProfit_Plan1 = 0.0;
		currentProfit_Plan2 = 0.0;
		currentProfit_Total = 0.0;
		// D10. Current profit percentage total
		currentProfitPercentage_Total = 0.0;
		
		
		
		// E2. Current treatment cost alpha - Plan 1 and Plan 2
		currentTreatmentCostAlpha = 0.0;
		// E3. Prior treatment cost alpha - Plan 1 and Plan 2
		priorTreatmentCostAlpha = 0;
		// E1. Current negotiation round - Plan 1 and Plan 2
		currentNegotiationRound = 0;
		// E4. Current net premiums received - Plan 1
		currentNetPremiumsReceived_Plan1 = 0;
		// E5. Current net premiums received - Plan 2
		currentNetPremiumsReceived_Plan2 = 0; 
		// E6. Current treatment cost alpha maximum
		currentTreatmentCostAlphaMaximum = 0;
		// E7. Current treatment cost alpha offer
		currentTreatmentCostAlphaOffer = 0;
		// E8. Current treatment cost alpha response
		currentTreatmentCostAlphaResponse = 0;
		
		// This is first read in init_InitializeVariables_BOP, and only from tick 1.
		nextCurrentTreatmentCostAlpha = 0.0;
		
		// Analysis
		currentAccumulatedProfit_PlanA1 = 0.0;
		// These fields are static and shared by both companies. Constructing either company zeroes
		// all six totals, including the other company's. Both companies must therefore be built
		// before any profit is accumulated.
		currentAccumulatedProfit_PlanA2 = 0.0;
		currentAccumulatedProfit_TotalA = 0.0;

		currentAccumulatedProfit_PlanB1 = 0.0;
		currentAccumulatedProfit_PlanB2 = 0.0;
		currentAccumulatedProfit_TotalB = 0.0;

		
	}
	
	
	
	// Initialize variables - Basic operational pattern
	public void init_InitializeVariables_BOP() {
		
		// The Company Number - 0 = A, 1 = B
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {
		
			// Set the Health Insurance Company's primary/secondary goal status
			this.setAgentFirstPriorityGoalDescription(Environment.getPrimaryGoal_CompanyA());
			// The goal is re-read daily, so a changed environment goal takes effect from the next
			// premium decision.
			this.setAgentFirstPriorityGoalDescription(Environment.getPrimaryGoal_CompanyA());
			
			
			// Simulation Parameters
			lapseThreshold = SimulationUserPanel.getLapseThreshold_CompanyA(); 
			premiumDiscountFactor = SimulationUserPanel.getPremiumDiscountFactor_CompanyA();
			maximumOfferIncreasePercent = SimulationUserPanel.getMaximumOfferIncreasePercent_CompanyA();
			copaymentPercentage_Plan2 = Environment.getCopaymentPercentage_PlanA2();
			competitorCopaymentPercentage_Plan2 = Environment.getCopaymentPercentage_PlanB2();
			
		}
		
		else {
			
			this.setAgentFirstPriorityGoalDescription(Environment.getPrimaryGoal_CompanyB());
			this.setAgentFirstPriorityGoalDescription(Environment.getPrimaryGoal_CompanyB());
			
			
			// Simulation Parameters
			lapseThreshold = SimulationUserPanel.getLapseThreshold_CompanyB(); 
			premiumDiscountFactor = SimulationUserPanel.getPremiumDiscountFactor_CompanyB();
			maximumOfferIncreasePercent = SimulationUserPanel.getMaximumOfferIncreasePercent_CompanyB();
			copaymentPercentage_Plan2 = Environment.getCopaymentPercentage_PlanB2();
			competitorCopaymentPercentage_Plan2 = Environment.getCopaymentPercentage_PlanA2();
			
		}
		
		// Set the tickCount
		this.tickCount = RunEnvironment.getInstance().getCurrentSchedule().getTickCount();
		
		// Update prior variables
		if (tickCount >= 1) {
			
			// The prior slots must be filled before the reset below zeroes the current values. If
			// this method runs before p1 on each tick, then on tick 1 the priors hold the initial
			// premiums set on tick 0. From then on they hold the previous day's final premiums,
			// which r2 raises and the competitor reads in r4. On tick 0 the priors keep the 0 set
			// in the constructor.
			priorPremium_Plan1 = currentPremium_Plan1;
			priorPremium_Plan2 = currentPremium_Plan2;
			priorTreatmentCostAlpha = currentTreatmentCostAlpha;		
			
		}
		
		// Set the current treatment cost alpha
		if (tickCount < 1) {
			
			// The Company Number - 0 = A, 1 = B
			if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {
			
				// On tick 0 each company starts from its own initial alpha; no negotiated value
				// exists yet.
				currentTreatmentCostAlpha = Environment.getInitialTreatmentCostAlpha_CompanyA();
				
			}
			
			else {
				currentTreatmentCostAlpha = Environment.getInitialTreatmentCostAlpha_CompanyB();
			}
		}
	
		else {
			
			// The alpha agreed in the previous day's negotiation becomes today's alpha here. It
			// must be read before the end of this method zeroes nextCurrentTreatmentCostAlpha. It
			// holds an agreed value only if p4 reached round 2 since the last call of this method;
			// otherwise it still holds the 0 written at the end of that call.
			currentTreatmentCostAlpha = nextCurrentTreatmentCostAlpha;
			
		}
		
		
				
		// Initialize the variables that only change day-to-day
		
		// A1. Current premium - Plan 1
		currentPremium_Plan1 = 0.0;
		// A2. Current premium - Plan 2
		currentPremium_Plan2 = 0.0;
	    // A3. Current premium increase limit - Plan 1
		currentPremiumRateIncreaseLimit_Plan1 = 0.0;
	    // A4. Current premium increase limit - Plan 2
		currentPremiumRateIncreaseLimit_Plan2 = 0.0;
	    
		
	    // B1. Current profit maximizing premium - Plan 1
		currentProfitMaximizingPremium_Plan1 = 0.0;
	    // B2. Current profit maximizing premium - Plan 2
		currentProfitMaximizingPremium_Plan2 = 0.0;
	    // B3. Current lapse rate problem - Plan 1
		currentLapseRateProblem_Plan1 = false;
	    // B4. Current lapse rate problem - Plan 2
		currentLapseRateProblem_Plan2 = false;
	    // B5. Current competitive premium - Plan 1
		currentCompetitivePremium_Plan1 = 0.0;
	    // B6. Current competitive premium - Plan 2
		currentCompetitivePremium_Plan2 = 0.0;
	    // B7. Prior competitor premium - Plan 1
		priorCompetitorPremium_Plan1 = 0.0;
	    // B8. Prior competitor premium - Plan 2
		priorCompetitorPremium_Plan2 = 0.0;
		
	
		// C1. Current average disease state - Plan 1
		currentAverageDiseaseStatus_Plan1 = 0.0;
		// C2. Current average disease state - Plan 2
		currentAverageDiseaseStatus_Plan2 = 0.0;
		
		
		// D1. Current profit percentage - Plan 1
		currentProfitPercentage_Plan1 = 0.0;
		// D2. Current profit percentage - Plan 2
		currentProfitPercentage_Plan2 = 0.0;
		// D3. Current premium income - Plan 1
		currentPremiumIncome_Plan1 = 0.0;
		// D4. Current premium income - Plan 2
		currentPremiumIncome_Plan2 = 0.0;
		// D5. Current premium reallocation amount - Plan 1
		currentPremiumReallocationAmount_Plan1 = 0.0;
		// D6. Current premium reallocation amount - Plan 2
		currentPremiumReallocationAmount_Plan2 = 0.0;
		// D7. Current claims paid - Plan 1
		currentClaimsPaid_Plan1= 0.0;
		// D8. Current claims paid - Plan 2
		currentClaimsPaid_Plan2 = 0.0;

		// D9. Current profit
		currentProfit_Plan1 = 0.0;
		currentProfit_Plan2 = 0.0;
		currentProfit_Total = 0.0;
		// D10. Current profit percentage total
		currentProfitPercentage_Total = 0.0;
		
		
		// E1. Current negotiation round - Plan 1 and Plan 2
		currentNegotiationRound = 0;
		// E4. Current net premiums received - Plan 1
		currentNetPremiumsReceived_Plan1 = 0;
		// E5. Current net premiums received - Plan 2
		currentNetPremiumsReceived_Plan2 = 0; 
		// E6. Current treatment cost alpha maximum
		currentTreatmentCostAlphaMaximum = 0;
		// E7. Current treatment cost alpha offer
		currentTreatmentCostAlphaOffer = 0;
		// E8. Current treatment cost alpha response
		currentTreatmentCostAlphaResponse = 0;
		
		// This is cleared once currentTreatmentCostAlpha has taken it above; only round 2 of p4
		// sets it again.
		nextCurrentTreatmentCostAlpha = 0.0;
		
		
	}


	
	
	
	/**
	 * On tick 0 the initial premiums come from the environment. Later premiums follow the
	 * first-priority goal. The result is then written into the shared insurance plan list.
	 * init_InitializeVariables_BOP must run first each tick so the priors are current and the
	 * working values are zeroed.
	 */
	public void p1_SetPremiumRates() {
		
		// Get the tick count
		tickCount = RunEnvironment.getInstance().getCurrentSchedule().getTickCount();
		
		// Set the current premiums
		// Start of simulation.  Set the premiums to initial premiums.
		if (tickCount < 1) {
			
			// The Company Number - 0 = A, 1 = B
			if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {
				currentPremium_Plan1 = Environment.getInitialPremium_PlanA1();
				currentPremium_Plan2 = Environment.getInitialPremium_PlanA2();
				
			}
			else {
				currentPremium_Plan1 = Environment.getInitialPremium_PlanB1();
				currentPremium_Plan2 = Environment.getInitialPremium_PlanB2();
				
			}
			
			
		}
		
		// 1+ period of simulation.  Base premiums on primary goal.
		else {
				
			
			// The health insurance company chooses premiums based on its primary goal		
			switch (r1_GetFirstGoal()) {
			
					
				// The health insurance company computes profit maximizing premiums
				case MaximizeProfit:
					
					// The limits are read from premium rate limit agency index 0 and applied to
					// this company's prior premiums.
					r2_ComputeProfitMaximizingPremiums();
					
					currentPremium_Plan1 = currentProfitMaximizingPremium_Plan1;
					currentPremium_Plan2 = currentProfitMaximizingPremium_Plan2;
					
					break;
					

				
				// The health insurance company computes competitive premiums
				case MaximizeMarketShare:
					
					// r3 only ever sets the flags to true. They start each day false because
					// init_InitializeVariables_BOP resets them. Each plan is judged on its own,
					// and a plan with no problem keeps its prior premium unchanged.
					r3_IdentifyLapseRateProblem();
					
					
					// Premium decisions rely on currentLapseRateProblem indicator
					// Compute premiums if there's a problem
					if (currentLapseRateProblem_Plan1 == true) {
					
						// r4 computes both plans on every call. Only the Plan 1 result is used
						// here, and the call for Plan 2 below recomputes the same values.
						r4_ComputeCompetitivePremiums();
						
						currentPremium_Plan1 = currentCompetitivePremium_Plan1;
						
					}
					
					// Otherwise, set premiums to prior premiums
					else {
					
						currentPremium_Plan1 = priorPremium_Plan1;
						
					}
					
					// Compute premiums if there's a problem
					if (currentLapseRateProblem_Plan2 == true) {
					
						r4_ComputeCompetitivePremiums();
						
						currentPremium_Plan2 = currentCompetitivePremium_Plan2;
						
					}
					
					// Otherwise, set premiums to prior premiums
					else {
					
						currentPremium_Plan2 = priorPremium_Plan2;
						
					}
					
					break;
					
						
				// Any other goal prints the message and leaves both premiums at the 0 written by
				// init_InitializeVariables_BOP.
				default:
					System.out.println("Error:  Unexpected switch default in Health Insurance Company p1_SetPremiumRates()");
					
			}
			
		}
		
			
		// Update the Health Insurance Plan list with the current premiums
		for (int k = 0; k < Constants.NUMBER_OF_HEALTH_INSURANCE_PLANS; k++) {
			
			// Indices 0 to 3 are fixed as A1, A2, B1 and B2. Each company writes only its own two
			// entries, so for the other company's indices the case does nothing.
			switch (k) {
			
				// Plan 1 always carries a copayment of 0; only Plan 2 uses
				// copaymentPercentage_Plan2.
				case Constants.PLAN_A1:
					if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {
						
						Environment.getInsurancePlanList().get(Constants.PLAN_A1).setCurrentPremiumAmount(currentPremium_Plan1);
						
						Environment.getInsurancePlanList().get(Constants.PLAN_A1).setPriorPremiumAmount(priorPremium_Plan1);
						
						Environment.getInsurancePlanList().get(Constants.PLAN_A1).setCopaymentPercentage(0.0);
						
					}
					
					
					break;
					
				case Constants.PLAN_A2:
					if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {
						
						Environment.getInsurancePlanList().get(Constants.PLAN_A2).setCurrentPremiumAmount(currentPremium_Plan2);
						
						Environment.getInsurancePlanList().get(Constants.PLAN_A2).setPriorPremiumAmount(priorPremium_Plan2);
						
						Environment.getInsurancePlanList().get(Constants.PLAN_A2).setCopaymentPercentage(copaymentPercentage_Plan2);
						
					}
					
					break;					
			
				case Constants.PLAN_B1:
					if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_B) {
						
						Environment.getInsurancePlanList().get(Constants.PLAN_B1).setCurrentPremiumAmount(currentPremium_Plan1);
						
						Environment.getInsurancePlanList().get(Constants.PLAN_B1).setPriorPremiumAmount(priorPremium_Plan1);
						
						Environment.getInsurancePlanList().get(Constants.PLAN_B1).setCopaymentPercentage(0.0);
						
					}
					break;					
					
				case Constants.PLAN_B2:
					if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_B) {
						Environment.getInsurancePlanList().get(Constants.PLAN_B2).setCurrentPremiumAmount(currentPremium_Plan2);
						
						Environment.getInsurancePlanList().get(Constants.PLAN_B2).setPriorPremiumAmount(priorPremium_Plan2);
						
						Environment.getInsurancePlanList().get(Constants.PLAN_B2).setCopaymentPercentage(copaymentPercentage_Plan2);
						
					}	
					break;					
						
				default:
					System.out.println("Error:  Unexpected switch default in Health Insurance Company p1_SetPremiumRates()");
				
				
			}

		}
		
		
		
	}

	

	
	public void p2_ProvideRiskExperience() {
			
		// Update risk experience
		r5_ComputeAverageDiseaseStatus();
		
	}

	
	
	
	
	public void p3_ProvideProfitExperience() {
			
		// Update analytic profit ratio
		r6_ComputeProfitPercentage();	
			
	}
	

	
	
	

	
	
	/**
	 * This is a three-step negotiation that advances one round per call. Round 0 makes the offer,
	 * round 1 computes the response, and round 2 takes the provider network's value and returns to
	 * round 0. init_InitializeVariables_BOP resets the round to 0 each day, so p4 must be called
	 * three times within a day for an agreement to be taken.
	 */
	public void p4_NegotiateTreatmentCostAlpha() {
	
		// The health insurance companies will negotiate treatment cost alphas.
		// The provider networks will agree/disagree.
		// Once they agree, the agreed-upon value is taken from the provider network.
		
		// Get the tick count
		tickCount = RunEnvironment.getInstance().getCurrentSchedule().getTickCount();
		
		if (tickCount >= 0) {
		

			switch (currentNegotiationRound) {

				// Health insurance company offer step
				case 0:
					
					// r8 calls r7, which divides by the claims that r6 (via p3) loaded today. If
					// p3 has not run yet today, init_InitializeVariables_BOP has left claims at 0.
					// The maximum then equals the current alpha, and so does the offer.
					r8_ComputeTreatmentCostAlphaOffer();
					
					// Advance to provider response step
					currentNegotiationRound = 1;
					
					
					break;
					
					
				// Provider response to the health insurance company treatment cost offer
				case 1:
					
					// This uses currentTreatmentCostAlphaMaximum as computed by r7 in round 0 of
					// the same day.
					r9_ComputeNegotiationsResponse();
					
					// Advance to agreement step
					currentNegotiationRound = 2;
					
					break;
					
					
				// Agreement step.  Take the agreed alpha and reset the negotiation round.
				case 2:
	
					if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {
						
						// The agreed value is whatever this company's provider network holds at
						// this step. Provider networks are indexed by company number: 0 is A and 1
						// is B. The value becomes currentTreatmentCostAlpha at the next
						// init_InitializeVariables_BOP.
						nextCurrentTreatmentCostAlpha = Environment.getProviderNetworkList().get(Constants.PROVIDER_NETWORK_A).getNextCurrentTreatmentCostAlpha();
						
						currentNegotiationRound = 0;					
						
					}
					
					else {
						
						nextCurrentTreatmentCostAlpha = Environment.getProviderNetworkList().get(Constants.PROVIDER_NETWORK_B).getNextCurrentTreatmentCostAlpha();
						currentNegotiationRound = 0;
						
					}
					
					
					break;
					
									
				default:
					System.out.println("Error:  Unexpected switch default in Health Insurance Company p4_NegotiateTreatmentCostAlpha()");
					
			}
			
			
		}
		
		
	}
	
	
	
	
	
	
	// First Priority Goal
	// =====
	
	private Constants.GoalDescription r1_GetFirstGoal() {
	
		// Return the first priority goal description
		return this.getAgentFirstPriorityGoalDescription();
		
	}
	
	
	
	
	// Health Insurance Company computes profit maximizing premiums
	// B1. Current profit maximizing premium - Plan 1
	// B2. Current profit maximizing premium - Plan 2
	private void r2_ComputeProfitMaximizingPremiums() {
		
		// Get the premium limits
		// Access the premium increase limits in the Premium Rate Limit Agency object
		
		// The Company Number - 0 = A, 1 = B
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {
			
			// For Plan A1
			currentPremiumRateIncreaseLimit_Plan1 = Environment.getPremiumRateLimitAgencyList().get(0).getCurrentPremiumIncreaseLimit_PlanA1();

			// For Plan A2
			currentPremiumRateIncreaseLimit_Plan2 = Environment.getPremiumRateLimitAgencyList().get(0).getCurrentPremiumIncreaseLimit_PlanA2();
			
		}
		
		else {
			// For Plan B1
			currentPremiumRateIncreaseLimit_Plan1 = Environment.getPremiumRateLimitAgencyList().get(0).getCurrentPremiumIncreaseLimit_PlanB1();

			// For Plan B2
			currentPremiumRateIncreaseLimit_Plan2 = Environment.getPremiumRateLimitAgencyList().get(0).getCurrentPremiumIncreaseLimit_PlanB2();
			
		}
		
		

		
		// Raise the prior premium by the premium increase limit
		currentProfitMaximizingPremium_Plan1 = priorPremium_Plan1 * (1 + currentPremiumRateIncreaseLimit_Plan1);
		// The premium is the prior premium raised by the fractional limit. For example, a prior of
		// 100 with a limit of 0.05 gives 105. With a prior of 0 the result is 0 whatever the
		// limit.
		currentProfitMaximizingPremium_Plan2 = priorPremium_Plan2 * (1 + currentPremiumRateIncreaseLimit_Plan2);
		
		
		
	}
	
	
	

	
	// Health Insurance Company computes lapse rate problem
	// B3. Current lapse rate problem - Plan 1
	// B4. Current lapse rate problem - Plan 2
	private void r3_IdentifyLapseRateProblem() {
		
		// Compute the lapse rate in each plan
		// Define a lapse as occurring if the person renews a plan different from the previous plan
		// Exempt lapses occurring because of no previous plan

		tickCount = RunEnvironment.getInstance().getCurrentSchedule().getTickCount();

		// Return false during first period after premiums are set
		if (tickCount < 2) {
			
			// Before tick 2 no problem is ever flagged, so a market-share company keeps its prior
			// premiums on tick 1.
			currentLapseRateProblem_Plan1 = false;
			currentLapseRateProblem_Plan2 = false;
			return;
			
		}
		
		else {
			
			// Find the first Person object in the Person ArrayList
			ListIterator<Person> iterator = Environment.getPersonList().listIterator();
			
			// Counters - For the plan choices and the lapse choices
			int totalCount_PlanA1 = 0;
			int totalCount_PlanA2 = 0;
			int totalCount_PlanB1 = 0;
			int totalCount_PlanB2 = 0;
			int lapseCount_PlanA1 = 0;
			int lapseCount_PlanA2 = 0;
			int lapseCount_PlanB1 = 0;
			int lapseCount_PlanB2 = 0;
			
			
			// Lapse rates by plan
			double lapseRate_PlanA1 = 0.0;
			double lapseRate_PlanA2 = 0.0;
			double lapseRate_PlanB1 = 0.0;
			double lapseRate_PlanB2 = 0.0;


			
			
			// Loop to process all the Person objects in the ArrayList
			while(iterator.hasNext()) {
			
			
				// Tally the counters
				Person person = iterator.next();

				
				// A lapse is charged to the plan the person left: the penultimate choice. It is
				// counted when the prior choice differs from it. For example, 40 people were in A1
				// two choices back and 6 of them chose something else last time, giving a lapse
				// rate of 6 / 40 = 0.15.
				switch (person.getPenultimatePlanChosen()) { // Penultimate choice - prior to this year's choice
	
				
					case PlanA1: // Plan A1

						// Increment the destination plan counter
						totalCount_PlanA1++;
						
						// Check for a change occurring AT THIS STEP '.getPriorPlanChosen()'
						if (person.getPriorPlanChosen() != person.getPenultimatePlanChosen()) {
							
							// Increment the lapse counter
							lapseCount_PlanA1++;
							
						}
						
						
						break;
						
						
					case PlanA2: // Plan A2
						
						// Increment the destination plan counter
						totalCount_PlanA2++;
						
						// Check for a change occurring AT THIS STEP '.getPriorPlanChosen()'
						if (person.getPriorPlanChosen() != person.getPenultimatePlanChosen()) {
							
							// Increment the lapse counter
							lapseCount_PlanA2++;
							
						}
						
						break;


						
					case PlanB1: // Plan B1

						// Increment the destination plan counter
						totalCount_PlanB1++;
						
						// Check for a change occurring AT THIS STEP '.getPriorPlanChosen()'
						if (person.getPriorPlanChosen() != person.getPenultimatePlanChosen()) {
							
							// Increment the lapse counter
							lapseCount_PlanB1++;
							
						}
						
						
						break;
						
						
					case PlanB2: // Plan B2
						
						// Increment the destination plan counter
						totalCount_PlanB2++;
						
						// Check for a change occurring AT THIS STEP '.getPriorPlanChosen()'
						if (person.getPriorPlanChosen() != person.getPenultimatePlanChosen()) {
							
							// Increment the lapse counter
							lapseCount_PlanB2++;
							
						}
						
						
						
					case None: // Not in any plan.  Exit without counting.
						
						break;

						
					default:
						System.out.println("Error:  Unexpected switch default in Health Insurance Company r3_IdentifyLapseRateProblem()");
					
					
				}
				
				
			}
					

			
			// Compute the lapse rates for this company's plans
			
			// The Company Number - 0 = A, 1 = B
			if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {
			
				// An empty plan gets rate 0 here, but the check below still flags it.
				if (totalCount_PlanA1 == 0) {
					lapseRate_PlanA1 = 0.0;
				}
				else {
					lapseRate_PlanA1 = (double) lapseCount_PlanA1 / totalCount_PlanA1;
				}
				
				if (totalCount_PlanA2 == 0) {
					lapseRate_PlanA2 = 0.0;
				}
				else {
					lapseRate_PlanA2 = (double) lapseCount_PlanA2 / totalCount_PlanA2;
				}
				
				// If the proportion of lapses exceeds the lapse rate goal, note a problem
				if (totalCount_PlanA1 == 0 || lapseRate_PlanA1 > lapseThreshold) {
					
					currentLapseRateProblem_Plan1 = true;	
					
				}
				
				if (totalCount_PlanA2 == 0 || lapseRate_PlanA2 > lapseThreshold) {
					
					currentLapseRateProblem_Plan2 = true;	
					
				}
				
				return;
				
				
			}
				
			// A company number other than 0 or 1 leaves both flags false.
			if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_B) {
			
				if (totalCount_PlanB1 == 0) {
					lapseRate_PlanB1 = 0.0;
				}
				else {
					lapseRate_PlanB1 = (double) lapseCount_PlanB1 / totalCount_PlanB1;
				}
				
				if (totalCount_PlanB2 == 0) {
					lapseRate_PlanB2 = 0.0;
				}
				else {
					lapseRate_PlanB2 = (double) lapseCount_PlanB2 / totalCount_PlanB2;
				}
				
				// If the proportion of lapses exceeds the lapse rate goal, note a problem
				if (totalCount_PlanB1 == 0 || lapseRate_PlanB1 > lapseThreshold) {
					
					currentLapseRateProblem_Plan1 = true;	
					
				}
				
				if (totalCount_PlanB2 == 0 || lapseRate_PlanB2 > lapseThreshold) {
					
					currentLapseRateProblem_Plan2 = true;	
					
				}
				
				return;
				
				
			}
			
		}
			
			
		
		
		
	}
	
	
	
	
	// Health Insurance Company computes competitive premiums
	// B5. Current competitive premium - Plan 1
	// B6. Current competitive premium - Plan 2
	private void r4_ComputeCompetitivePremiums() {
		
		
		// Get prior competitor premiums
		
		// The Company Number - 0 = A, 1 = B
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {
		
			// Get the prior premiums for company B (if Company A is requesting)
			priorCompetitorPremium_Plan1 = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_B).getPriorPremium_Plan1();
			// List index 1 is company B and index 0 is company A. The value read is the
			// competitor's prior premium as set by the competitor's own
			// init_InitializeVariables_BOP. It reflects the previous day only if the competitor
			// has already run that method today.
			priorCompetitorPremium_Plan2 = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_B).getPriorPremium_Plan2();

		}
		
		else {
			
			// Get the prior premiums for company A (if Company B is requesting)
			priorCompetitorPremium_Plan1 = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_A).getPriorPremium_Plan1();
			priorCompetitorPremium_Plan2 = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_A).getPriorPremium_Plan2();
			
		}
		

		
		// Divide the competitor's prior premium by a discount factor
		// Compute profit maximizing premiums for comparison
		r2_ComputeProfitMaximizingPremiums();
		
		// Save the next premium as the min of the two prior computations
		currentCompetitivePremium_Plan1 = Math.min(priorCompetitorPremium_Plan1/premiumDiscountFactor,currentProfitMaximizingPremium_Plan1);
		
		// The competitor's prior premium divided by the discount factor is capped by the
		// profit-maximizing premium. For example, a competitor at 110 with a factor of 1.1 gives
		// 100. Against a profit-maximizing premium of 105, the result is 100. The result is never
		// above the profit-maximizing premium.
		currentCompetitivePremium_Plan2 = Math.min(priorCompetitorPremium_Plan2/premiumDiscountFactor,currentProfitMaximizingPremium_Plan2);
		
		
	}
	
		
		
	
	// Health Insurance Company computes average disease status
	// C1. Current risk experience - Plan 1
	// C2. Current risk experience - Plan 2
	private void r5_ComputeAverageDiseaseStatus() {
		
		// Find the average disease status in each plan
		// Find the first Person object in the Person ArrayList
		ListIterator<Person> iterator = Environment.getPersonList().listIterator();
		
		// Tally and sum of disease statuses, by plan for current persons
		// Sum disease statuses of Person agents enrolled in Plan X
		double totalDiseaseStatus_Plan1 = 0.0;
		// The sums and counts are local, so each call rebuilds the averages from the current
		// person list.
		double totalDiseaseStatus_Plan2 = 0.0;
		
		// Count number of Person agents enrolled in Plan X
		int numberOfPersonAgents_Plan1 = 0;
		int numberOfPersonAgents_Plan2 = 0;


		// Loop to process all the Person objects in the ArrayList
		while(iterator.hasNext()) {
		
		
			// Tally the counters
			Person person = iterator.next();

			// Process the person if current subscriber in an exchange plan
			if (person.isCurrentExchangeParticipationStatus() == true) { 
				
				// Members of the other company's plans match a case but are skipped. Only current
				// exchange participants reach this switch.
				switch (person.getCurrentPlanChosen()) { // Current plan choice

					case PlanA1: // Plan A1 (for company 0)
						
						if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {
							
							// Add to the disease status total
							totalDiseaseStatus_Plan1 += person.getCurrentDiseaseStatus();
	
							// Increment counter
							numberOfPersonAgents_Plan1++;
							
						}

						break;

						
						
					case PlanA2: // Plan A2 (for company 0)
						
						if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {
							
							// Add to the disease status total
							totalDiseaseStatus_Plan2 += person.getCurrentDiseaseStatus();
							
							// Increment counter
							numberOfPersonAgents_Plan2++;
							
						}

						break;

						
					case PlanB1: // Plan B1 (for company 1)

						if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_B) {
							
							// Add to the disease status total
							totalDiseaseStatus_Plan1 += person.getCurrentDiseaseStatus();
	
							// Increment counter
							numberOfPersonAgents_Plan1++;
							
						}
						
						break;
						
						
					case PlanB2: // Plan B2 (for company 1)
						
						if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_B) {
							
							// Add to the disease status total
							totalDiseaseStatus_Plan2 += person.getCurrentDiseaseStatus();
							
							// Increment counter
							numberOfPersonAgents_Plan2++;
							
						}

						break;

						
					default:
						System.out.println("Error:  Unexpected switch default in Health Insurance Company r5_ComputeAverageDiseaseStatus()");
					
					
				}
				
				
			}
			
			
		}
					

		// Find the average
		// Return zero if no Person agents in a plan
		if (numberOfPersonAgents_Plan1 > 0) {
			// This is the mean disease status of this company's members in the plan. For example,
			// 3 members with statuses 1, 2 and 3 give 2.0. An empty plan gives 0.
			currentAverageDiseaseStatus_Plan1 = totalDiseaseStatus_Plan1 / numberOfPersonAgents_Plan1;
		}
		else {
			currentAverageDiseaseStatus_Plan1 = 0.0;
		}

		
		if (numberOfPersonAgents_Plan2 > 0) {
			currentAverageDiseaseStatus_Plan2 = totalDiseaseStatus_Plan2 / numberOfPersonAgents_Plan2;
		}
		else {
			currentAverageDiseaseStatus_Plan2 = 0.0;
		}
		
		
		
		
	}
	
	
	
	
	// Health Insurance Company computes profit ratio
	// D1. Current profit percentage - Plan 1
	// D2. Current profit percentage - Plan 2
	private void r6_ComputeProfitPercentage() {
		
		
		// Look-up the premium amounts in the Exchange objects
		// Look-up the claims paid in the Provider Network objects
		
		// The Company Number - 0 = A, 1 = B
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {
		
			// Look-up the results for company A
			currentPremiumIncome_Plan1 = Environment.getExchangeList().get(0).getCurrentPremiumsTransferred_PlanA1();
			// Both companies read from exchange index 0. Claims come from the provider network
			// whose index equals the company number.
			currentPremiumIncome_Plan2 = Environment.getExchangeList().get(0).getCurrentPremiumsTransferred_PlanA2();
			
			currentClaimsPaid_Plan1 = Environment.getProviderNetworkList().get(Constants.PROVIDER_NETWORK_A).getCurrentClaims_Plan1();
			currentClaimsPaid_Plan2 = Environment.getProviderNetworkList().get(Constants.PROVIDER_NETWORK_A).getCurrentClaims_Plan2();

			// The risk adjustment agency's reallocation, made current at the start of this period
			currentPremiumReallocationAmount_Plan1 = Environment.getRiskAdjustmentAgencyList().get(0).getCurrentPremiumReallocationAmount_PlanA1();
			currentPremiumReallocationAmount_Plan2 = Environment.getRiskAdjustmentAgencyList().get(0).getCurrentPremiumReallocationAmount_PlanA2();

		}
		
		else {

			// Look-up the results for company B
			currentPremiumIncome_Plan1 = Environment.getExchangeList().get(0).getCurrentPremiumsTransferred_PlanB1();
			currentPremiumIncome_Plan2 = Environment.getExchangeList().get(0).getCurrentPremiumsTransferred_PlanB2();
		
			currentClaimsPaid_Plan1 = Environment.getProviderNetworkList().get(Constants.PROVIDER_NETWORK_B).getCurrentClaims_Plan1();
			currentClaimsPaid_Plan2 = Environment.getProviderNetworkList().get(Constants.PROVIDER_NETWORK_B).getCurrentClaims_Plan2();		

			currentPremiumReallocationAmount_Plan1 = Environment.getRiskAdjustmentAgencyList().get(0).getCurrentPremiumReallocationAmount_PlanB1();
			currentPremiumReallocationAmount_Plan2 = Environment.getRiskAdjustmentAgencyList().get(0).getCurrentPremiumReallocationAmount_PlanB2();
			
		}

		
		
		// Calculate current profit

		currentProfit_Plan1 = currentPremiumIncome_Plan1 + currentPremiumReallocationAmount_Plan1 - currentClaimsPaid_Plan1;
		// Profit is premium income plus the reallocation minus claims. For example, 1000 + 50 - 800
		// = 250; it is negative when claims exceed income and reallocation.
		currentProfit_Plan2 = currentPremiumIncome_Plan2 + currentPremiumReallocationAmount_Plan2 - currentClaimsPaid_Plan2;
		currentProfit_Total = currentProfit_Plan1 + currentProfit_Plan2;

		
		// Calculate profit ratio, if not dividing by zero
		if (currentPremiumIncome_Plan1 != 0) {
			// This is the margin on income. For example, income 1000 and claims 800 give a profit
			// of 200 and a ratio of 0.2. With zero income the ratio is 0, even if claims are
			// positive.
			currentProfitPercentage_Plan1 = currentProfit_Plan1 / currentPremiumIncome_Plan1;
		}
		
		// Return zero if no premiums received
		else {
			currentProfitPercentage_Plan1 = 0.0;
		}
		
		if (currentPremiumIncome_Plan2 != 0) {
			currentProfitPercentage_Plan2 = currentProfit_Plan2 / currentPremiumIncome_Plan2;
		}
			
		// Return zero if no premiums received
		else {
			currentProfitPercentage_Plan2 = 0.0;
		}
	
		
		if (currentPremiumIncome_Plan1 == 0 && currentPremiumIncome_Plan2 == 0) {
			currentProfitPercentage_Total = 0.0;
		}
		
		else {	
			// The total ratio is weighted by income, not the mean of the two plan ratios. For
			// example, plan 1 with income 1000 and profit 200, and plan 2 with income 500 and
			// profit -100, give 100 / 1500 ≈ 0.067.
			currentProfitPercentage_Total = (currentProfit_Total) / (currentPremiumIncome_Plan1 + currentPremiumIncome_Plan2);
			
		}
		
		
		
		// Accumulate total profit for the simulation (variables are static)
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {
			
			// Each call adds today's profit to the static totals, so p3 must run once per company
			// per tick for these to be running sums of daily profit. Company 0 adds only to the A
			// totals and company 1 only to the B totals.
			currentAccumulatedProfit_PlanA1 += currentProfit_Plan1;
			currentAccumulatedProfit_PlanA2 += currentProfit_Plan2;
			
			currentAccumulatedProfit_TotalA += currentProfit_Total;

		}
		
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_B) {
			
			currentAccumulatedProfit_PlanB1 += currentProfit_Plan1;
			currentAccumulatedProfit_PlanB2 += currentProfit_Plan2;
			
			currentAccumulatedProfit_TotalB += currentProfit_Total;
			
		}
		
		
	}





	/**
	 * This scales the current alpha by the ratio of premiums received to claims paid. For example,
	 * with alpha 1.0, premiums of 1200 and claims of 1000, the maximum is 1.2. With premiums of
	 * 900 and the same claims, it is 0.9. Claims come from the last r6 call, and premiums are read
	 * fresh from the exchange.
	 */
	private void r7_ComputeMaximumAlpha() {
		
		// Compute the maximum alpha value that a health insurance company can tolerate
		// Paying the maximum will result in a zero profit margin
		// This is an estimate of the highest value that the health insurance company could pay.
		
		// Get the net premiums from the Exchange
		// The Company Number - 0 = A, 1 = B
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {
		
			// Get the net premiums for company A
			currentNetPremiumsReceived_Plan1 = Environment.getExchangeList().get(0).getCurrentPremiumsTransferred_PlanA1();
			currentNetPremiumsReceived_Plan2 = Environment.getExchangeList().get(0).getCurrentPremiumsTransferred_PlanA2();

		}
		
		else {
			
			// Get the net premiums for company B
			currentNetPremiumsReceived_Plan1 = Environment.getExchangeList().get(0).getCurrentPremiumsTransferred_PlanB1();
			currentNetPremiumsReceived_Plan2 = Environment.getExchangeList().get(0).getCurrentPremiumsTransferred_PlanB2();
			
		}
		
		
		
		// Ratio of net premiums received to claims paid
		
		double numerator = currentNetPremiumsReceived_Plan1 + currentNetPremiumsReceived_Plan2;
		double denominator = currentClaimsPaid_Plan1 + currentClaimsPaid_Plan2;
		
		// Avoid dividing by zero
		if (denominator != 0) {
		 
			// Proportionally adjust the treatment cost alpha
			
			currentTreatmentCostAlphaMaximum = currentTreatmentCostAlpha * numerator / denominator;
						
		}
		else {
			
			// With no claims the maximum equals the current alpha, so r8 offers the current alpha
			// unchanged.
			currentTreatmentCostAlphaMaximum = currentTreatmentCostAlpha;
						
		}
		
		
		
	}
	
	
	
	
	/**
	 * The offer is the midpoint of the current alpha and the maximum, then capped twice. For
	 * example, alpha 1.0 and maximum 1.2 give 1.1. With maximumOfferIncreasePercent at 0.05 the
	 * cap is 1.05, so 1.05 is offered. If the maximum is below the alpha, for example 0.8, the
	 * midpoint of 0.9 exceeds it and the offer becomes 0.8.
	 */
	private void r8_ComputeTreatmentCostAlphaOffer() {
		
		// First call the function to determine the treatment cost alpha MAXIMUM
		r7_ComputeMaximumAlpha();
		
		// Compute the average of the current alpha and the MAXIMAL acceptable alpha for the health insurance company
		// Offer this amount to the provider network
		currentTreatmentCostAlphaOffer = (currentTreatmentCostAlpha + currentTreatmentCostAlphaMaximum) / 2;
		
		// Do not allow the treatment cost alpha offer to exceed the treatment cost alpha maximum.
		currentTreatmentCostAlphaOffer = Math.min(currentTreatmentCostAlphaOffer, currentTreatmentCostAlphaMaximum);
		
		// Do not allow the treatment cost offer to exceed currentTreatmentCostAlpha * (1 + maximumIncreaseOffer%)
		currentTreatmentCostAlphaOffer = Math.min(currentTreatmentCostAlphaOffer, currentTreatmentCostAlpha * (1 + maximumOfferIncreasePercent));
		
	}

	
	

	
	
	
	/**
	 * The response is the midpoint of the provider network's current next alpha and the maximum
	 * computed in round 0. For example, a provider value of 1.3 and a maximum of 1.1 give 1.2. The
	 * result is only stored in currentTreatmentCostAlphaResponse.
	 */
	private void r9_ComputeNegotiationsResponse() {
		
		// Compute the average of the provider network's alpha and the MAXIMAL acceptable alpha for the health insurance company

		
		// The Company Number - 0 = A, 1 = B
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {
			
			// Get the provider network's response for company A
			currentTreatmentCostAlphaResponse = (Environment.getProviderNetworkList().get(Constants.PROVIDER_NETWORK_A).getNextCurrentTreatmentCostAlpha() + currentTreatmentCostAlphaMaximum) / 2;
			
		}
		
		else {

			// Get the provider network's response for company B
			currentTreatmentCostAlphaResponse = (Environment.getProviderNetworkList().get(Constants.PROVIDER_NETWORK_B).getNextCurrentTreatmentCostAlpha() + currentTreatmentCostAlphaMaximum) / 2;
			
		}

	}

	
	
	
	
	/**
	 * The probe shows the agent by its name.
	 */
	@ProbeID
	public String getName() { 
		
		return getAgentName();
		
	}
	
	// A1. Current premium - Plan 1
	@Parameter(usageName = "currentPremium_Plan1",displayName = "A1. Current premium - Plan 1")
	public double getCurrentPremium_Plan1() { return currentPremium_Plan1; }
		
    // A2. Current premium - Plan 2
	@Parameter(usageName = "currentPremium_Plan2",displayName = "A2. Current premium - Plan 2")
	public double getCurrentPremium_Plan2() { return currentPremium_Plan2; }
	
	// A3. Current premium rate increase limit - Plan 1
	@Parameter(usageName = "currentPremiumRateIncreaseLimit_Plan1",displayName = "A3. Current premium increase limit - Plan 1")
	public double getCurrentPremiumRateIncreaseLimit_Plan1() { return currentPremiumRateIncreaseLimit_Plan1; }

    // A4. Current premium rate increase limit - Plan 2
	@Parameter(usageName = "currentPremiumRateIncreaseLimit_Plan2",displayName = "A4. Current premium increase limit - Plan 2")
	public double getCurrentPremiumRateIncreaseLimit_Plan2() { return currentPremiumRateIncreaseLimit_Plan2; }
	

	
	
	// B1. Current profit maximizing premium - Plan 1
	@Parameter(usageName = "currentProfitMaximizingPremium_Plan1",displayName = "B1. Current profit maximizing premium - Plan 1")
	public double getCurrentProfitMaximizingPremium_Plan1() { return currentProfitMaximizingPremium_Plan1; }
		
    // B2. Current profit maximizing premium - Plan 2
	@Parameter(usageName = "currentProfitMaximizingPremium_Plan2",displayName = "B2. Current profit maximizing premium - Plan 2")
	public double getCurrentProfitMaximizingPremium_Plan2() { return currentProfitMaximizingPremium_Plan2; }
	
	// B3. Current lapse rate problem - Plan 1
	@Parameter(usageName = "currentLapseRateProblem_Plan1",displayName = "B3. Current lapse rate problem - Plan 1")
	public boolean isCurrentLapseRateProblem_Plan1() { return currentLapseRateProblem_Plan1; }

    // B4. Current lapse rate problem - Plan 2
	@Parameter(usageName = "currentLapseRateProblem_Plan2",displayName = "B4. Current lapse rate problem - Plan 2")
	public boolean isCurrentLapseRateProblem_Plan2() { return currentLapseRateProblem_Plan2; }

	
	
	// B5. Current competitive premium - Plan 1
	@Parameter(usageName = "currentCompetitivePremium_Plan1",displayName = "B5. Current competitive premium - Plan 1")
	public double getCurrentCompetitivePremium_Plan1() { return currentCompetitivePremium_Plan1; }
		
    // B6. Current competitive premium - Plan 2
	@Parameter(usageName = "currentCompetitivePremium_Plan2",displayName = "B6. Current competitive premium - Plan 2")
	public double getCurrentCompetitivePremium_Plan2() { return currentCompetitivePremium_Plan2; }
	
	// B7. Prior competitor premium - Plan 1
	@Parameter(usageName = "priorCompetitorPremium_Plan1",displayName = "B7. Prior competitor premium - Plan 1")
	public double getPriorCompetitorPremium_Plan1() { return priorCompetitorPremium_Plan1; }

    // B8. Prior competitor premium - Plan 2
	@Parameter(usageName = "priorCompetitorPremium_Plan2",displayName = "B8. Prior competitor premium - Plan 2")
	public double getPriorCompetitorPremium_Plan2() { return priorCompetitorPremium_Plan2; }

	
	
	// C1. Current risk experience - Plan 1
	@Parameter(usageName = "currentAverageDiseaseStatus_Plan1",displayName = "C1. Current risk experience - Plan 1")
	public double getCurrentAverageDiseaseStatus_Plan1() { return currentAverageDiseaseStatus_Plan1; }

	// C2. Current risk experience - Plan 2
	@Parameter(usageName = "currentAverageDiseaseStatus_Plan2",displayName = "C2. Current risk experience - Plan 2")
	public double getCurrentAverageDiseaseStatus_Plan2() { return currentAverageDiseaseStatus_Plan2; }
	

	
	
	
	// D1. Current profit percentage - Plan 1
	@Parameter(usageName = "currentProfitPercentage_Plan1",displayName = "D1. Current profit percentage - Plan 1")
	public double getCurrentProfitPercentage_Plan1() { return currentProfitPercentage_Plan1; }
	
	// D2. Current profit percentage - Plan 2
	@Parameter(usageName = "currentProfitPercentage_Plan2",displayName = "D2. Current profit percentage - Plan 2")
	public double getCurrentProfitPercentage_Plan2() { return currentProfitPercentage_Plan2; }
	
	// D3. Current premium income - Plan 1
	@Parameter(usageName = "currentPremiumIncome_Plan1",displayName = "D3. Current premium income - Plan 1")
	public double getCurrentPremiumIncome_Plan1() { return currentPremiumIncome_Plan1; }
	
	// D4. Current premium income - Plan 2
	@Parameter(usageName = "currentPremiumIncome_Plan2",displayName = "D4. Current premium income - Plan 2")
	public double getCurrentPremiumIncome_Plan2() { return currentPremiumIncome_Plan2; }
	
	// D5. Current premium reallocation amount - Plan 1
	@Parameter(usageName = "currentPremiumReallocationAmount_Plan1",displayName = "D5. Current premium reallocation amount - Plan 1")
	public double getCurrentPremiumReallocationAmount_Plan1() { return currentPremiumReallocationAmount_Plan1; }
	
	// D6. Current premium reallocation amount - Plan 2
	@Parameter(usageName = "currentPremiumReallocationAmount_Plan2",displayName = "D6. Current premium reallocation amount - Plan 2")
	public double getCurrentPremiumReallocationAmount_Plan2() { return currentPremiumReallocationAmount_Plan2; }
	
	// D7. Current claims paid - Plan 1
	@Parameter(usageName = "currentClaimsPaid_Plan1",displayName = "D7. Current claims paid - Plan 1")
	public double getCurrentClaimsPaid_Plan1() { return currentClaimsPaid_Plan1; }
	
	// D8. Current claims paid - Plan 2
	@Parameter(usageName = "currentClaimsPaid_Plan2",displayName = "D8. Current claims paid - Plan 2")
	public double getCurrentClaimsPaid_Plan2() { return currentClaimsPaid_Plan2; }

	
	
	
	// E2. Current treatment cost alpha - Plan 1 and Plan 2
	@Parameter(usageName = "currentTreatmentCostAlpha",displayName = "E1. Current treatment cost alpha")
	public double getCurrentTreatmentCostAlpha() { return currentTreatmentCostAlpha; }
	
	// E1. Current negotiation round - Plan 1 and Plan 2
	@Parameter(usageName = "currentNegotiationRound",displayName = "E2. Current negotiation round")
	public int getCurrentNegotiationRound() { return currentNegotiationRound; }
	
	// E3. Prior treatment cost alpha - Plan 1 and Plan 2
	@Parameter(usageName = "priorTreatmentCostAlpha",displayName = "E3. Prior treatment cost alpha")
	public double getPriorTreatmentCostAlpha() { return priorTreatmentCostAlpha; }
	
	// E4. Current net premiums received - Plan 1
	@Parameter(usageName = "currentNetPremiumsReceived_Plan1",displayName = "E4. Current net premiums received - Plan 1")
	public double getCurrentNetPremiumsReceived_Plan1() { return currentNetPremiumsReceived_Plan1; }
	
	// E5. Current net premiums received - Plan 2
	@Parameter(usageName = "currentNetPremiumsReceived_Plan2",displayName = "E5. Current net premiums received - Plan 2")
	public double getCurrentNetPremiumsReceived_Plan2() { return currentNetPremiumsReceived_Plan2; }
	
	// E6. Current treatment cost alpha maximum 
	@Parameter(usageName = "currentTreatmentCostAlphaMaximum",displayName = "E6. Current treatment cost alpha maximum")
	public double getCurrentTreatmentCostAlphaMaximum() { return currentTreatmentCostAlphaMaximum; }
	
	// E7. Current treatment cost alpha offer 
	@Parameter(usageName = "currentTreatmentCostAlphaOffer",displayName = "E7. Current treatment cost alpha offer")
	public double getCurrentTreatmentCostAlphaOffer() { return currentTreatmentCostAlphaOffer; }
	
	// E8. Current treatment cost alpha response 
	@Parameter(usageName = "currentTreatmentCostAlphaResponse",displayName = "E8. Current treatment cost alpha response")
	public double getCurrentTreatmentCostAlphaResponse() { return currentTreatmentCostAlphaResponse; }
	

	
	
	
	
	/**
	 * Only company 0 computes this; company 1 returns 0. People with no plan are left out of the
	 * total. For example, 30 in A plans and 20 in B plans give 0.6.
	 */
	public double analysisGetMarketShare_CompanyA() {
		
		
		// This analytic is only displayed for Agent Company A
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {

		
			int numberOfParticipants_A = 0;
			int numberOfParticipants_B = 0;
			int numberOfParticipants_Total = 0;
		
			double marketShare_A = 0.0;
			double marketShare_B = 0.0;
		
	
			// Loop through all the Person Objects and get the current insurance plan chosen
			// Find the first Person object in the Person ArrayList
	
			ListIterator<Person> iterator = Environment.getPersonList().listIterator();
	
	        // If A1, A2, B1, or B2, increment numberOfParticipants
			while(iterator.hasNext()) {
	
				
				Person person = iterator.next();
				
				if (person.getCurrentPlanChosen() == Constants.PlanTag.PlanA1 || person.getCurrentPlanChosen() == Constants.PlanTag.PlanA2) {
					
					numberOfParticipants_A++;
					numberOfParticipants_Total++;
					
				}
				
				if (person.getCurrentPlanChosen() == Constants.PlanTag.PlanB1 || person.getCurrentPlanChosen() == Constants.PlanTag.PlanB2) {
					
					numberOfParticipants_B++;
					numberOfParticipants_Total++;
					
				}
				
			}
						
			
			// Compute the market shares; they stay 0 while no person is enrolled
			if (numberOfParticipants_Total > 0) {
				marketShare_A = (double) numberOfParticipants_A / numberOfParticipants_Total;
				marketShare_B = (double) numberOfParticipants_B / numberOfParticipants_Total;
			}


			return marketShare_A;

		}

		else {
			return 0.0;
		}
		
	}
	
	
	
	
	
	
	
	/**
	 * Only company 1 computes this and returns B's share; company 0 returns 0.
	 */
	public double analysisGetMarketShare_CompanyB() {
		
		
		// This analytic is only displayed for Agent Company B
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_B) {

		
			int numberOfParticipants_A = 0;
			int numberOfParticipants_B = 0;
			int numberOfParticipants_Total = 0;
		
			double marketShare_A = 0.0;
			double marketShare_B = 0.0;
		
	
			// Loop through all the Person Objects and get the current insurance plan chosen
			// Find the first Person object in the Person ArrayList
	
			ListIterator<Person> iterator = Environment.getPersonList().listIterator();
	
	        // If A1, A2, B1, or B2, increment numberOfParticipants
			while(iterator.hasNext()) {
	
				
				Person person = iterator.next();
				
				if (person.getCurrentPlanChosen() == Constants.PlanTag.PlanA1 || person.getCurrentPlanChosen() == Constants.PlanTag.PlanA2) {
					
					numberOfParticipants_A++;
					numberOfParticipants_Total++;
					
				}
				
				if (person.getCurrentPlanChosen() == Constants.PlanTag.PlanB1 || person.getCurrentPlanChosen() == Constants.PlanTag.PlanB2) {
					
					numberOfParticipants_B++;
					numberOfParticipants_Total++;
					
				}
				
			}
						
			
			// Compute the market shares; they stay 0 while no person is enrolled
			if (numberOfParticipants_Total > 0) {
				marketShare_A = (double) numberOfParticipants_A / numberOfParticipants_Total;
				marketShare_B = (double) numberOfParticipants_B / numberOfParticipants_Total;
			}


			return marketShare_B;


		}

		else {
			return 0.0;
		}
		
	}	
	
	

	
	
	
	
	/**
	 * Each plan's flag maps to its own level: A1 0.1, A2 0.2, B1 0.3 and B2 0.4. The four flags
	 * therefore stay apart when their values are overlaid. The other company returns 0.
	 */
	public double analysisGetLapseProblem_PlanA1() {
		
		
		// This analytic is only displayed for Agent Company A
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {

			// If there is a lapse rate problem, return 0.1.
			
			if (currentLapseRateProblem_Plan1 == true) {
			
				return 0.1;
				
			}
			
			// Otherwise, return 0.
			else {
			
				return 0.0;
				
			}
			
		}
		
		// Otherwise, return 0.
		
		else {
			
			return 0.0;
		
		}
		
	
		
	}
	
	
	
	
	public double analysisGetLapseProblem_PlanA2() {
		
		// This analytic is only displayed for Agent Company A
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {

			
			// If there is a lapse rate problem, return 0.2.
			
			if (currentLapseRateProblem_Plan2 == true) {
			
				return 0.2;
				
			}
			
			// Otherwise, return zero
			else {
			
				return 0.0;
				
			}
			
			
		}
		
		
		// Otherwise, return 0.
		
		else {
			
			return 0.0;
		
		}
	
		
	}


	
	
	
	public double analysisGetLapseProblem_PlanB1() {
		
		// This analytic is only displayed for Agent Company B
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_B) {

			
			// If there is a lapse rate problem, return 0.3.
			
			if (currentLapseRateProblem_Plan1 == true) {
			
				return 0.3;
				
			}
			
			else {
			
				return 0.0;
				
			}
			
			
		}
		
		// Otherwise, return 0.
		
		else {
			
			return 0.0;
		
		}
		
		
	}
	
	
	
	
	
	public double analysisGetLapseProblem_PlanB2() {
		
		// This analytic is only displayed for Agent Company B
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_B) {

			
			// If there is a lapse rate problem, return 0.4.
			// Otherwise, zero
			
			if (currentLapseRateProblem_Plan2 == true) {
			
				return 0.4;
				
			}
			
			else {
			
				return 0.0;
				
			}
			
			
		}
		
		// Otherwise, return 0.
		
		else {
			
			return 0.0;
		
		}
		
		
	}
	
	
	

	
	/**
	 * This returns the value only for the owning company and 0 for the other. Summing the results
	 * of both instances gives the owning company's value.
	 */
	public double analysisGetPremium_PlanA1() {
		
		
		// This analytic is only displayed for Agent Company A
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {
			
			return currentPremium_Plan1;
				
		}
		
		else {
			
			return 0.0;
		
		}
		
	
		
	}


	
	
	
	public double analysisGetPremium_PlanA2() {
			
			
			// This analytic is only displayed for Agent Company A
			if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {
				
				return currentPremium_Plan2;
					
			}
			
			else {
				
				return 0.0;
			
			}
			
		
			
	}


		
	
	
	
	public double analysisGetPremium_PlanB1() {
		
		
		// This analytic is only displayed for Agent Company B
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_B) {
			
			return currentPremium_Plan1;
				
		}
		
		else {
			
			return 0.0;
		
		}
		
	
		
	}
	
	
	
	
	
	public double analysisGetPremium_PlanB2() {
		
		
		// This analytic is only displayed for Agent Company B
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_B) {
			
			return currentPremium_Plan2;
				
		}
		
		else {
			
			return 0.0;
		
		}
		
	
		
	}
	
	
	
	
	
	
	
	
	public double analysisGetProfitPercentage_TotalA() {
		
		
		// This analytic is only displayed for Agent Company A
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {
			
			return currentProfitPercentage_Total;
				
		}
		
		else {
			
			return 0.0;
		
		}
		
	
		
	}

	
	// Agent B
	
	public double analysisGetProfitPercentage_TotalB() {
		
		
		// This analytic is only displayed for Agent Company B
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_B) {
			
			return currentProfitPercentage_Total;
				
		}
		
		else {
			
			return 0.0;
		
		}
		
	
		
	}
	
	
	
	public double analysisGetProfitPercentage_PlanA1() {
		
		
		// This analytic is only displayed for Agent Company A
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {
			
			return currentProfitPercentage_Plan1;
				
		}
		
		else {
			
			return 0.0;
		
		}
		
	
		
	}
	
	
	
	public double analysisGetProfitPercentage_PlanA2() {
		
		
		// This analytic is only displayed for Agent Company A
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {
			
			return currentProfitPercentage_Plan2;
				
		}
		
		else {
			
			return 0.0;
		
		}
		
	
		
	}
	
	
	public double analysisGetProfitPercentage_PlanB1() {
		
		
		// This analytic is only displayed for Agent Company B
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_B) {
			
			return currentProfitPercentage_Plan1;
				
		}
		
		else {
			
			return 0.0;
		
		}
		
	
		
	}
	
	
	
	public double analysisGetProfitPercentage_PlanB2() {
		
		
		// This analytic is only displayed for Agent Company B
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_B) {
			
			return currentProfitPercentage_Plan2;
				
		}
		
		else {
			
			return 0.0;
		
		}
		
	
		
	}
	
	
	
	
	

	
	
	public double analysisGetAverageDiseaseStatus_PlanA1() {
		
		
		// This analytic is only displayed for Agent Company A
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {
			
			return currentAverageDiseaseStatus_Plan1;
				
		}
		
		else {
			
			return 0.0;
		
		}
		
	
		
	}
	
	
		
	public double analysisGetAverageDiseaseStatus_PlanA2() {
		
		
		// This analytic is only displayed for Agent Company A
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {
			
			return currentAverageDiseaseStatus_Plan2;
				
		}
		
		else {
			
			return 0.0;
		
		}
		
	
		
	}
	
	
	
	public double analysisGetAverageDiseaseStatus_PlanB1() {
		
		
		// This analytic is only displayed for Agent Company B
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_B) {
			
			return currentAverageDiseaseStatus_Plan1;
				
		}
		
		else {
			
			return 0.0;
		
		}
		
	
		
	}
	
	
	
	public double analysisGetAverageDiseaseStatus_PlanB2() {
		
		
		// This analytic is only displayed for Agent Company B
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_B) {
			
			return currentAverageDiseaseStatus_Plan2;
				
		}
		
		else {
			
			return 0.0;
		
		}
		
	
		
	}
	
	
	
	
	
	public double analysisGetTreatmentCostAlpha_CompanyA() {
		
		// This analytic is only displayed for Agent Company A
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_A) {
			
			return currentTreatmentCostAlpha;
				
		}
		
		else {
			
			return 0.0;
		
		}
		
		
	}
	

	// Agent B

	public double analysisGetTreatmentCostAlpha_CompanyB() {
		
		// This analytic is only displayed for Agent Company B
		if (this.getAgentID().getAgentNumber() == Constants.HEALTH_INSURANCE_COMPANY_B) {
			
			return currentTreatmentCostAlpha;
				
		}
		
		else {
			
			return 0.0;
		
		}
		
		
	}	

	
	
	
	
	
	/**
	 * This is a static field, so both instances return the same value.
	 */
	public double analysisGetAccumulatedProfit_PlanA1() {
		
		
		return currentAccumulatedProfit_PlanA1;
			
		
		
	}
	
	
	
	
	
	public double analysisGetAccumulatedProfit_PlanA2() {
		
		
		return currentAccumulatedProfit_PlanA2;
			
		
		
	}
	
	
	public double analysisGetAccumulatedProfit_TotalA() {
		
		
		return currentAccumulatedProfit_TotalA;
			
		
		
	}	
	
	
	
	
	
	
	public double analysisGetAccumulatedProfit_PlanB1() {
		
		
		return currentAccumulatedProfit_PlanB1;
			
		
		
	}
	
	
	
	
	
	public double analysisGetAccumulatedProfit_PlanB2() {
		
		
		return currentAccumulatedProfit_PlanB2;
			
		
		
	}
	
	
	
	
	
	public double analysisGetAccumulatedProfit_TotalB() {
		
		
		return currentAccumulatedProfit_TotalB;
			
		
		
	}	
	
	
	
	
	
	
	
	
	/**
	 * A value set here holds only until r2 reassigns it from the agency or
	 * init_InitializeVariables_BOP zeroes it.
	 */
	public void setCurrentPremiumRateIncreaseLimit_Plan1(
			double currentPremiumRateIncreaseLimit_Plan1) {
		this.currentPremiumRateIncreaseLimit_Plan1 = currentPremiumRateIncreaseLimit_Plan1;
	}

	
	public void setCurrentPremiumRateIncreaseLimit_Plan2(
			double currentPremiumRateIncreaseLimit_Plan2) {
		this.currentPremiumRateIncreaseLimit_Plan2 = currentPremiumRateIncreaseLimit_Plan2;
	}


	
	
	// For Analysis
	public double getPriorPremium_Plan1() {
	// r4 in the competing company reads this value.
	return priorPremium_Plan1;
	}


	// For Analysis
	public double getPriorPremium_Plan2() {
	return priorPremium_Plan2;
	}

	
	
	
	
	/**
	 * The number is 0 for A and 1 for B. Checks that test for 1 exactly (lapse flags, profit
	 * accumulation, B analytics) skip any other number. The else branches treat every number other
	 * than 0 as B.
	 */
	public int getAgentNumber() {
		
		return this.getAgentID().getAgentNumber();
		
	}
	
	
	
	
	
}
