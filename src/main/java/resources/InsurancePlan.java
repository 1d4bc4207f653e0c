/*
 * Represents one insurance plan as a simulation agent. It keeps the plan tag, the current and
 * prior premiums, a copayment percentage, and two integer orderings: premium order from high to
 * low and presentation order on the exchange. All of these are set from outside through setters.
 * Getters marked with Repast Simphony's Parameter annotation expose the values under their usage
 * and display names, and the ProbeID-annotated name labels the agent when it is probed. The
 * constructor stores only the agent id and the simulation context.
 */
package resources;

import agents.Agent;

import repast.simphony.context.Context;
import repast.simphony.parameter.Parameter;
import repast.simphony.ui.probe.ProbeID;
import resources.Constants.PlanTag;

public class InsurancePlan extends Agent {

	// Class Instance Variables
	private PlanTag planTag;

	private double currentPremiumAmount;
	private double priorPremiumAmount;
	
	private double copaymentPercentage;

	private Context<Object> simulationContext;
	private int currentExchangePresentationOrder;
	private int currentPremiumOrder_HighToLow;
	private double tickCount;

	// ************
	// Constructors
	// ************

	public InsurancePlan(Context<Object> pContext, AgentID pInsurancePlanID) {

		// The id goes to the Agent base class. The plan tag is not derived from it and stays null
		// until setPlanTag is called.
		setAgentID(pInsurancePlanID);
		simulationContext = pContext;
	}

	// *********************
	// Get and Set Accessors
	// *********************

	@ProbeID()
	public String getName() {

		return getAgentName();
	}

	@Parameter(usageName = "currentPremiumAmount", displayName = "A1. Current premium amount")
	public double getCurrentPremiumAmount() {
		return currentPremiumAmount;
	}

	@Parameter(usageName = "priorPremiumAmount", displayName = "A2. Prior premium amount")
	public double getPriorPremiumAmount() {
		return priorPremiumAmount;
	}

	@Parameter(usageName = "copaymentPercentage", displayName = "A3. Copayment percentage")
	public double getCopaymentPercentage() {
		return copaymentPercentage;
	}

	@Parameter(usageName = "currentPremiumOrder_HighToLow", displayName = "B1. Current premium order")
	public int getCurrentPremiumOrder_HighToLow() {
		return currentPremiumOrder_HighToLow;
	}

	@Parameter(usageName = "currentExchangePresentationOrder", displayName = "B2. Current Exchange presentation order")
	public int getCurrentExchangePresentationOrder() {
		return currentExchangePresentationOrder;
	}

	public void setCurrentExchangePresentationOrder(int pCurrentExchangePresentationOrder) {
		currentExchangePresentationOrder = pCurrentExchangePresentationOrder;
	}
	
	public void setCurrentPremiumAmount(double pCurrentPremiumAmount) {
		currentPremiumAmount = pCurrentPremiumAmount;
	}

	/**
	 * Setting the current premium does not copy the old value into the prior premium, so callers
	 * must set both when the premium changes.
	 */
	public void setPriorPremiumAmount(double pPriorPremiumAmount) {
		priorPremiumAmount = pPriorPremiumAmount;
	}

	public void setCopaymentPercentage(double pCopaymentPercentage) {
		copaymentPercentage = pCopaymentPercentage;
	}

	public String getInsurancePlanIDString() {

		// Delegates to the stored AgentID's string form, so a plan built with type InsurancePlan
		// and number 2 reports "InsurancePlan2".
		return getAgentID().getAgentIDString();
	}

	public void setCurrentPremiumOrder_HighToLow(int pCurrentPremiumOrder_HighToLow) {
		currentPremiumOrder_HighToLow = pCurrentPremiumOrder_HighToLow;
	}

	public PlanTag getPlanTag() {
		return planTag;
	}

	public void setPlanTag(PlanTag pPlanTag) {
		planTag = pPlanTag;
	}
	
}
