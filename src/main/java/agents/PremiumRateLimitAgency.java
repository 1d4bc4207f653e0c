package agents;

import repast.simphony.context.Context;
import repast.simphony.engine.environment.RunEnvironment;
import repast.simphony.parameter.Parameter;
import repast.simphony.ui.probe.ProbeID;

import resources.AgentID;
import resources.Constants;

/**
 * Sets a premium increase limit for each of two plans at two companies. List index 0 gives plans
 * A1 and A2, index 1 gives B1 and B2. Each limit is always either 0 or the profit percentage
 * maximum.
 */
public class PremiumRateLimitAgency extends Agent {

	/***************** DECLARATIONS ****************/
	/* BASIC VARIABLES (AGENT VARIABLES) */
	private double profitPercentageMaximum; //Affects R1
	/* DERIVED/AGGREGATE VARIABLES */
	private double currentPremiumIncreaseLimit_PlanA1;
	private double currentPremiumIncreaseLimit_PlanA2;
	private double currentPremiumIncreaseLimit_PlanB1;
	private double currentPremiumIncreaseLimit_PlanB2;
	/**
	 * Next-period limits are computed in phase 1 and become current only at the next
	 * beginning-of-period. So profit in one period limits premiums in the following one.
	 */
	private double nextCurrentPremiumIncreaseLimit_PlanA1;
	private double nextCurrentPremiumIncreaseLimit_PlanA2;
	private double nextCurrentPremiumIncreaseLimit_PlanB1;
	/**
	 * r1 requires at least two entries in the company list, or get fails. Profit above the maximum
	 * sets the next limit to 0; profit at or below it sets the limit to the maximum. Example:
	 * maximum 0.05 with plan profit 0.07 gives 0; with profit 0.05 it gives 0.05.
	 */
	private double nextCurrentPremiumIncreaseLimit_PlanB2;
	/* NON-AGENT ENVIRONMENT VARIABLES */
	private Context<Object> simulationContext;
	private double tickCount;

	/***************** CONSTRUCTORS ****************/
	/* CONSTRUCTOR - AGENT */
	public PremiumRateLimitAgency(Context<Object> pContext,
			AgentID pPremiumRateLimitAgencyID)
	{	
		setAgentID(pPremiumRateLimitAgencyID); //Set this agent's ID and role
		//Establish this Premium Rate Limit Agency's links to simulation context
		simulationContext = pContext;
		//Initialize this Premium Rate Limit Agency's variables
		init_InitializeVariables_Constructor();
	}
	
	/***************** METHODS ****************/
	/* STANDARD METHOD (PART OF ALL AGENTS) - CONSTRUCTOR */
	//Initialize variables (using parameters)
	private void init_InitializeVariables_Constructor()
	{
		//Basic variables
		this.profitPercentageMaximum = Environment.getPremiumRateLimitAgency_ProfitPercentageMaximum();
		//Derived/aggregate variables
		currentPremiumIncreaseLimit_PlanA1 = 0;
		currentPremiumIncreaseLimit_PlanA2 = 0;
		currentPremiumIncreaseLimit_PlanB1 = 0;
		currentPremiumIncreaseLimit_PlanB2 = 0;
		nextCurrentPremiumIncreaseLimit_PlanA1 = 0;
		nextCurrentPremiumIncreaseLimit_PlanA2 = 0;
		nextCurrentPremiumIncreaseLimit_PlanB1 = 0;
		nextCurrentPremiumIncreaseLimit_PlanB2 = 0;
	}
	
	/* STANDARD METHOD (PART OF ALL AGENTS) - BEGINNING-OF-PERIOD */
	//Initialize variables (using parameters)
	public void init_InitializeVariables_BOP() 
	{
		//Basic variables
		this.profitPercentageMaximum = Environment.getPremiumRateLimitAgency_ProfitPercentageMaximum();
		//Derived/aggregate variables
		this.tickCount = RunEnvironment.getInstance().getCurrentSchedule().getTickCount();
		// No limits have been computed yet at tick 0, so every plan starts at the maximum.
		if (this.tickCount < 1)
		{
			currentPremiumIncreaseLimit_PlanA1 = profitPercentageMaximum;
			currentPremiumIncreaseLimit_PlanA2 = profitPercentageMaximum;
			currentPremiumIncreaseLimit_PlanB1 = profitPercentageMaximum;
			currentPremiumIncreaseLimit_PlanB2 = profitPercentageMaximum;
		}
		else
		{
			// Promotes the limits r1 computed last period.
			currentPremiumIncreaseLimit_PlanA1 = nextCurrentPremiumIncreaseLimit_PlanA1;
			currentPremiumIncreaseLimit_PlanA2 = nextCurrentPremiumIncreaseLimit_PlanA2;
			currentPremiumIncreaseLimit_PlanB1 = nextCurrentPremiumIncreaseLimit_PlanB1;
			currentPremiumIncreaseLimit_PlanB2 = nextCurrentPremiumIncreaseLimit_PlanB2;
		}
		// Must come after the promotion above, or zeros would be copied into the current limits.
		nextCurrentPremiumIncreaseLimit_PlanA1 = 0;
		nextCurrentPremiumIncreaseLimit_PlanA2 = 0;
		nextCurrentPremiumIncreaseLimit_PlanB1 = 0;
		nextCurrentPremiumIncreaseLimit_PlanB2 = 0;
	}

	/* PHASE 1: EXOGENOUS FACTORS */
	//Set premium rate limit
	public void p1_SetPremiumIncreaseLimit()
	{r1_DeterminePremiumIncreaseLimit();}
	
	/* RULE METHODS */
	/* RULE: DETERMINE PREMIUM INCREASE LIMIT */
	private void r1_DeterminePremiumIncreaseLimit()
	{
		//Set next period plan A1 premium rate limit
		if (Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_A).
				getCurrentProfitPercentage_Plan1() > profitPercentageMaximum) {nextCurrentPremiumIncreaseLimit_PlanA1 = 0;}
			else {nextCurrentPremiumIncreaseLimit_PlanA1 = profitPercentageMaximum;}
		//Set next period plan A2 premium rate limit
		if (Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_A).
				getCurrentProfitPercentage_Plan2() > profitPercentageMaximum) {nextCurrentPremiumIncreaseLimit_PlanA2 = 0;}
			else {nextCurrentPremiumIncreaseLimit_PlanA2 = profitPercentageMaximum;}
		//Set next period plan B1 premium rate limit
		if (Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_B).
				getCurrentProfitPercentage_Plan1() > profitPercentageMaximum) {nextCurrentPremiumIncreaseLimit_PlanB1 = 0;}
			else {nextCurrentPremiumIncreaseLimit_PlanB1 = profitPercentageMaximum;}
		//Set next period plan B2 premium rate limit
		if (Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_B).
				getCurrentProfitPercentage_Plan2() > profitPercentageMaximum) {nextCurrentPremiumIncreaseLimit_PlanB2 = 0;}
			else {nextCurrentPremiumIncreaseLimit_PlanB2 = profitPercentageMaximum;}
	}
	
	/* PROBE METHOD */
	//Get Premium Rate Limit Agency name
	@ProbeID()
	public String getName()
	{
		//Return this Premium Rate Limit Agency's name 
		return this.getAgentName();
	}

	//Reporting global variables supporting parameter setup
	/* Derived/aggregate variables */
	@Parameter(displayName="A1. Profit percentage maximum",usageName="profitPercentageMaximum")
	public double getProfitPercentageMaximum() {return profitPercentageMaximum;}
	/**
	 * Display names pair each plan's next-period limit with its current limit.
	 */
	@Parameter(displayName="B1. Next period premium increase limit - Plan A1",usageName="nextCurrentPremiumIncreaseLimit_PlanA1")
	public double getNextCurrentPremiumIncreaseLimit_PlanA1() {return nextCurrentPremiumIncreaseLimit_PlanA1;}
	@Parameter(displayName="B2. Current premium increase limit - Plan A1",usageName="currentPremiumIncreaseLimit_PlanA1")
	public double getCurrentPremiumIncreaseLimit_PlanA1() {return currentPremiumIncreaseLimit_PlanA1;}
	@Parameter(displayName="B3. Next period premium increase limit - Plan A2",usageName="nextCurrentPremiumIncreaseLimit_PlanA2")
	public double getNextCurrentPremiumIncreaseLimit_PlanA2() {return nextCurrentPremiumIncreaseLimit_PlanA2;}
	@Parameter(displayName="B4. Current premium increase limit - Plan A2",usageName="currentPremiumIncreaseLimit_PlanA2")
	public double getCurrentPremiumIncreaseLimit_PlanA2() {return currentPremiumIncreaseLimit_PlanA2;}
	@Parameter(displayName="B5. Next period premium increase limit - Plan B1",usageName="nextCurrentPremiumIncreaseLimit_PlanB1")
	public double getNextCurrentPremiumIncreaseLimit_PlanB1() {return nextCurrentPremiumIncreaseLimit_PlanB1;}
	@Parameter(displayName="B6. Current premium increase limit - Plan B1",usageName="currentPremiumIncreaseLimit_PlanB1")
	public double getCurrentPremiumIncreaseLimit_PlanB1() {return currentPremiumIncreaseLimit_PlanB1;}
	@Parameter(displayName="B7. Next period premium increase limit - Plan B2",usageName="nextCurrentPremiumIncreaseLimit_PlanB2")
	public double getNextCurrentPremiumIncreaseLimit_PlanB2() {return nextCurrentPremiumIncreaseLimit_PlanB2;}
	@Parameter(displayName="B8. Current premium increase limit - Plan B2",usageName="currentPremiumIncreaseLimit_PlanB2")
	public double getCurrentPremiumIncreaseLimit_PlanB2() {return currentPremiumIncreaseLimit_PlanB2;}
}
