/*
 * Represents one individual in a Repast Simphony simulation of a health insurance Exchange. Each
 * period the person decides whether to buy a plan, pays a premium or a penalty tax, may request
 * treatment, and has a disease status that changes. Construction draws the person's ranked goals,
 * gross income and starting disease status from SimulationUserPanel settings. Each tick,
 * init_InitializeVariables_BOP moves the last period's results into history and clears them, then
 * the p1 to p5 steps run in number order, since later steps read flags set by earlier ones. Plans,
 * companies, the penalty agency, the Exchange and all persons are read from static lists in
 * Environment, and annotated getters and analysis methods expose per-person values for probes and
 * for aggregation across persons.
 */
package agents;

import implementation.SimulationUserPanel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

import repast.simphony.context.Context;
import repast.simphony.engine.environment.RunEnvironment;
import repast.simphony.parameter.Parameter;
import repast.simphony.random.RandomHelper;
import repast.simphony.ui.probe.ProbeID;

import resources.AgentID;
import resources.Constants;
import resources.Constants.GoalDescription;
import resources.Constants.PlanTag;
import resources.FavoredPlan;
import resources.Goal;
import resources.InsurancePlan;

/**
 * Holds three kinds of state: traits drawn once (goals, income), current-period values cleared at
 * each BOP, and history one and two periods back that inertia, neighbour conformity and lapse
 * analysis read.
 */
public class Person extends Agent {
	/**
	 * Drawn once at construction and not changed afterwards; premium, penalty tax and net income
	 * are all computed from it.
	 */
	private double grossIncome;  
	/**
	 * Five goals, one for each GoalDescription, each holding a distinct priority from 0 to 4,
	 * where 0 is the first goal; r2, r3, r4 and the analysis methods look goals up by priority.
	 */
	private ArrayList<Goal> goalList = new ArrayList<Goal>();
	/**
	 * Text copies of the goal descriptions by priority, filled once at construction for display.
	 */
	private String goal_First;			
	private String goal_Second;	
	private String goal_Third;			
	private String goal_Fourth;
	private String goal_Fifth;
	/**
	 * Minimum current premium across all plans, set by r6 when it compares that premium with the
	 * penalty tax.
	 */
	private double currentLowestPremium;  
	private double currentPenaltyTaxAmount;	
	/**
	 * Candidate plans computed by the r-steps this period; each is None until its step runs, and
	 * p1 copies one of them into currentPlanChosen.
	 */
	private PlanTag currentFirstOfferedPlan;      
	private PlanTag currentLowestCostPlan;      
	private PlanTag currentRichestPlan;      
	private PlanTag currentFavoredPlan;      
	private boolean currentAdvertisingImpact;   
	private boolean currentPlanPurchaseDecision;
	/**
	 * None whenever the person does not buy this period, which the count methods treat as not
	 * covered.
	 */
	private PlanTag currentPlanChosen;               
	/**
	 * Shifted back one and two periods at each BOP from tick 1 on; the lapse analysis compares
	 * these two values.
	 */
	private PlanTag priorPlanChosen;         
	private PlanTag penultimatePlanChosen;    
	private boolean currentExchangeParticipationStatus;       //  True if person participates in the Exchange during the current period; false otherwise
	private boolean priorExchangeParticipationStatus;        // True if person participated in the Exchange during the prior period; false otherwise
	/**
	 * Set only when r1 runs, which needs tick 1 or later and participation last period; otherwise
	 * it stays false from the BOP reset.
	 */
	private boolean currentInertiaEffect;    
	/**
	 * Kept between 0.01 and 9.99 at construction; later values come from p5 through
	 * nextCurrentDiseaseStatus, and reaching 10 removes the person at the next BOP.
	 */
	private double currentDiseaseStatus; 
	private boolean currentHealthGravity;    
	private boolean currentAdverseSelection;	//	 True if person selects a Richest Plan because of health gravity when the first goal is IncreaseHealth; false otherwise
	private double currentAdverseSelectionValue;
	private double currentPremiumAmountPaid;
	/**
	 * Starts equal to grossIncome; p1 or p2 recompute it from grossIncome, then p4 deducts the
	 * copayment from that result, never going below 0.
	 */
	private double currentNetIncome;  
	private double currentPenaltyTaxAmountPaid;
	/**
	 * True only for participants whose disease status is above the health gravity threshold; it
	 * drives both the copayment and the improving branch of p5.
	 */
	private boolean currentTreatmentRequest;    
	private double currentCopaymentAmountPaid;
	/**
	 * Computed by p5 but applied only at the next BOP, so every step in a period uses one
	 * unchanged disease status.
	 */
	private double nextCurrentDiseaseStatus;
	private double nextCurrentDiseaseStatusRandomIncrement;
	
	/**
	 * Kept so the person can remove itself from the simulation when its disease status reaches 10.
	 */
	private Context<Object> simulationContext;
	/**
	 * Schedule tick, read again at each use; ticks below 1 count as the first period, which has no
	 * history to shift.
	 */
	private double tickCount;
	private double priorDiseaseStatus;
	private String currentPlanChosenString;         //  Required in order to display the current plan chosen by the person in the Repast probe window
	private String priorPlanChosenString;         //  Required in order to display the prior plan chosen by the person in the Repast probe window
	private String currentFirstOfferedPlanString;      //  Required in order to display the current first offered plan in the Repast probe window
	private String currentLowestCostPlanString;     //  Required in order to display the current lowest cost plan in the Repast probe window
	private String currentRichestPlanString;        //  Required in order to display the current richest plan in the Repast probe window
	private String currentFavoredPlanString;        //  Required in order to display the current favored plan in the Repast probe window
	
	/**
	 * Stores the context for later removal, then draws all random traits at once, so the
	 * SimulationUserPanel settings must be in place when a Person is built.
	 */
	public Person (Context<Object> pContext, AgentID pPersonID){
		setAgentID(pPersonID);
		simulationContext = pContext;
		init_InitializeVariables_Constructor();
	}
	
	/**
	 * Sets every current, prior and display value to None, false or 0 so probes and the first BOP
	 * see a defined state; income and disease status come from the draws in the first three calls.
	 */
	private void init_InitializeVariables_Constructor() {
		init_InitializeGoals();
		init_InitializeIncome();
		init_InitializeDiseaseStatus();
		currentLowestPremium = 0;
		currentPenaltyTaxAmount = 0;
		currentFirstOfferedPlan = PlanTag.None;
		currentLowestCostPlan = PlanTag.None;
		currentRichestPlan = PlanTag.None;
		currentFavoredPlan = PlanTag.None;
		currentAdvertisingImpact = false;
		currentPlanPurchaseDecision = false;
		currentPlanChosen = PlanTag.None;
		priorPlanChosen = PlanTag.None;
		penultimatePlanChosen = PlanTag.None;
		currentExchangeParticipationStatus = false;
		priorExchangeParticipationStatus = false;
		currentInertiaEffect = false;
		currentHealthGravity = false;
		currentAdverseSelection = false;
		currentAdverseSelectionValue = 0;
		currentPremiumAmountPaid = 0;
		currentPenaltyTaxAmountPaid = 0;
		currentTreatmentRequest = false;
		currentCopaymentAmountPaid = 0;
		nextCurrentDiseaseStatus = 0;
		nextCurrentDiseaseStatusRandomIncrement = 0;
		priorDiseaseStatus = 0;
		currentPlanChosenString =PlanTag.None.toString();       
		priorPlanChosenString =PlanTag.None.toString();       
		currentFirstOfferedPlanString =PlanTag.None.toString();     
		currentLowestCostPlanString =PlanTag.None.toString();   
		currentRichestPlanString =PlanTag.None.toString();      
		currentFavoredPlanString =PlanTag.None.toString();     
	}	
	
	/**
	 * Must run before p1 each tick. From tick 1 on it first copies current results into the prior
	 * slots, and the prior plan into the penultimate slot, then clears the current values;
	 * clearing first would store the cleared values as history. grossIncome, the goals and
	 * currentExchangeParticipationStatus are not cleared here, and p1A sets the participation flag
	 * again.
	 */
	public void init_InitializeVariables_BOP() {
		tickCount = RunEnvironment.getInstance().getCurrentSchedule().getTickCount();
		if (tickCount >=1.0){
			// The penultimate slot takes the old prior plan before the prior slot is overwritten,
			// so afterwards the two slots hold the plans from two periods back and one period
			// back.
			penultimatePlanChosen = priorPlanChosen;
			priorPlanChosen = currentPlanChosen;
			priorExchangeParticipationStatus = currentExchangeParticipationStatus;
			priorDiseaseStatus = currentDiseaseStatus;
			priorPlanChosenString = currentPlanChosenString;
		}
		// At tick 0 the disease status drawn by the constructor stays; from then on the status
		// that p5 computed last period takes effect.
		tickCount = RunEnvironment.getInstance().getCurrentSchedule().getTickCount();
		if (tickCount <1.0){
		}	
		else{
			currentDiseaseStatus = nextCurrentDiseaseStatus;
		}
		currentLowestPremium = 0;
		currentPenaltyTaxAmount = 0;
		currentFirstOfferedPlan = PlanTag.None;
		currentLowestCostPlan = PlanTag.None;
		currentRichestPlan = PlanTag.None;
		currentFavoredPlan = PlanTag.None;
		currentAdvertisingImpact = false;   
		currentPlanPurchaseDecision = false;
		currentPlanChosen = PlanTag.None;               
		currentInertiaEffect = false;    
		currentHealthGravity = false;    
		currentAdverseSelection = false;
		currentAdverseSelectionValue = 0;
		currentPremiumAmountPaid = 0;
		currentPenaltyTaxAmountPaid = 0;
		currentTreatmentRequest = false;    
		currentCopaymentAmountPaid = 0;
		nextCurrentDiseaseStatusRandomIncrement = 0;
		currentPlanChosenString =PlanTag.None.toString();       
		currentFirstOfferedPlanString =PlanTag.None.toString();     
		currentLowestCostPlanString =PlanTag.None.toString();   
		currentRichestPlanString =PlanTag.None.toString();      
		currentFavoredPlanString =PlanTag.None.toString();     
		// A status of 10 or more ends the person: it leaves both the Repast context and
		// Environment's person list, so later neighbour scans and analysis counts no longer see
		// it.
		if (currentDiseaseStatus >=10){
			simulationContext.remove(this);
			Environment.getPersonList().remove(this);
		}
	}
	
	/**
	 * Gives each of the five goal descriptions a distinct priority by weighted draw. It starts at
	 * a random row from 0 to 4 and steps through the rows cyclically. Row r names the goal, and
	 * row r of SimulationUserPanel's goal priority table gives the weights for priorities 0 to 4.
	 * Only priorities not yet used take part, so each priority is handed out once and the loop
	 * ends after five goals.
	 */
	private void init_InitializeGoals(){
		
		ArrayList<Integer> remainingIndicesList = new ArrayList<Integer>();
		double eventProbability[] = {0,0,0,0,0};
		int scheduleCount = 0;
		int goalIndex = 0;
		int goalPriority = 0;
		int indexToRemove = 0;
		// The random start row sets which goal draws first; the first draw can reach every
		// priority, while the last goal gets whichever priority is left.
		int randomStartRow = RandomHelper.nextIntFromTo(0,4);
		int rowIndex = randomStartRow;
		for (int k = 0;k<=4;k++){
			remainingIndicesList.add(k);
		}
		while (!(remainingIndicesList.size()==0)){	
			Goal goal = new Goal();
			switch (rowIndex){
				case 0: goal.setGoalDescription(GoalDescription.MaximizeIncome); break;
				case 1: goal.setGoalDescription(GoalDescription.IncreaseHealth); break;
				case 2: goal.setGoalDescription(GoalDescription.Conform); break;
				case 3: goal.setGoalDescription(GoalDescription.FollowPolicy); break;
				case 4: goal.setGoalDescription(GoalDescription.FollowAdvertising); break;
				default: System.out.println("Error:  Unexpected switch default in Person init_InitializeGoals()");
			}
			for (int m = 0;m<=4;m++){
				eventProbability[m] = SimulationUserPanel.getPersonGoalPriorities()[rowIndex][m];
			}
			// Sums the weights of the free priorities. For example, with free priorities 0, 2 and
			// 4 and row weights 0.5, 0.1, 0.2, 0.1, 0.1, the range is 0.5 + 0.2 + 0.1 = 0.8.
			double rangeLimit = 0;
			for (int n = 0; n < remainingIndicesList.size(); n++) {
				rangeLimit += eventProbability[remainingIndicesList.get(n)];
			}	
			double randomNumber =  RandomHelper.nextDoubleFromTo(0, rangeLimit);
			double probabilitySum = 0;
			boolean indexFound = false;
			// Walks the running sum of weights and keeps the first free priority whose sum reaches
			// the draw; indexFound stops later entries from overwriting it. In the example, a draw
			// of 0.6 passes 0.5 at priority 0 and is reached by 0.7 at priority 2, so this goal
			// becomes the third goal.
			for (int p = 0; p < remainingIndicesList.size(); p++) {
				probabilitySum += eventProbability[remainingIndicesList.get(p)];
				if ((probabilitySum >= randomNumber) && (indexFound ==false)) {
					goalIndex = remainingIndicesList.get(p);  
					goalPriority = goalIndex;
					indexToRemove = p;
					indexFound = true;
				}
			}
			// Copies the drawn index into the goal as its priority, where 0 means the first goal.
			switch (goalPriority){
				case 0: goal.setGoalPriority(0); break;
				case 1: goal.setGoalPriority(1); break;
				case 2: goal.setGoalPriority(2); break;
				case 3: goal.setGoalPriority(3); break;
				case 4: goal.setGoalPriority(4); break;
				default: {	
					System.out.println("Error:  Unexpected switch default in Person init_InitializeGoals()");
				}
			}
			goalList.add(goal);
			// Removes by list position, not by value, which drops the chosen priority so no later
			// goal can draw it.
			remainingIndicesList.remove(indexToRemove);
			// Moves to the next row, wrapping from 4 back to 0. After five goals the list is empty
			// and the while condition ends the loop; the break fires only when the start row is 0,
			// on the fifth goal, when the list is already empty.
			if (rowIndex == 4){
				if (scheduleCount <4){
					rowIndex =0;
					scheduleCount++;
				}
				else{
					break;
				}
			}	
			else{
				rowIndex++;
				scheduleCount++;
			}
		}
		// Fills the display strings by priority; since the priorities are distinct, each of the
		// five strings is set once.
		for (int v = 0;v<goalList.size();v++){
			switch (goalList.get(v).getGoalPriority()){
				case 0: goal_First = goalList.get(v).getGoalDescription().toString(); break;			
				case 1: goal_Second = goalList.get(v).getGoalDescription().toString(); break;	
				case 2: goal_Third = goalList.get(v).getGoalDescription().toString(); break;				
				case 3: goal_Fourth = goalList.get(v).getGoalDescription().toString(); break;				
				case 4: goal_Fifth = goalList.get(v).getGoalDescription().toString(); break;	
				default: System.out.println("Error:  Unexpected switch default in Person init_InitializeGoals()");
			}
		}
	}
	
	/**
	 * Gross income is drawn once, either from a lognormal distribution with the panel's mean and
	 * standard deviation or uniformly between 0 and the maximum, and net income starts equal to
	 * it.
	 */
	private void init_InitializeIncome(){
		double lognormalMean = 0;
		double lognormalSD = 0;
		double normalMean = 0;
		double normalSD = 0;
		double maximumIncome = 0;
		maximumIncome = SimulationUserPanel.getMaximumIncome();
		if (SimulationUserPanel.getIncomeDistributionType().equals(Constants.LOG_NORMAL_DISTRIBUTION)){
			lognormalMean = SimulationUserPanel.getIncomeLogNormalDistributionMean();
			lognormalSD = SimulationUserPanel.getIncomeLogNormalDistributionSD();
			// Converts the wanted lognormal mean m and standard deviation s into the mean and
			// deviation of the underlying normal, so that exp of a normal draw has mean m and
			// deviation s. For m = 1 and s = 1 this gives ln(1/sqrt 2) = -0.347 and sqrt(ln 2) =
			// 0.833.
			normalMean = (Math.log (Math.pow (lognormalMean,2) / Math.sqrt (Math.pow (lognormalSD,2) + Math.pow (lognormalMean,2))));
			normalSD = (Math.sqrt (Math.log (1 + (Math.pow (lognormalSD,2) / Math.pow (lognormalMean,2)))));
			// createNormal replaces RandomHelper's shared normal distribution, which getNormal
			// then draws from; the disease and increment draws replace it too, so each draw is
			// preceded by its own createNormal.
			RandomHelper.createNormal(normalMean, normalSD);
			// The exponentiated draw is capped at the maximum income and kept non-negative.
			grossIncome = Math.max(Math.min(Math.exp(RandomHelper.getNormal().nextDouble()), maximumIncome), 0);
			currentNetIncome = grossIncome;
		}
		else{
			grossIncome = RandomHelper.nextDoubleFromTo(0,maximumIncome);
			currentNetIncome = grossIncome;
		}
	}
	
	/**
	 * Uses the same lognormal-or-uniform scheme as the income draw but clamps to 0.01 to 9.99,
	 * below the removal level of 10, so no one starts at or above it.
	 */
	private void init_InitializeDiseaseStatus(){
		double lognormalMean = 0;
		double lognormalSD = 0;
		double normalMean = 0;
		double normalSD = 0;
		double maximumDisease = 0;
		double minimumDisease = 0;
		maximumDisease = 9.99;
		minimumDisease = 0.01;
		if (SimulationUserPanel.getInitialDiseaseDistributionType().equals(Constants.LOG_NORMAL_DISTRIBUTION)){
			lognormalMean = SimulationUserPanel.getInitialDiseaseLogNormalDistributionMean();
			lognormalSD = SimulationUserPanel.getInitialDiseaseLogNormalDistributionSD();
			normalMean = (Math.log (Math.pow (lognormalMean,2) / Math.sqrt (Math.pow (lognormalSD,2) + Math.pow (lognormalMean,2))));
			normalSD = (Math.sqrt (Math.log (1 + (Math.pow (lognormalSD,2) / Math.pow (lognormalMean,2)))));
			RandomHelper.createNormal(normalMean, normalSD);
			currentDiseaseStatus = Math.max(Math.min(Math.exp(RandomHelper.getNormal().nextDouble()), maximumDisease), minimumDisease);
		}
		else{
			currentDiseaseStatus = RandomHelper.nextDoubleFromTo(minimumDisease,maximumDisease);
		}
	}
	
	/**
	 * Runs the purchase decision from p1A first, and only buyers get a plan; non-buyers keep None
	 * from the BOP reset and a false participation flag for p2. A buyer who participated last
	 * period may keep the prior plan through inertia. Otherwise the first goal, and for some goals
	 * the second, picks among the first offered, lowest cost, richest and favoured plans. The
	 * chosen plan's premium is then charged against grossIncome.
	 */
	public void p1_PurchasePlan() {
		if (p1A_DecideToPurchaseAPlan()){
			currentPlanPurchaseDecision = true;
			tickCount = RunEnvironment.getInstance().getCurrentSchedule().getTickCount();
			// The && short-circuits, so the inertia draw, and the setting of currentInertiaEffect,
			// happen only for someone who participated last period, from tick 1 on.
			if ((tickCount >=1.0)&&(priorExchangeParticipationStatus == true)&&(r1_DetermineInertiaEffect()==true)){
				currentPlanChosen = priorPlanChosen;
			}
			else{
				switch (r2_GetFirstGoal()) {
					case IncreaseHealth: 
						// A health-focused person whose disease status is above the gravity
						// threshold takes the plan r12 picks and is flagged for adverse selection;
						// this is the only branch that sets that flag.
						if (r9_DetermineHealthGravity()){
							r12_SelectRichestPlan();
							currentAdverseSelection = true;
							currentPlanChosen = currentRichestPlan;
						}
						else{
							switch (r3_GetSecondGoal()) {
								case MaximizeIncome: 
									r11_SelectLowestCostPlan();
									currentPlanChosen = currentLowestCostPlan;
									break;
								case Conform: 
									r7_GetFavoredPlan();
									// With no favoured plan among neighbours this falls back to
									// the first offered plan; otherwise it looks up the favoured
									// tag in the plan list and takes it.
									if (currentFavoredPlan == PlanTag.None){
										r10_SelectFirstOfferedPlan();
										currentPlanChosen = currentFirstOfferedPlan;
									}
									else{
										for (int i = 0;i<Environment.getInsurancePlanList().size();i++){
											if (Environment.getInsurancePlanList().get(i).getPlanTag()==currentFavoredPlan){
												currentPlanChosen = Environment.getInsurancePlanList().get(i).getPlanTag();
											}
										}
									}
									break;
								default: 
									r10_SelectFirstOfferedPlan();
									currentPlanChosen = currentFirstOfferedPlan;
							}							
						}
						break;
					case MaximizeIncome: 
						r11_SelectLowestCostPlan();
						currentPlanChosen = currentLowestCostPlan;
						break;
					// p1A buys for a Conform first goal only when r7 found a favoured plan; r7
					// runs again here before its tag is matched against the plan list.
					case Conform: 
						r7_GetFavoredPlan();
						for (int i = 0;i<Environment.getInsurancePlanList().size();i++){
							if (Environment.getInsurancePlanList().get(i).getPlanTag()==currentFavoredPlan){
								currentPlanChosen = Environment.getInsurancePlanList().get(i).getPlanTag();
								break;
							}
						}
						break;
					case FollowAdvertising: 
						// Advertising strong enough sends the person to the first offered plan.
						// Otherwise the second goal decides, and a health-focused second goal gets
						// the r12 plan only above the gravity threshold, without the adverse
						// selection flag.
						if (r8_DetermineAdImpact()){
							r10_SelectFirstOfferedPlan();
							currentPlanChosen = currentFirstOfferedPlan;
						}
						else{
							switch (r3_GetSecondGoal()) {
								case IncreaseHealth: 
									if (r9_DetermineHealthGravity()){
										r12_SelectRichestPlan();
										currentPlanChosen = currentRichestPlan;
									}
									else{
										r10_SelectFirstOfferedPlan();
										currentPlanChosen = currentFirstOfferedPlan;
									}
									break;
								case MaximizeIncome: 
									r11_SelectLowestCostPlan();
									currentPlanChosen = currentLowestCostPlan;
									break;
								case Conform: 
									r7_GetFavoredPlan();
									for (int i = 0;i<Environment.getInsurancePlanList().size();i++){
										if (Environment.getInsurancePlanList().get(i).getPlanTag()==currentFavoredPlan){
											currentPlanChosen = Environment.getInsurancePlanList().get(i).getPlanTag();
											break;
										}
									}
									break;
								case FollowPolicy: 
									r10_SelectFirstOfferedPlan();
									currentPlanChosen = currentFirstOfferedPlan;
									break;
								default: System.out.println("Error:  Unexpected switch default in Person p1_PurchasePlan()");
							}							
						}
						break;
					case FollowPolicy: 
						r10_SelectFirstOfferedPlan();
						currentPlanChosen = currentFirstOfferedPlan;
						break;
					default: System.out.println("Error:  Unexpected switch default in Person p1_PurchasePlan()");
				}
			}
			// Applies to every purchase path, including inertia. Net income is gross minus
			// premium, floored at 0; for example, a premium of 3000 on 40000 gross leaves 37000.
			currentPlanChosenString = currentPlanChosen.toString();
			currentExchangeParticipationStatus = true;
			currentPremiumAmountPaid = getPlan(currentPlanChosen).getCurrentPremiumAmount();
			currentNetIncome = Math.max(grossIncome - currentPremiumAmountPaid,0);
		}
	}
	
	/**
	 * Decides by first goal whether to buy: always for IncreaseHealth and FollowPolicy.
	 * MaximizeIncome buys only when the penalty tax is at least the lowest premium, and Conform
	 * only when neighbours yield a favoured plan. FollowAdvertising buys when the ad impact is on
	 * and otherwise falls to the second goal. The method also writes
	 * currentExchangeParticipationStatus, which p2 and p3 read.
	 */
	public boolean p1A_DecideToPurchaseAPlan(){
		boolean purchaseResult = false;
		switch (r2_GetFirstGoal()) {
			case IncreaseHealth:
				purchaseResult = true;
				break;
			case MaximizeIncome:
				// matches needs the whole string to equal "Tax", which r6 also returns when the
				// tax and the lowest premium are equal.
				if ((r6_DetermineIfTaxOrPremiumIsGreater()).matches("Tax")){
					purchaseResult = true;
				}
				break;
			case Conform:
				r7_GetFavoredPlan();
				if (currentFavoredPlan!=PlanTag.None){
					purchaseResult = true;
				}
				break;
			case FollowAdvertising:
				if (r8_DetermineAdImpact()){
					purchaseResult = true;
				}
				else{
					// Because each description holds one distinct priority, the second goal here
					// is never FollowAdvertising, so the default only guards; it still buys.
					switch (r3_GetSecondGoal()) {
						case IncreaseHealth: 
							purchaseResult = true;
							break;
						case MaximizeIncome: 
							if ((r6_DetermineIfTaxOrPremiumIsGreater()).matches("Tax")){
								purchaseResult = true;
							}
							break;
						case Conform: 
							r7_GetFavoredPlan();
							if (currentFavoredPlan!=PlanTag.None){
								purchaseResult = true;
							}
							break;
						case FollowPolicy: 
							purchaseResult = true;
							break;
						default: {
							purchaseResult = true;
							System.out.println("Error:  Unexpected switch default in Person p1A_DecideToPurchaseAPlan()");
						}
					}	
				}
				break;
			case FollowPolicy: 
				purchaseResult = true;
				break;
			default: {
				System.out.println("Error:  Unexpected switch default in Person p1A_DecideToPurchaseAPlan()");
			}
		}
		// The purchase result becomes the participation flag before p1 picks any plan.
		if (purchaseResult){
			currentExchangeParticipationStatus = true;
		}	
		else{
			currentExchangeParticipationStatus = false;
		}
		return purchaseResult;
	}
	
	/**
	 * Runs only for non-participants, so it must follow the purchase decision. Net income restarts
	 * from grossIncome and the deduction is floored at 0.
	 */
	public void p2_PayPenaltyTax(){
		if (currentExchangeParticipationStatus==false){
			r5_CalculatePenaltyTaxAmount();
			currentPenaltyTaxAmountPaid = currentPenaltyTaxAmount;
			// For example, a rate of 0.02 on 40000 gross gives 800 in tax and 39200 in net income.
			currentNetIncome = Math.max(grossIncome - currentPenaltyTaxAmountPaid,0);
		}
	}
	
	/**
	 * Treatment is requested only by participants above the health gravity threshold, so this must
	 * follow p1; the result drives p4 and p5. Calling r9 here also overwrites
	 * currentHealthGravity.
	 */
	public void p3_RequestTreatment(){
		if  ((currentExchangeParticipationStatus==true)&&(r9_DetermineHealthGravity()==true)){
			currentTreatmentRequest = true;
		}
		else{
			currentTreatmentRequest = false;
		}
	}
	
	/**
	 * Must follow p1 and p3; it deducts from currentNetIncome, which already has the premium
	 * removed, not from grossIncome.
	 */
	public void p4_PayCopayment(){
		if (currentTreatmentRequest==true){
			r13_CalculateCopayment();
			currentNetIncome = Math.max(currentNetIncome - currentCopaymentAmountPaid,0);
		}
	}
	
	/**
	 * Draws a random disease increment and computes next period's status; the result waits in
	 * nextCurrentDiseaseStatus until the next BOP, so the rest of this period keeps the current
	 * status.
	 */
	public void p5_UpdateDiseaseStatus(){
		double lognormalMean = 0;
		double lognormalSD = 0;
		double normalMean = 0;
		double normalSD = 0;
		double maximumIncrement = SimulationUserPanel.getIncrementalDiseaseMaximum();
		if (SimulationUserPanel.getIncrementalDiseaseDistributionType().equals(Constants.LOG_NORMAL_DISTRIBUTION)){
			lognormalMean = SimulationUserPanel.getIncrementalDiseaseLogNormalDistributionMean();
			lognormalSD = SimulationUserPanel.getIncrementalDiseaseLogNormalDistributionSD();
			normalMean = (Math.log (Math.pow (lognormalMean,2) / Math.sqrt (Math.pow (lognormalSD,2) + Math.pow (lognormalMean,2))));
			normalSD = (Math.sqrt (Math.log (1 + (Math.pow (lognormalSD,2) / Math.pow (lognormalMean,2)))));
			RandomHelper.createNormal(normalMean, normalSD);
			// Same normal-parameter conversion as for income, with the increment clamped between 0
			// and the panel's maximum.
			nextCurrentDiseaseStatusRandomIncrement = Math.max(Math.min(Math.exp(RandomHelper.getNormal().nextDouble()), maximumIncrement), 0);
		}
		else{
			nextCurrentDiseaseStatusRandomIncrement =  RandomHelper.nextDoubleFromTo(0,maximumIncrement);
		}
		double healthDeteriorationPercentage = SimulationUserPanel.getHealthDeteriorationPercentage();
		double healthImprovementPercentage = SimulationUserPanel.getHealthImprovementPercentage();
		// Treatment divides the status by 1 plus the improvement rate, no treatment multiplies it
		// by 1 plus the deterioration rate, and both add the increment. For status 4 and increment
		// 0.5, improvement 0.25 gives 4 / 1.25 + 0.5 = 3.7, and deterioration 0.1 gives 4 × 1.1 +
		// 0.5 = 4.9.
		if (currentTreatmentRequest==true){
			nextCurrentDiseaseStatus = currentDiseaseStatus / (1 + healthImprovementPercentage)
												 + nextCurrentDiseaseStatusRandomIncrement;
		}
		else{
			nextCurrentDiseaseStatus = currentDiseaseStatus * (1 + healthDeteriorationPercentage)
												 + nextCurrentDiseaseStatusRandomIncrement;
		}
	}
	
	/**
	 * A uniform draw from 0 to 1 below the panel's inertia percentage triggers inertia, so a
	 * setting of 0.3 keeps the prior plan about 30 percent of the time.
	 */
	private boolean r1_DetermineInertiaEffect(){
		if (RandomHelper.nextDoubleFromTo(0,1) < SimulationUserPanel.getDecisionInertiaPercentage()) {
			currentInertiaEffect = true;
			return true;
		}
		else{
			currentInertiaEffect = false;
			return false;
		}
	}
	
	/**
	 * Returns the goal holding priority 0, or None if no goal has it; r3 and r4 do the same for
	 * priorities 1 and 4.
	 */
	private GoalDescription r2_GetFirstGoal(){
		GoalDescription firstGoal = GoalDescription.None;
		for (int i = 0; i < goalList.size(); i++){
			if (goalList.get(i).getGoalPriority() == 0){
				firstGoal = goalList.get(i).getGoalDescription();
			}
		}
		return firstGoal;
	}
	
	private GoalDescription r3_GetSecondGoal(){
		GoalDescription secondGoal = GoalDescription.None;
		for (int i = 0; i < goalList.size(); i++){
			if (goalList.get(i).getGoalPriority() == 1){
				secondGoal = goalList.get(i).getGoalDescription();
			}
		}
		return secondGoal;
	}
	
	private GoalDescription r4_GetLastGoal(){
		GoalDescription lastGoal = GoalDescription.None;
		for (int i = 0; i < goalList.size(); i++){
			if (goalList.get(i).getGoalPriority() == 4){
				lastGoal = goalList.get(i).getGoalDescription();
			}
		}
		return lastGoal;
	}
	
	/**
	 * Uses the first penalty tax agency's rate times grossIncome, so the agency list must hold at
	 * least one entry; a rate of 0.025 on 60000 gives 1500.
	 */
	private void r5_CalculatePenaltyTaxAmount(){
		currentPenaltyTaxAmount = Environment.getPenaltyTaxAgencyList().get(0).getCurrentPenaltyTaxRate() * grossIncome;
	}
	
	/**
	 * Finds the lowest current premium over all plans, starting from the first, so the plan list
	 * must not be empty, and compares it with this person's penalty tax. A tax of 800 against a
	 * lowest premium of 1200 returns "Premium"; equal amounts return "Tax".
	 */
	private String r6_DetermineIfTaxOrPremiumIsGreater(){
		currentLowestPremium = Environment.getInsurancePlanList().get(0).getCurrentPremiumAmount();
		for (int i = 1;i<Environment.getInsurancePlanList().size();i++){
			if (currentLowestPremium > Environment.getInsurancePlanList().get(i).getCurrentPremiumAmount()){
				currentLowestPremium = Environment.getInsurancePlanList().get(i).getCurrentPremiumAmount();
			}
		}
		r5_CalculatePenaltyTaxAmount();
		if (currentPenaltyTaxAmount < currentLowestPremium){
			return "Premium";
		}	
		else{
			return "Tax";
		}	
	}
	
	/**
	 * Scans every person within the neighbourhood radius by distance, counting those who did not
	 * participate last period and tallying the prior plans of those who did.
	 */
	private void r7_GetFavoredPlan(){
		Iterator<Person>personIterator;
		personIterator = Environment.getPersonList().listIterator();
		PlanTag result = PlanTag.None;
		double distance = 0;
		int priorNumberOfUninsuredNeighbors = 0;
		Person person; 
		ArrayList<FavoredPlan> favoredPlanList
									= new ArrayList<FavoredPlan>();
		Iterator<FavoredPlan>favoredPlanIterator;
		while(personIterator.hasNext()){
			person = personIterator.next();
			distance = distance(
					getAgentXLocation(),getAgentYLocation(),person.getAgentXLocation(),person.getAgentYLocation() );
			if (distance <= SimulationUserPanel.getNeighborhoodRadius()){
				if (person.isPriorExchangeParticipationStatus()== false){
					priorNumberOfUninsuredNeighbors++;	
				}
				else{
					PlanTag previousPeriodPlanChosen = person.getPriorPlanChosen();
					FavoredPlan neighborFavoredPlan = new FavoredPlan(previousPeriodPlanChosen,1);
					FavoredPlan listedFavoredPlan;
					boolean inFavoredPlanList = false;
					// Adds one to the matching tally, or starts a new tally of 1 for a plan not
					// yet seen.
					for (int i = 0;i<favoredPlanList.size();i++){
						listedFavoredPlan = favoredPlanList.get(i);
						if (neighborFavoredPlan.getFavoredPlanTag()==listedFavoredPlan.getFavoredPlanTag()){
							inFavoredPlanList = true;
							int count = listedFavoredPlan.getFavoredPlanCount();
							favoredPlanList.get(i).setFavoredPlanCount(count + 1);
						}
					}
					if (!inFavoredPlanList){
						favoredPlanList.add(neighborFavoredPlan);
					}
				}
			}
		}
		// The leader is compared with the uninsured count of the whole neighbourhood.
		// Among plans with equal counts, the strict greater-than keeps the one
		// added first. For example, 3 uninsured against A-plan 3 and B-plan 2 yields
		// the A-plan, while 4 uninsured yields None.
		PlanTag favoredPlanTag = PlanTag.None;
		int highestPlanCount = 0;
		favoredPlanIterator = favoredPlanList.listIterator();
		while(favoredPlanIterator.hasNext()){
			FavoredPlan listedFavoredPlan = favoredPlanIterator.next();
			if (listedFavoredPlan.getFavoredPlanCount() > highestPlanCount){
				highestPlanCount = listedFavoredPlan.getFavoredPlanCount();
				favoredPlanTag = listedFavoredPlan.getFavoredPlanTag();
			}
		}
		// An empty tally means no neighbour in range participated last period, and then no
		// favoured plan is reported.
		if (favoredPlanList.size()==0){
			result = PlanTag.None;
		}
		else if (priorNumberOfUninsuredNeighbors > highestPlanCount){
			result = PlanTag.None;
		}
		else{
			result = favoredPlanTag;
		}
		currentFavoredPlan = result;
		currentFavoredPlanString = currentFavoredPlan.toString();
	}
	
	/**
	 * Compares the first Exchange's current advertising intensity with the panel threshold; only a
	 * strictly higher intensity counts, and the flag is kept for display.
	 */
	private boolean r8_DetermineAdImpact(){
		if (Environment.getExchangeList().get(0).getCurrentAdvertisingIntensity() > SimulationUserPanel.getAdvertisingImpactThreshold()){
			currentAdvertisingImpact = true;
			return true;
		}
		else{
			currentAdvertisingImpact = false;
			return false;
		}
	}
	
	/**
	 * Only a status strictly above the threshold counts as grave; a status equal to it does not.
	 */
	private boolean r9_DetermineHealthGravity(){
		if (currentDiseaseStatus > SimulationUserPanel.getHealthGravityThreshold()){
			currentHealthGravity = true;
			return true;
		}
		else{
			currentHealthGravity = false;
			return false;
		}
	}
	
	/**
	 * Takes the plan shown at presentation order 0. If several plans share that order, the last in
	 * the list wins; if none has it, the earlier value stays, which is None after the BOP reset.
	 */
	private void r10_SelectFirstOfferedPlan(){
		for (int i = 0;i<Environment.getInsurancePlanList().size();i++){
			InsurancePlan insurancePlan = Environment.getInsurancePlanList().get(i);
			if (insurancePlan.getCurrentExchangePresentationOrder()==0){
				currentFirstOfferedPlan = insurancePlan.getPlanTag();
				currentFirstOfferedPlanString = currentFirstOfferedPlan.toString();
			}
		}
	}
	
	/**
	 * Starts from the first plan and replaces it only on a strictly lower premium, so among equal
	 * premiums the earliest in the list wins; for premiums 300, 250 and 250 the second plan is
	 * chosen.
	 */
	private void r11_SelectLowestCostPlan(){
		InsurancePlan insurancePlan = Environment.getInsurancePlanList().get(0);
		double lowestPremium = insurancePlan.getCurrentPremiumAmount();
		currentLowestCostPlan = insurancePlan.getPlanTag();
		currentLowestCostPlanString = currentLowestCostPlan.toString();
		for (int i = 0;i<Environment.getInsurancePlanList().size();i++){
			InsurancePlan insurancePlan1 = Environment.getInsurancePlanList().get(i);
			if (insurancePlan1.getCurrentPremiumAmount() < lowestPremium){
				currentLowestCostPlan = insurancePlan1.getPlanTag();
				currentLowestCostPlanString = currentLowestCostPlan.toString();
				lowestPremium = insurancePlan1.getCurrentPremiumAmount();
			}
		}
	}
	
	/**
	 * Compares only the plans at the PLAN_A1 and PLAN_B1 positions of the plan list. It takes the
	 * PLAN_A1 plan when its premium is strictly lower and the PLAN_B1 plan otherwise, including on
	 * a tie.
	 */
	private void r12_SelectRichestPlan(){
		InsurancePlan	insurancePlanA1 = Environment.getInsurancePlanList().get(Constants.PLAN_A1);	
		InsurancePlan	insurancePlanB1 = Environment.getInsurancePlanList().get(Constants.PLAN_B1);
		if (insurancePlanA1.getCurrentPremiumAmount() < insurancePlanB1.getCurrentPremiumAmount()){
			currentRichestPlan = insurancePlanA1.getPlanTag();
			currentRichestPlanString = currentRichestPlan.toString();
		}	
		else{
			currentRichestPlan = insurancePlanB1.getPlanTag();
			currentRichestPlanString = currentRichestPlan.toString();
		}	
	}
	
	/**
	 * The copayment is the chosen plan's copayment percentage times the owning company's treatment
	 * cost alpha times the disease status squared, so it grows quickly with illness; for example,
	 * 0.2 × 100 × 3² = 180. Company A serves both A plans and company B both B plans.
	 */
	private void r13_CalculateCopayment(){
		double copaymentPercentage = getPlan(currentPlanChosen).getCopaymentPercentage();
		double alpha = 0;
		switch(currentPlanChosen){
			case PlanA1:
			case PlanA2:
				alpha = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_A).getCurrentTreatmentCostAlpha();	
				break;
			case PlanB1:
			case PlanB2:
				alpha = Environment.getHealthInsuranceCompanyList().get(Constants.HEALTH_INSURANCE_COMPANY_B).getCurrentTreatmentCostAlpha();	
				break;
			default: 	
				System.out.println("Error:  Unexpected switch default in Person r13_CalculateCopayment()");							
		}
		currentCopaymentAmountPaid = copaymentPercentage * alpha * Math.pow(currentDiseaseStatus,2);
	}
	
	/**
	 * Linear search by tag that returns the last match, or null if no plan has the tag.
	 */
	private InsurancePlan getPlan(PlanTag pPlanTag){
		InsurancePlan insurancePlanResult = null;
		for (int i = 0;i<Environment.getInsurancePlanList().size();i++){
			if (Environment.getInsurancePlanList().get(i).getPlanTag() == pPlanTag){
				insurancePlanResult = Environment.getInsurancePlanList().get(i);
			}
		}
		return insurancePlanResult;
	}
	
	/**
	 * Cuts d to the given number of decimal places, rounding toward negative infinity: 2.789 with
	 * 2 places gives 2.78, and -2.781 gives -2.79. The BigDecimal starts from the exact binary
	 * value of the double, so 0.29, stored just below itself, gives 0.28.
	 */
	private double truncate (double d, int decimalPlace){
	    BigDecimal bd = new BigDecimal(d);
	    bd = bd.setScale(decimalPlace, BigDecimal.ROUND_FLOOR);
	    return bd.doubleValue();
	}
	
	/**
	 * Makes the agent ID string the label Repast shows for this person in probes.
	 */
	@ProbeID()
	public String getPersonIDString() {
		return getAgentID().getAgentIDString();
	}
	
	@Parameter(usageName = "currentDiseaseStatus", displayName = "A1. Current disease status")
	public double getCurrentDiseaseStatus() {
		return currentDiseaseStatus;
	}
	
	@Parameter(usageName = "grossIncome", displayName = "B1. Current gross income")
	public double getGrossIncome() {
		return grossIncome;
	}
	
	@Parameter(usageName = "currentNetIncome", displayName = "B2. Current net income")
	public double getCurrentNetIncome() {
		return currentNetIncome;
	}

	@Parameter(usageName = "goal_First", displayName = "C1. First goal")
	public String getGoal_First() {
		return goal_First;
	}
	
	@Parameter(usageName = "goal_Second", displayName = "C2. Second goal")
	public String getGoal_Second() {
		return goal_Second;
	}
	
	@Parameter(usageName = "goal_Third", displayName = "C3. Third goal")
	public String getGoal_Third() {
		return goal_Third;
	}
	
	@Parameter(usageName = "goal_Fourth", displayName = "C4. Fourth goal")
	public String getGoal_Fourth() {
		return goal_Fourth;
	}
	
	@Parameter(usageName = "goal_Fifth", displayName = "C5. Fifth goal")
	public String getGoal_Fifth() {
		return goal_Fifth;
	}
	
	@Parameter(usageName = "currentPenaltyTaxAmount", displayName = "D1. Current penalty tax amount")
	public double getCurrentPenaltyTaxAmount() {
		return currentPenaltyTaxAmount;
	}
	
	@Parameter(usageName = "currentLowestPremium", displayName = "D2. Current lowest premium")
	public double getCurrentLowestPremium() {
		return currentLowestPremium;
	}
	
	@Parameter(usageName = "currentAdvertisingImpact", displayName = "D3. Current advertising impact")
	public boolean isCurrentAdvertisingImpact() {
		return currentAdvertisingImpact;
	}
	
	@Parameter(usageName = "currentPlanPurchaseDecision", displayName = "D4. Current plan purchase decision")
	public boolean isCurrentPlanPurchaseDecision() {
		return currentPlanPurchaseDecision;
	}

	@Parameter(usageName = "currentInertiaEffect", displayName = "E1. Current inertia effect")
	public boolean isCurrentInertiaEffect() {
		return currentInertiaEffect;
	}

	@Parameter(usageName = "currentHealthGravity", displayName = "E2. Current health gravity")
	public boolean isCurrentHealthGravity() {
		return currentHealthGravity;
	}

	@Parameter(usageName = "currentAdverseSelection", displayName = "E3. Current adverse selection")
	public boolean isCurrentAdverseSelection() {
		return currentAdverseSelection;
	}
	
	@Parameter(usageName = "currentExchangeParticipationStatus", displayName = "E4. Current Exchange participation status")
	public boolean isCurrentExchangeParticipationStatus() {
		return currentExchangeParticipationStatus;
	}
	
	@Parameter(usageName = "currentPlanChosenString", displayName = "E5. Current plan chosen")
	public String getCurrentPlanChosenString() {
		return currentPlanChosenString;
	}
	
	@Parameter(usageName = "priorPlanChosenString", displayName = "E6. Prior plan chosen")
	public String getPriorPlanChosenString() {
		return priorPlanChosenString;
	}

	@Parameter(usageName = "currentPremiumAmountPaid", displayName = "E7. Current premium amount paid")
	public double getCurrentPremiumAmountPaid() {
		return currentPremiumAmountPaid;
	}

	@Parameter(usageName = "currentCopaymentAmountPaid", displayName = "E7. Current copayment amount paid")
	public double getCurrentCopaymentAmountPaid() {
		return currentCopaymentAmountPaid;
	}

	@Parameter(usageName = "currentFirstOfferedPlanString", displayName = "F1. Current first offered plan")
	public String getCurrentFirstOfferedPlanString() {
		return currentFirstOfferedPlanString;
	}
	
	@Parameter(usageName = "currentLowestCostPlanString", displayName = "F2. Current lowest cost plan")
	public String getCurrentLowestCostPlanString() {
		return currentLowestCostPlanString;
	}
	
	@Parameter(usageName = "currentRichestPlanString", displayName = "F3. Current richest plan")
	public String getCurrentRichestPlanString() {
		return currentRichestPlanString;
	}
	
	@Parameter(usageName = "currentFavoredPlanString", displayName = "F4. Current favored plan")
	public String getCurrentFavoredPlanString() {
		return currentFavoredPlanString;
	}
	
	@Parameter(usageName = "currentTreatmentRequest", displayName = "G1. Current treatment request")
	public boolean isCurrentTreatmentRequest() {
		return currentTreatmentRequest;
	}
	
	/**
	 * Reads 0 from the BOP reset until p5 draws this period's increment.
	 */
	@Parameter(usageName = "nextCurrentDiseaseStatusRandomIncrement", displayName = "G2. Next current disease status random increment")
	public double getCurrentDiseaseStatusRandomIncrement() {
		return nextCurrentDiseaseStatusRandomIncrement;
	}

	@Parameter(usageName = "currentPenaltyTaxAmountPaid", displayName = "G3. Current penalty tax amount paid")
	public double getCurrentPenaltyTaxAmountPaid() {
		return currentPenaltyTaxAmountPaid;
	}

	/**
	 * Reports a lapse from plan A1: the person held A1 two periods back and something else,
	 * including None, one period back. Summing these results over persons counts lapses, and the
	 * three methods below do the same for the other plans.
	 */
	public boolean analysisLapseStatus_PlanA1() {
		if ((getPenultimatePlanChosen() == PlanTag.PlanA1) && (getPriorPlanChosen() != getPenultimatePlanChosen())){
			return true;
		}
		else{
			return false;
		}
	}	

	public boolean analysisLapseStatus_PlanA2() {
		if ((getPenultimatePlanChosen() == PlanTag.PlanA2) && (getPriorPlanChosen() != getPenultimatePlanChosen())){
			return true;
		}
		else{
			return false;
		}
	}	

	public boolean analysisLapseStatus_PlanB1() {
		if ((getPenultimatePlanChosen() == PlanTag.PlanB1) && (getPriorPlanChosen() != getPenultimatePlanChosen())){
			return true;
		}
		else{
			return false;
		}
	}	

	public boolean analysisLapseStatus_PlanB2() {
		if ((getPenultimatePlanChosen() == PlanTag.PlanB2) && (getPriorPlanChosen() != getPenultimatePlanChosen())){
			return true;
		}
		else{
			return false;
		}
	}	
	
	/**
	 * True when the goal at priority 0 has this description; the goal analysis methods below vary
	 * the priority (0 for first, 1 for second, 4 for last) and the description.
	 */
	public boolean analysisIsFirstGoal_MaximizeIncome() {
		boolean result = false;
		for (int i = 0; i < goalList.size(); i++){
			if ((goalList.get(i).getGoalPriority() == 0) && (goalList.get(i).getGoalDescription())
											== GoalDescription.MaximizeIncome){
				result =  true;
			}
		}
		return result;
	}
	
	public boolean analysisIsFirstGoal_IncreaseHealth() {
		boolean result = false;
		for (int i = 0; i < goalList.size(); i++){
			if ((goalList.get(i).getGoalPriority() == 0) && (goalList.get(i).getGoalDescription())
											== GoalDescription.IncreaseHealth){
				result =  true;
			}
		}
		return result;
	}
	
	public boolean analysisIsFirstGoal_Conform() {
		boolean result = false;
		for (int i = 0; i < goalList.size(); i++){
			if ((goalList.get(i).getGoalPriority() == 0) && (goalList.get(i).getGoalDescription())
											== GoalDescription.Conform){
				result =  true;
			}
		}
		return result;
	}	
	
	public boolean analysisIsFirstGoal_FollowPolicy() {
		boolean result = false;
		for (int i = 0; i < goalList.size(); i++){
			if ((goalList.get(i).getGoalPriority() == 0) && (goalList.get(i).getGoalDescription())
											== GoalDescription.FollowPolicy){
				result =  true;
			}
		}
		return result;
	}	
	
	public boolean analysisIsFirstGoal_FollowAdvertising() {
		boolean result = false;
		for (int i = 0; i < goalList.size(); i++){
			if ((goalList.get(i).getGoalPriority() == 0) && (goalList.get(i).getGoalDescription())
											== GoalDescription.FollowAdvertising){
				result =  true;
			}
		}
		return result;
	}
	
	public boolean analysisIsSecondGoal_MaximizeIncome() {
		boolean result = false;
		for (int i = 0; i < goalList.size(); i++){
			if ((goalList.get(i).getGoalPriority() == 1) && (goalList.get(i).getGoalDescription())
											== GoalDescription.MaximizeIncome){
				result =  true;
			}
		}
		return result;
	}
	
	public boolean analysisIsSecondGoal_IncreaseHealth() {
		boolean result = false;
		for (int i = 0; i < goalList.size(); i++){
			if ((goalList.get(i).getGoalPriority() == 1) && (goalList.get(i).getGoalDescription())
											== GoalDescription.IncreaseHealth){
				result =  true;
			}
		}
		return result;
	}
	
	public boolean analysisIsSecondGoal_Conform() {
		boolean result = false;
		for (int i = 0; i < goalList.size(); i++){
			if ((goalList.get(i).getGoalPriority() == 1) && (goalList.get(i).getGoalDescription())
											== GoalDescription.Conform){
				result =  true;
			}
		}
		return result;
	}	
	
	public boolean analysisIsSecondGoal_FollowPolicy() {
		boolean result = false;
		for (int i = 0; i < goalList.size(); i++){
			if ((goalList.get(i).getGoalPriority() == 1) && (goalList.get(i).getGoalDescription())
											== GoalDescription.FollowPolicy){
				result =  true;
			}
		}
		return result;
	}	
	
	public boolean analysisIsSecondGoal_FollowAdvertising() {
		boolean result = false;
		for (int i = 0; i < goalList.size(); i++){
			if ((goalList.get(i).getGoalPriority() == 1) && (goalList.get(i).getGoalDescription())
											== GoalDescription.FollowAdvertising){
				result =  true;
			}
		}
		return result;
	}	
	
	public boolean analysisIsLastGoal_MaximizeIncome() {
		boolean result = false;
		for (int i = 0; i < goalList.size(); i++){
			if ((goalList.get(i).getGoalPriority() == 4) && (goalList.get(i).getGoalDescription())
											== GoalDescription.MaximizeIncome){
				result =  true;
			}
		}
		return result;
	}
	
	public boolean analysisIsLastGoal_IncreaseHealth() {
		boolean result = false;
		for (int i = 0; i < goalList.size(); i++){
			if ((goalList.get(i).getGoalPriority() == 4) && (goalList.get(i).getGoalDescription())
											== GoalDescription.IncreaseHealth){
				result =  true;
			}
		}
		return result;
	}
	
	public boolean analysisIsLastGoal_Conform() {
		boolean result = false;
		for (int i = 0; i < goalList.size(); i++){
			if ((goalList.get(i).getGoalPriority() == 4) && (goalList.get(i).getGoalDescription())
											== GoalDescription.Conform){
				result =  true;
			}
		}
		return result;
	}	
	
	public boolean analysisIsLastGoal_FollowPolicy() {
		boolean result = false;
		for (int i = 0; i < goalList.size(); i++){
			if ((goalList.get(i).getGoalPriority() == 4) && (goalList.get(i).getGoalDescription())
											== GoalDescription.FollowPolicy){
				result =  true;
			}
		}
		return result;	
	}	
	
	public boolean analysisIsLastGoal_FollowAdvertising() {
		boolean result = false;
		for (int i = 0; i < goalList.size(); i++){
			if ((goalList.get(i).getGoalPriority() == 4) && (goalList.get(i).getGoalDescription())
											== GoalDescription.FollowAdvertising){
				result =  true;
			}
		}
		return result;	
	}	
	
	/**
	 * Compare the current plan with a single tag; None means no purchase this period.
	 */
	public boolean analysisIsPlan_None() {
		if (getCurrentPlanChosen() == PlanTag.None){
			return true;
		}
		else{
			return false;
		}
	}	

	public boolean analysisIsPlan_PlanA1() {
		if (getCurrentPlanChosen() == PlanTag.PlanA1){
			return true;
		}
		else{
			return false;
		}
	}	

	public boolean analysisIsPlan_PlanA2() {
		if (getCurrentPlanChosen() == PlanTag.PlanA2){
			return true;
		}
		else{
			return false;
		}
	}	

	public boolean analysisIsPlan_PlanB1() {
		if (getCurrentPlanChosen() == PlanTag.PlanB1){
			return true;
		}
		else{
			return false;
		}
	}	

	public boolean analysisIsPlan_PlanB2() {
		if (getCurrentPlanChosen() == PlanTag.PlanB2){
			return true;
		}
		else{
			return false;
		}
	}	
	
	/**
	 * Counts every person in Environment's list who currently holds plan A1; each call walks the
	 * whole list, so methods that call it twice scan the list twice.
	 */
	public int analysisGetPersonCount_PlanA1(){
		int personCount = 0;
		Iterator<Person>iterator;
		iterator = Environment.getPersonList().listIterator();
		Person person; 
		while(iterator.hasNext()){
			person = iterator.next();
			if (person.getCurrentPlanChosen() == PlanTag.PlanA1){
				personCount++;
			}
		}
		return personCount;
	}
	
	/**
	 * Returns this person's share of the A1 group's mean disease status: its own status divided by
	 * the A1 head count, or 0 if it is not in A1 or no one is. Summed over all persons this gives
	 * the A1 mean; for A1 statuses of 2 and 4, the persons contribute 1 and 2, totalling 3.
	 */
	public double analysisGetDiseaseStatus_Average_PlanA1(){
		if (analysisGetPersonCount_PlanA1()==0){
			return 0;
		}
		else{
			if (getCurrentPlanChosen() == PlanTag.PlanA1){
				return getCurrentDiseaseStatus() / analysisGetPersonCount_PlanA1();
			}
			else{
				return 0;
			}
		}
	}
	
	public int analysisGetPersonCount_PlanA2(){
		int personCount = 0;
		Iterator<Person>iterator;
		iterator = Environment.getPersonList().listIterator();
		Person person; 
		while(iterator.hasNext()){
			person = iterator.next();
			if (person.getCurrentPlanChosen() == PlanTag.PlanA2){
				personCount++;
			}
		}
		return personCount;
	}
	
	/**
	 * Same share scheme as the A1 average, applied to plan A2.
	 */
	public double analysisGetDiseaseStatus_Average_PlanA2(){
		if (analysisGetPersonCount_PlanA2()==0){
			return 0;
		}
		else{
			if (getCurrentPlanChosen() == PlanTag.PlanA2){
				return getCurrentDiseaseStatus() / analysisGetPersonCount_PlanA2();
			}
			else{
				return 0;
			}
		}
	}
	
	public int analysisGetPersonCount_PlanB1(){
		int personCount = 0;
		Iterator<Person>iterator;
		iterator = Environment.getPersonList().listIterator();
		Person person; 
		while(iterator.hasNext()){
			person = iterator.next();
			if (person.getCurrentPlanChosen() == PlanTag.PlanB1){
				personCount++;
			}
		}
		return personCount;
	}

	/**
	 * Same share scheme as the A1 average, applied to plan B1.
	 */
	public double analysisGetDiseaseStatus_Average_PlanB1(){
		if (analysisGetPersonCount_PlanB1()==0){
			return 0;
		}
		else{
			if (getCurrentPlanChosen() == PlanTag.PlanB1){
				return getCurrentDiseaseStatus() / analysisGetPersonCount_PlanB1();
			}
			else{
				return 0;
			}
		}
	}
	
	public int analysisGetPersonCount_PlanB2(){
		int personCount = 0;
		Iterator<Person>iterator;
		iterator = Environment.getPersonList().listIterator();
		Person person; 
		while(iterator.hasNext()){
			person = iterator.next();
			if (person.getCurrentPlanChosen() == PlanTag.PlanB2){
				personCount++;
			}
		}
		return personCount;
	}
	
	/**
	 * Same share scheme as the A1 average, applied to plan B2.
	 */
	public double analysisGetDiseaseStatus_Average_PlanB2(){
		if (analysisGetPersonCount_PlanB2()==0){
			return 0;
		}
		else{
			if (getCurrentPlanChosen() == PlanTag.PlanB2){
				return getCurrentDiseaseStatus() / analysisGetPersonCount_PlanB2();
			}
			else{
				return 0;
			}
		}
	}
	
	/**
	 * Counts persons whose current plan is None, whereas analysisGetPersonCount_Covered counts by
	 * the participation flag.
	 */
	public int analysisGetPersonCount_NonCovered(){
		int personCount = 0;
		Iterator<Person>iterator;
		iterator = Environment.getPersonList().listIterator();
		Person person; 
		while(iterator.hasNext()){
			person = iterator.next();
			if (person.getCurrentPlanChosen() == PlanTag.None){
				personCount++;
			}
		}
		return personCount;
	}
	
	/**
	 * Divides by the number of participating persons but contributes only when this person's plan
	 * is not None; returns 0 when no one participates.
	 */
	public double analysisGetDiseaseStatus_Average_Covered(){
		if (analysisGetPersonCount_Covered()==0){
			return 0;
		}
		else{
			if (getCurrentPlanChosen() != PlanTag.None){
				return getCurrentDiseaseStatus() / analysisGetPersonCount_Covered();
			}
			else{
				return 0;
			}
		}
	}
	
	public double analysisGetDiseaseStatus_Average_NonCovered(){
		if (analysisGetPersonCount_NonCovered()==0){
			return 0;
		}
		else{
			if (getCurrentPlanChosen() == PlanTag.None){
				return getCurrentDiseaseStatus() / analysisGetPersonCount_NonCovered();
			}
			else{
				return 0;
			}
		}
	}
	
	/**
	 * This person's disease status divided by the total number of persons, so summing over all
	 * persons gives the overall mean.
	 */
	public double analysisGetDiseaseStatus_Average_Total(){
		if (Environment.getPersonList().size()==0){
			return 0;
		}
		else{
			return getCurrentDiseaseStatus() / Environment.getPersonList().size();
		}
	}
	
	/**
	 * This person's net income divided by the total number of persons, so summing over all persons
	 * gives the overall mean net income.
	 */
	public double analysisGetNetIncome_Average_Total(){
		if (Environment.getPersonList().size()==0){
			return 0;
		}
		else{
			return getCurrentNetIncome() / Environment.getPersonList().size();
		}
	}
	
	/**
	 * Counts persons whose penalty tax paid this period is nonzero; a person whose computed tax is
	 * 0 is not counted.
	 */
	public int analysisGetPersonCount_PenaltyTaxAmountPaid(){
		int personCount = 0;
		Iterator<Person>iterator;
		iterator = Environment.getPersonList().listIterator();
		Person person; 
		while(iterator.hasNext()){
			person = iterator.next();
			if (person.currentPenaltyTaxAmountPaid!=0){
				personCount++;
			}
		}
		return personCount;
	}
	
	/**
	 * Counts persons with a nonzero premium paid this period; the copayment count below works the
	 * same way.
	 */
	public int analysisGetPersonCount_PremiumAmountPaid(){
		int personCount = 0;
		Iterator<Person>iterator;
		iterator = Environment.getPersonList().listIterator();
		Person person; 
		while(iterator.hasNext()){
			person = iterator.next();
			if (person.currentPremiumAmountPaid!=0){
				personCount++;
			}
		}
		return personCount;
	}
	
	public int analysisGetPersonCount_CopaymentAmountPaid(){
		int personCount = 0;
		Iterator<Person>iterator;
		iterator = Environment.getPersonList().listIterator();
		Person person; 
		while(iterator.hasNext()){
			person = iterator.next();
			if (person.currentCopaymentAmountPaid!=0){
				personCount++;
			}
		}
		return personCount;
	}
	
	/**
	 * This person's copayment divided by the number of payers; summed over persons this gives the
	 * mean copayment among payers, and a non-payer contributes 0.
	 */
	public double analysisGetCurrentCopaymentAmountPaid_Average(){
		if (analysisGetPersonCount_CopaymentAmountPaid()==0){
			return 0;
		}
		else{
			return currentCopaymentAmountPaid /  analysisGetPersonCount_CopaymentAmountPaid();
		}
	}
	
	/**
	 * Same payer-share scheme as the copayment average, for the penalty tax.
	 */
	public double analysisGetCurrentPenaltyTaxAmountPaid_Average(){
		if (analysisGetPersonCount_PenaltyTaxAmountPaid()==0){
			return 0;
		}
		else{
			return currentPenaltyTaxAmountPaid /  analysisGetPersonCount_PenaltyTaxAmountPaid();
		}
	}
	
	/**
	 * Same payer-share scheme as the copayment average, for the premium.
	 */
	public double analysisGetCurrentPremiumAmountPaid_Average(){
		if (analysisGetPersonCount_PremiumAmountPaid()==0){
			return 0;
		}
		else{
			return currentPremiumAmountPaid /  analysisGetPersonCount_PremiumAmountPaid();
		}
	}
	
	/**
	 * Counts persons whose participation flag is set this period.
	 */
	public int analysisGetPersonCount_Covered(){
		int personCount = 0;
		Iterator<Person>iterator;
		iterator = Environment.getPersonList().listIterator();
		Person person; 
		while(iterator.hasNext()){
			person = iterator.next();
			if (person.isCurrentExchangeParticipationStatus() == true){
				personCount++;
			}
		}
		return personCount;
	}
	
	/**
	 * Own net income divided by the participant count if this person participates, otherwise 0;
	 * returns 0 when no one participates.
	 */
	public double analysisGetNetIncome_Average_Covered(){
		if (analysisGetPersonCount_Covered()==0){
			return 0;
		}
		else{
			if (isCurrentExchangeParticipationStatus() == true){
				return getCurrentNetIncome() / analysisGetPersonCount_Covered();
			}
			else{
				return 0;
			}
		}
	}
	
	/**
	 * Divides by the number of persons whose plan is None, but contributes whenever this person's
	 * participation flag is false.
	 */
	public double analysisGetNetIncome_Average_NonCovered(){
		if (analysisGetPersonCount_NonCovered()==0){
			return 0;
		}
		else{
			if (isCurrentExchangeParticipationStatus() == false){
				return getCurrentNetIncome() / analysisGetPersonCount_NonCovered();
			}
			else{
				return 0;
			}
		}
	}
	
	/**
	 * Returns 1 or 0, so summing over persons counts treatment requests from holders of A1 or A2.
	 */
	public int analysisTreatmentRequests_NetworkA() {
		if ((isCurrentTreatmentRequest()) && ((getCurrentPlanChosen() == PlanTag.PlanA1) || (getCurrentPlanChosen() == PlanTag.PlanA2))){
			return 1;
		}
		else{
			return 0;
		}
	}	

	/**
	 * Returns 1 or 0, so summing over persons counts treatment requests from holders of B1 or B2.
	 */
	public int analysisTreatmentRequests_NetworkB() {
		if ((isCurrentTreatmentRequest()) && ((getCurrentPlanChosen() == PlanTag.PlanB1) || (getCurrentPlanChosen() == PlanTag.PlanB2))){
			return 1;
		}
		else{
			return 0;
		}
	}	

	/**
	 * 1 for a person flagged for adverse selection under either A plan; the per-plan variants
	 * below split this count by plan.
	 */
	public int analysisGetAdverseSelectionCount_CompanyA() {
		int adverseSelectionCount = 0;
		if (((getCurrentPlanChosen() == PlanTag.PlanA1) || (getCurrentPlanChosen() == PlanTag.PlanA2))
	    													&&  isCurrentAdverseSelection()){
			adverseSelectionCount = 1;
		}
		return adverseSelectionCount;
	}	

	public int analysisGetAdverseSelectionCount_CompanyB() {
		int adverseSelectionCount = 0;
		if (((getCurrentPlanChosen() == PlanTag.PlanB1) || (getCurrentPlanChosen() == PlanTag.PlanB2))
	    													&&  isCurrentAdverseSelection()){
			adverseSelectionCount = 1;
		}
		return adverseSelectionCount;
	}	

	public int analysisGetAdverseSelectionCount_PlanA1() {
		int adverseSelectionCount = 0;
		if ((getCurrentPlanChosen() == PlanTag.PlanA1) &&  isCurrentAdverseSelection()){
			adverseSelectionCount = 1;
		}
		return adverseSelectionCount;
	}	

	public int analysisGetAdverseSelectionCount_PlanA2() {
		int adverseSelectionCount = 0;
		if ((getCurrentPlanChosen() == PlanTag.PlanA2) &&  isCurrentAdverseSelection()){
			adverseSelectionCount = 1;
		}
		return adverseSelectionCount;
	}	

	public int analysisGetAdverseSelectionCount_PlanB1() {
		int adverseSelectionCount = 0;
		if ((getCurrentPlanChosen() == PlanTag.PlanB1) &&  isCurrentAdverseSelection()){
			adverseSelectionCount = 1;
		}
		return adverseSelectionCount;
	}	

	public int analysisGetAdverseSelectionCount_PlanB2() {
		int adverseSelectionCount = 0;
		if ((getCurrentPlanChosen() == PlanTag.PlanB2) &&  isCurrentAdverseSelection()){
			adverseSelectionCount = 1;
		}
		return adverseSelectionCount;
	}	
	
	/**
	 * Read by r7 on neighbours and by the lapse analysis.
	 */
	public PlanTag getPriorPlanChosen() {
		return priorPlanChosen;
	}
	
	public PlanTag getCurrentPlanChosen() {
		return currentPlanChosen;
	}
	
	/**
	 * Read by r7 to decide whether a neighbour in range counts as uninsured last period.
	 */
	public boolean isPriorExchangeParticipationStatus() {
		return priorExchangeParticipationStatus;
	}

	//  Coded as 0.5 for adverse selection under a PlanA plan, 1.5 under a PlanB plan, 2.5 otherwise
	public double getCurrentAdverseSelectionValue() {
		if ((currentAdverseSelection==true) && ((getCurrentPlanChosen() == PlanTag.PlanA1) || (getCurrentPlanChosen() == PlanTag.PlanA2))){
			return .5;
		}
		else if ((currentAdverseSelection==true) && ((getCurrentPlanChosen() == PlanTag.PlanB1) || (getCurrentPlanChosen() == PlanTag.PlanB2))){
			return 1.5;
		}
		else{
			return 2.5;
		}
	}
	
	/**
	 * Two periods back after the BOP shift; compared with the prior plan to detect lapses.
	 */
	public PlanTag getPenultimatePlanChosen() {
		return penultimatePlanChosen;
	}
	
	/**
	 * Returns the same field as getCurrentDiseaseStatusRandomIncrement.
	 */
	public double getNextCurrentDiseaseStatusRandomIncrement() {
		return nextCurrentDiseaseStatusRandomIncrement;
	}
	
}
