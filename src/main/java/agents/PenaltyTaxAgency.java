package agents;

import java.util.ListIterator;

import repast.simphony.context.Context;
import repast.simphony.engine.environment.RunEnvironment;
import repast.simphony.parameter.Parameter;
import repast.simphony.ui.probe.ProbeID;

import resources.AgentID;

/**
 * Sets one penalty tax rate per period. While the covered share of persons stays below the target,
 * the rate rises by 0.01 each tick, never above the maximum.
 */
public class PenaltyTaxAgency extends Agent {

	/***************** DECLARATIONS ****************/
	/* BASIC VARIABLES (AGENT VARIABLES) */
	private double maximumPenaltyTaxRate; //Affects R1
	private double uninsuredDecreaseTarget; //Affects R1
	/* DERIVED/AGGREGATE VARIABLES */
	private static double currentPenaltyTaxRate;
	/**
	 * currentPenaltyTaxRate above is static, so all instances share one value. Constructing any
	 * instance, or running any instance's beginning-of-period step, resets it to 0. Prior rate is
	 * the base for the 0.01 step in r1.
	 */
	private double priorPenaltyTaxRate;
	private double priorUninsuredPercentage;
	private boolean currentUninsuredGoalAchieved;
	/* NON-AGENT ENVIRONMENT VARIABLES */
	private Context<Object> simulationContext;
	private double tickCount;
	
	/***************** CONSTRUCTORS ****************/
	/* CONSTRUCTOR - AGENT */
	public PenaltyTaxAgency(Context<Object> pContext,
			AgentID pPenaltyTaxAgencyID)
	{
		setAgentID(pPenaltyTaxAgencyID); //Set this agent's ID and role
		//Establish this Penalty Tax Agency's links to simulation context
		simulationContext = pContext;
		//Initialize this Penalty Tax Agency's variables
		init_InitializeVariables_Constructor();
	}
	
	/***************** METHODS ****************/
	/* STANDARD METHOD (PART OF ALL AGENTS) - CONSTRUCTOR */
	//Initialize variables (using parameters)
	private void init_InitializeVariables_Constructor()
	{
		//Basic variables
		this.maximumPenaltyTaxRate = Environment.getPenaltyTaxAgency_MaximumPenaltyTaxRate();
		this.uninsuredDecreaseTarget = Environment.getPenaltyTaxAgency_UninsuredDecreaseTarget();
		//Derived/aggregate variables
		currentPenaltyTaxRate = 0;
		priorPenaltyTaxRate = 0;
		priorUninsuredPercentage = 0;
		currentUninsuredGoalAchieved = false;
	}
	
	/* STANDARD METHOD (PART OF ALL AGENTS) - BEGINNING-OF-PERIOD */
	//Initialize variables (using parameters)
	public void init_InitializeVariables_BOP()
	{
		//Basic variables
		this.maximumPenaltyTaxRate = Environment.getPenaltyTaxAgency_MaximumPenaltyTaxRate();
		this.uninsuredDecreaseTarget = Environment.getPenaltyTaxAgency_UninsuredDecreaseTarget();
		//Derived/aggregate variables
		this.tickCount = RunEnvironment.getInstance().getCurrentSchedule().getTickCount();
		// Must run before the reset below, or the prior rate would always be 0. At tick 0 the
		// prior rate keeps its constructor value of 0.
		if (this.tickCount >= 1) {this.priorPenaltyTaxRate = currentPenaltyTaxRate;}
		currentPenaltyTaxRate = 0;
		priorUninsuredPercentage = 0;
		currentUninsuredGoalAchieved = false;
	}

	/* PHASE 1: EXOGENOUS FACTORS */
	//Set penalty tax rate
	public void p1_SetPenaltyTaxRate()
	{
		//Exclusions
		this.tickCount = RunEnvironment.getInstance().getCurrentSchedule().getTickCount();
		
		//No previous penalty tax rate: Set as initial value
		if (this.tickCount < 1)
		{
			// Tick 0 only: r1 is skipped, so the prior uninsured percentage stays 0 and the goal
			// flag stays false.
			currentPenaltyTaxRate = Environment.getPenaltyTaxAgency_InitialPenaltyTaxRate();
		}
		//Determine penalty tax rate
		else
		{r1_DeterminePenaltyTaxRate();}
	}
	
	/* RULE METHODS */
	/* RULE: DETERMINE PENALTY TAX RATE */
	private void r1_DeterminePenaltyTaxRate()
	{
		//Initialize variables
		ListIterator<Person> personListIterator = Environment.getPersonList().listIterator();
		// Every listed person counts as living. Covered means the person took part in the exchange
		// in the prior period.
		int numberOfLivingPersonAgents = 0;
		int numberOfCoveredPersonAgents = 0;
		
		//Iterate over Person agents
		while (personListIterator.hasNext())
		{
			//Fetch current Person agent
			Person currentPersonAgent = personListIterator.next();

			//Tally Person agent as covered if applicable
			numberOfCoveredPersonAgents = numberOfCoveredPersonAgents +
					((currentPersonAgent.isPriorExchangeParticipationStatus()) ? 1 : 0);
			//Tally Person agent as alive
			numberOfLivingPersonAgents++;
		}
		
		//Determine uninsured percentage
		if (numberOfLivingPersonAgents == 0) {this.priorUninsuredPercentage = 1;}
		else
		{
			// Example: 80 covered of 100 living gives 1 - 0.8 = 0.2. An empty list counts as fully
			// uninsured, so the rate rises whenever the target is above 0.
			this.priorUninsuredPercentage = 1-(((double)numberOfCoveredPersonAgents)/
					numberOfLivingPersonAgents);
		}
		
		//Reduce uninsured conditional on uninsured percentage vs. uninsured decrease target
		//Uninsured above uninsured decrease target: Increase tax rate, up to maximum
		if (1-priorUninsuredPercentage < uninsuredDecreaseTarget)
		{currentPenaltyTaxRate = Math.min(priorPenaltyTaxRate+0.01,maximumPenaltyTaxRate);}
		//Uninsurance below uninsured decrease threshold: Keep tax rate unchanged
		else
		{
			// Reached when the covered share (1 - uninsured) is at or above the target. Otherwise
			// the rate is prior + 0.01, capped at the maximum: prior 0.055 with maximum 0.06 gives
			// 0.06.
			currentPenaltyTaxRate = priorPenaltyTaxRate;
			currentUninsuredGoalAchieved = true;
		}
	}
	
	/* PROBE METHOD */
	//Get Penalty Tax Agency name
	@ProbeID()
	public String getName()
	{
		//Return this Penalty Tax Agency's name 
		return this.getAgentName();
	}
	
	//Reporting global variables supporting parameter setup
	/* Derived/aggregate variables */
	@Parameter(displayName="1. Current penalty tax rate",usageName="currentPenaltyTaxRate")
	public double getCurrentPenaltyTaxRate() {return currentPenaltyTaxRate;}
	//Use value during the previous period
	@Parameter(displayName="2. Prior penalty tax rate",usageName="priorPenaltyTaxRate")
	public double getPriorPenaltyTaxRate() {return priorPenaltyTaxRate;}
	@Parameter(displayName="3. Maximum penalty tax rate",usageName="maximumPenaltyTaxRate")
	public double getMaximumPenaltyTaxRate() {return maximumPenaltyTaxRate;}
	@Parameter(displayName="4. Prior uninsured percentage",usageName="priorUninsuredPercentage")
	public double getPriorUninsuredPercentage() {return priorUninsuredPercentage;}
	@Parameter(displayName="5. Uninsured decrease target",usageName="uninsuredDecreaseTarget")
	public double getUninsuredDecreaseTarget() {return uninsuredDecreaseTarget;}
	@Parameter(displayName="6. Uninsured goal achieved",usageName="currentUninsuredGoalAchieved")
	public boolean isCurrentUninsuredGoalAchieved() {return currentUninsuredGoalAchieved;}
}
