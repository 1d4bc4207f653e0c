package agents;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ListIterator;

import repast.simphony.context.Context;
import repast.simphony.engine.environment.RunEnvironment;
import repast.simphony.parameter.Parameter;
import repast.simphony.random.RandomHelper;
import repast.simphony.space.continuous.ContinuousSpace;
import repast.simphony.ui.probe.ProbeID;

import resources.AgentID;
import resources.Constants;
import resources.InsurancePlan;
import resources.Premium;

//----------------------------------------------------------------------
public class Exchange extends Agent {
	//----------------------------------------------------------------------

	//----------------------------------------------------------------------
	//Parameter Set A:  Pre-exchange
	//	1.	A1.  How are plans presented to individual people when the exchange holds an "open enrollment" period?
	//			a)	Random.  Orders plans randomly.
	//			b)	Lowest to highest premium.  Orders plans by premium from lowest to highest.
	//			c)	Highest to lowest premium.  Orders plans by premium from highest to lowest.
	//	2.	How much does the exchange spend on advertising relative to the premiums it receives in a time period?
	//	3.	What share of the population does the exchange target to be covered during a time period?
	private Constants.PlanPresentationOrder	planPresentationOrder;
	private double									advertisingExpensePercentage;
	/**
	 * Compared as a fraction with the covered share (1 - priorUninsuredPercentage), not with the
	 * uninsured share. For example, 0.5 means the goal is met once at least half the listed people
	 * took part last period.
	 */
	private double									uninsuredDecreaseTarget;

	//----------------------------------------------------------------------
	//Current model states
	//Parameter Set B:  Person-exchange interactional variables
	//	B5.  Prior advertising intensity.
	//	B4.  Current advertising intensity, measured on a scale from 0 (no one could see an ad) to
	//		10 (everyone could see the ad).
	private int										priorAdvertisingIntensity;

	//	B1.  Prior uninsured percentage.
	//	B3.  Uninsured goal achieved.
	private double									priorUninsuredPercentage;
	/**
	 * Set true only in the branch of r2_DetermineAdvertisingIntensity where the target is met. It
	 * is cleared at every beginning of period, so it reflects the current period only.
	 */
	boolean											currentUninsuredGoalAchieved;
	private int										currentAdvertisingIntensity;

	//----------------------------------------------------------------------
	//Current model states
	//Parameter Set C:  Current premiums received
	//	1.	C1.  Plan A1 premiums received
	private double									currentPremium_PlanA1;
	/**
	 * Rebuilt from zero on each p3_TransferPremiums call, as the sum of the current premium over
	 * every person enrolled in the plan.
	 */
	private double									currentPremiumsReceived_PlanA1;

	//	2.	C2.  Plan A2 premiums received
	private double									currentPremium_PlanA2;
	/**
	 * Only plans A2 and B2 carry a copayment percentage; A1 and B1 have none stored here.
	 */
	private double									currentCopaymentPercentage_PlanA2;
	private double									currentPremiumsReceived_PlanA2;

	//	3.	C3.  Plan B1 premiums received
	private double									currentPremium_PlanB1;
	private double									currentPremiumsReceived_PlanB1;

	//	4.	C4.  Plan B2 premiums received
	private double									currentPremium_PlanB2;
	private double									currentCopaymentPercentage_PlanB2;
	private double									currentPremiumsReceived_PlanB2;

	//----------------------------------------------------------------------
	//Current model states
	//Parameter Set D:  Current advertising expenses
	//	1.	D1.  Plan A1 advertising expenses
	private double									currentAdvertisingExpenses_PlanA1;

	//	2.	D2.  Plan A2 advertising expenses
	private double									currentAdvertisingExpenses_PlanA2;

	//	3.	D3.  Plan B1 advertising expenses
	private double									currentAdvertisingExpenses_PlanB1;

	//	4.	D4.  Plan B2 advertising expenses
	private double									currentAdvertisingExpenses_PlanB2;

	//----------------------------------------------------------------------
	//Current model states
	//Parameter Set E:  Current premiums transferred
	//	1.	E1.  Plan A1 premiums transferred
	private double									currentPremiumsTransferred_PlanA1;

	//	2.	E2.  Plan A2 premiums transferred
	private double									currentPremiumsTransferred_PlanA2;

	//	3.	E3.  Plan B1 premiums transferred
	private double									currentPremiumsTransferred_PlanB1;

	//	4.	E4.  Plan B2 premiums transferred
	private double									currentPremiumsTransferred_PlanB2;

	//----------------------------------------------------------------------
	//Premium records used to order the plans by premium.
	ArrayList<Premium>	premiumList = new ArrayList<Premium>();

	//----------------------------------------------------------------------
	private ContinuousSpace<Object>	communitySpace;
	private Context<Object>			simulationContext;

	//----------------------------------------------------------------------
	private double tickCount;

	//----------------------------------------------------------------------
	//Constructor and init() methods.
	//----------------------------------------------------------------------

	//----------------------------------------------------------------------
	public Exchange(ContinuousSpace<Object> pCommunitySpace, Context<Object> pContext, AgentID pExchangeID) {

		//----------------------------------------------------------------------
		setAgentID(pExchangeID);

		communitySpace = pCommunitySpace;
		simulationContext = pContext;

		// Reads the configured parameters and the plan list from Environment, so both must be
		// ready before an Exchange is built. The plan list needs at least four plans, or get(i)
		// throws in the loop below.
		init_InitializeVariables_Constructor();
	}

	//----------------------------------------------------------------------
	private void init_InitializeVariables_Constructor() {
		//----------------------------------------------------------------------

		//----------------------------------------------------------------------
		//Initialize exchange variable information that does NOT depend on an active simulation.
		//These are set before the simulation run begins.
		//----------------------------------------------------------------------
		planPresentationOrder = Environment.getExchange_PlanPresentationOrder();
		// These same three values are read again in init_InitializeVariables_BOP, so a parameter
		// changed between ticks takes effect at the next period.
		advertisingExpensePercentage = Environment.getExchange_AdvertisingExpensePercentage();
		uninsuredDecreaseTarget = Environment.getExchange_UninsuredDecreaseTarget();

		//----------------------------------------------------------------------
		//Initialize exchange variable information that does NOT depend on an active simulation.
		//These may be set before a simulation run begins, or they may be reset at the beginning of each tick.
		//----------------------------------------------------------------------

		//Premium amounts
		currentPremium_PlanA1 = 0;
		currentPremium_PlanA2 = 0;
		currentCopaymentPercentage_PlanA2 = 0;
		currentPremium_PlanB1 = 0;
		currentPremium_PlanB2 = 0;
		currentCopaymentPercentage_PlanB2 = 0;

		//Advertising model statistics
		currentAdvertisingIntensity = 0;
		priorAdvertisingIntensity = 0;
		priorUninsuredPercentage = 0;
		currentUninsuredGoalAchieved = false;

		//Premiums received
		currentPremiumsReceived_PlanA1 = 0;
		currentPremiumsReceived_PlanA2 = 0;
		currentPremiumsReceived_PlanB1 = 0;
		currentPremiumsReceived_PlanB2 = 0;

		//Advertising expenses
		currentAdvertisingExpenses_PlanA1 = 0;
		currentAdvertisingExpenses_PlanA2 = 0;
		currentAdvertisingExpenses_PlanB1 = 0;
		currentAdvertisingExpenses_PlanB2 = 0;

		//Premiums transferred
		currentPremiumsTransferred_PlanA1 = 0;
		currentPremiumsTransferred_PlanA2 = 0;
		currentPremiumsTransferred_PlanB1 = 0;
		currentPremiumsTransferred_PlanB2 = 0;

		//----------------------------------------------------------------------
		//Create a premium record for each of the four insurance plans.
		for (int i = 0; i < Constants.NUMBER_OF_HEALTH_INSURANCE_PLANS; i++) {

			//Create the premium object.
			Premium premium = new Premium();

			//Set insurance-plan index reference.
			premium.setInsurancePlanIndex(i);

			//Set premium amount.
			premium.setPremiumAmount(Environment.getInsurancePlanList().get(i)
				.getCurrentPremiumAmount());

			//Add premium object to exchange list.
			premiumList.add(premium);

			//Initialize state-oriented information.
			switch (i) {
				// Slot i maps to a fixed plan: 0 is A1, 1 is A2, 2 is B1 and 3 is B2. The person
				// switches in p3 and r3 use the same mapping, so the plan list order must not
				// change.
				case Constants.PLAN_A1:
					currentPremium_PlanA1 = Environment.getInsurancePlanList().get(i)
						.getCurrentPremiumAmount();
					break;
				case Constants.PLAN_A2:
					currentPremium_PlanA2 = Environment.getInsurancePlanList().get(i)
						.getCurrentPremiumAmount();
					currentCopaymentPercentage_PlanA2 = Environment.getInsurancePlanList().get(i)
						.getCopaymentPercentage();
					break;
				case Constants.PLAN_B1:
					currentPremium_PlanB1 = Environment.getInsurancePlanList().get(i)
						.getCurrentPremiumAmount();
					break;
				case Constants.PLAN_B2:
					currentPremium_PlanB2 = Environment.getInsurancePlanList().get(i)
						.getCurrentPremiumAmount();
					currentCopaymentPercentage_PlanB2 = Environment.getInsurancePlanList().get(i)
						.getCopaymentPercentage();
					break;
				default:
					System.out.println("Error:  Unexpected switch default in Exchange "
						+ "init_InitializeVariables_Constructor()");
					break;
			}
		}
	}

	//----------------------------------------------------------------------
	public void init_InitializeVariables_BOP() {
		//"bop" = "beginning of period"
		//----------------------------------------------------------------------

		//----------------------------------------------------------------------
		//Initialize exchange variable information that does depend on an active simulation.
		//These may be set before a simulation run begins, or they may be reset at the beginning of each tick.
		//----------------------------------------------------------------------
		planPresentationOrder = Environment.getExchange_PlanPresentationOrder();
		advertisingExpensePercentage = Environment.getExchange_AdvertisingExpensePercentage();
		uninsuredDecreaseTarget = Environment.getExchange_UninsuredDecreaseTarget();

		tickCount = RunEnvironment.getInstance().getCurrentSchedule().getTickCount();

		//Advertising intensity statistics are stored only after the first tick.  This allows
		//us to use the initial advertising intensity rate in the first time period, and then use the end-of-period
		//advertising intensity rates as the model recalculates the next period's intensity rate.
		if (tickCount >= 1) {
			// This must run before currentAdvertisingIntensity is zeroed below, or the
			// carried-over value would always be 0. At tick 0 the prior value stays at the
			// constructor's 0.
			priorAdvertisingIntensity = currentAdvertisingIntensity;
		}

		//----------------------------------------------------------------------
		//Premium amounts
		currentPremium_PlanA1 = 0;
		// These stay 0 from here until p1_OfferPlans calls r1_ArrangePlanOrder, so the probe
		// getters show zero premiums in between.
		currentPremium_PlanA2 = 0;
		currentCopaymentPercentage_PlanA2 = 0;
		currentPremium_PlanB1 = 0;
		currentPremium_PlanB2 = 0;
		currentCopaymentPercentage_PlanB2 = 0;

		//Advertising model statistics
		currentAdvertisingIntensity = 0;
		// Only r2_DetermineAdvertisingIntensity sets these again, and r2 runs from tick 1 on. At
		// tick 0 they stay at 0 and false.
		priorUninsuredPercentage = 0;
		currentUninsuredGoalAchieved = false;

		//Premiums received
		currentPremiumsReceived_PlanA1 = 0;
		currentPremiumsReceived_PlanA2 = 0;
		currentPremiumsReceived_PlanB1 = 0;
		currentPremiumsReceived_PlanB2 = 0;

		//Advertising expenses
		currentAdvertisingExpenses_PlanA1 = 0;
		currentAdvertisingExpenses_PlanA2 = 0;
		currentAdvertisingExpenses_PlanB1 = 0;
		currentAdvertisingExpenses_PlanB2 = 0;

		//Premiums transferred
		currentPremiumsTransferred_PlanA1 = 0;
		currentPremiumsTransferred_PlanA2 = 0;
		currentPremiumsTransferred_PlanB1 = 0;
		currentPremiumsTransferred_PlanB2 = 0;
	}

	//----------------------------------------------------------------------
	//Agent methods.
	//----------------------------------------------------------------------

	//----------------------------------------------------------------------
	public void p1_OfferPlans() {
		//----------------------------------------------------------------------

		//----------------------------------------------------------------------
		//Arrange the plan presentation order.
		r1_ArrangePlanOrder();

		//----------------------------------------------------------------------
		//Set screen coordinates for each insurance plan agent so that the animation reflects the presentation order.
		//----------------------------------------------------------------------
		double xCoordinate;
		double yCoordinate;

		for (int n = 0; n < Constants.NUMBER_OF_HEALTH_INSURANCE_PLANS; n++) {
			//Set coordinates on screen for animation.
			xCoordinate = 0.0;	//Lets the plans line up vertically.
			// Presentation order 0..3 gives y = 63, 55, 47, 39. Plans are spaced 8 apart, with
			// order 0 at the top.
			yCoordinate = 63 - (Environment.getInsurancePlanList().get(n)
				.getCurrentExchangePresentationOrder() * 8);

			Environment.getInsurancePlanList().get(n).setAgentXLocation(xCoordinate);
			Environment.getInsurancePlanList().get(n).setAgentYLocation(yCoordinate);

			//Move agent on screen as part of animation.
			communitySpace.moveTo(Environment.getInsurancePlanList().get(n), new double[] {
				xCoordinate, yCoordinate });
		}
	}

	//----------------------------------------------------------------------
	public void p2_AdvertisePlans() {
		//----------------------------------------------------------------------

		tickCount = RunEnvironment.getInstance().getCurrentSchedule().getTickCount();

		if (tickCount < 1) {//Period 0; use default advertising intensity.
			// At tick 0 there is no prior participation data, so the configured starting intensity
			// is used instead of the rule in r2.
			currentAdvertisingIntensity = Environment.getExchange_InitialAdvertisingIntensity();
		}
		else {//Tick count >= 1.

			//Determine the new advertising intensity level.
			r2_DetermineAdvertisingIntensity();
		}
	}

	//----------------------------------------------------------------------
	public void p3_TransferPremiums() {
		//----------------------------------------------------------------------
		//Sum the premiums received for each plan, then transfer them net of advertising expenses.

		ListIterator<Person> iterator = Environment.getPersonList().listIterator();
		// The totals are cleared before summing, so calling this more than once in a period does
		// not double-count.
		currentPremiumsReceived_PlanA1 = 0;
		currentPremiumsReceived_PlanA2 = 0;
		currentPremiumsReceived_PlanB1 = 0;
		currentPremiumsReceived_PlanB2 = 0;

		while (iterator.hasNext()) {
			Person person = iterator.next();

			// Each enrollee adds the plan's current premium, read now. A premium change before
			// this call therefore changes the totals. People with None add nothing.
			switch (person.getCurrentPlanChosen()) {
				case PlanA1:
					currentPremiumsReceived_PlanA1 += (Environment.getInsurancePlanList().get(Constants.PLAN_A1)
						.getCurrentPremiumAmount());
					break;
				case PlanA2:
					currentPremiumsReceived_PlanA2 += (Environment.getInsurancePlanList().get(Constants.PLAN_A2)
						.getCurrentPremiumAmount());
					break;
				case PlanB1:
					currentPremiumsReceived_PlanB1 += (Environment.getInsurancePlanList().get(Constants.PLAN_B1)
						.getCurrentPremiumAmount());
					break;
				case PlanB2:
					currentPremiumsReceived_PlanB2 += (Environment.getInsurancePlanList().get(Constants.PLAN_B2)
						.getCurrentPremiumAmount());
					break;
				case None:
					break;
				default:
					System.out.println("Error:  Unexpected switch default in Exchange p3_TransferPremiums()");
					break;
			}
		}
		// Must run after p2_AdvertisePlans has set this period's intensity, because expenses scale
		// with currentAdvertisingIntensity. It must also run before the subtraction below.
		r3_DetermineAdvertisingExpenses();

		// Transferred equals received minus advertising. For example, 10 enrollees at a 200
		// premium with intensity 5 and percentage 0.02 give 2000 received, 200 expenses and 1800
		// transferred. Nothing clamps the result, so when intensity times percentage is above 1 it
		// goes below zero.
		currentPremiumsTransferred_PlanA1 = (currentPremiumsReceived_PlanA1 - currentAdvertisingExpenses_PlanA1);
		currentPremiumsTransferred_PlanA2 = (currentPremiumsReceived_PlanA2 - currentAdvertisingExpenses_PlanA2);
		currentPremiumsTransferred_PlanB1 = (currentPremiumsReceived_PlanB1 - currentAdvertisingExpenses_PlanB1);
		currentPremiumsTransferred_PlanB2 = (currentPremiumsReceived_PlanB2 - currentAdvertisingExpenses_PlanB2);
	}

	//----------------------------------------------------------------------
	//Agent helper methods.
	//----------------------------------------------------------------------

	//----------------------------------------------------------------------
	private void r1_ArrangePlanOrder() {
		//----------------------------------------------------------------------

		int randomPlanChoice;
		boolean randomPlanChoiceMatchFound;
		ArrayList<Integer> randomPlanChoiceList = new ArrayList<Integer>();

		//Reset the exchange's variables for plan order creation.
		for (int i = 0; i < premiumList.size(); i++) {

			//Reset the premium-storage object.
			premiumList.get(i).setInsurancePlanIndex(i);
			// After an earlier sort the records sit in a different order. Slot i is therefore
			// given both plan index i (just above) and plan i's premium, which pairs every record
			// with its plan again before the new sort.
			premiumList.get(i)
				.setPremiumAmount(Environment.getInsurancePlanList().get(i).getCurrentPremiumAmount());

			//Reset state-oriented information.
			switch (i) {
				case Constants.PLAN_A1:
					currentPremium_PlanA1 = Environment.getInsurancePlanList().get(i)
						.getCurrentPremiumAmount();
					break;
				case Constants.PLAN_A2:
					currentPremium_PlanA2 = Environment.getInsurancePlanList().get(i)
						.getCurrentPremiumAmount();
					currentCopaymentPercentage_PlanA2 = Environment.getInsurancePlanList().get(i)
						.getCopaymentPercentage();
					break;
				case Constants.PLAN_B1:
					currentPremium_PlanB1 = Environment.getInsurancePlanList().get(i)
						.getCurrentPremiumAmount();
					break;
				case Constants.PLAN_B2:
					currentPremium_PlanB2 = Environment.getInsurancePlanList().get(i)
						.getCurrentPremiumAmount();
					currentCopaymentPercentage_PlanB2 = Environment.getInsurancePlanList().get(i)
						.getCopaymentPercentage();
					break;
				default:
					System.out.println("Error:  Unexpected switch default in Exchange "
						+ "r1_ArrangePlanOrder()");
					break;
			}
		}

		//Sort the premium records by premium.
		Collections.sort(premiumList);

		//Store in each insurance plan its position in the sorted premium list.
		for (int i = 0; i < Constants.NUMBER_OF_HEALTH_INSURANCE_PLANS; i++) {
			// After sorting, the record in position i names its plan through
			// getInsurancePlanIndex, and that plan stores i as its premium rank, from 0 to 3.
			Environment.getInsurancePlanList().get(premiumList.get(i).getInsurancePlanIndex())
				.setCurrentPremiumOrder_HighToLow(i);
		}

		//Set the plan presentation order.
		switch (Environment.getExchange_PlanPresentationOrder()) {
			case Random:

				//Randomly choose a plan order by drawing until all four positions are distinct.
				while (randomPlanChoiceList.size() < Constants.NUMBER_OF_HEALTH_INSURANCE_PLANS) {

					//Initialize loop variables for next iteration.
					randomPlanChoiceMatchFound = false;
					// RandomHelper.nextIntFromTo includes both ends, so draws are 0 to 3.
					// Duplicates are thrown away and drawn again. The number of draws varies,
					// which changes how much of the random stream each period uses.
					randomPlanChoice = RandomHelper.nextIntFromTo(0, 3);

					// The first draw can never be a duplicate, so it is accepted without a search.
					if (randomPlanChoiceList.size() == 0) {

						randomPlanChoiceList.add(randomPlanChoice);
					} else {

						//Search for a match.
						for (int i = 0; i < randomPlanChoiceList.size(); i++) {
							if (randomPlanChoice == randomPlanChoiceList.get(i)) {
								//Found a match.
								randomPlanChoiceMatchFound = true;
							}
						}

						// Only new values are kept, so the list always ends as a permutation of 0,
						// 1, 2 and 3.
						if (!randomPlanChoiceMatchFound) {
							randomPlanChoiceList.add(randomPlanChoice);
						}
					}
				}

				// Plan i is shown at the position drawn i-th.
				for (int i = 0; i < Constants.NUMBER_OF_HEALTH_INSURANCE_PLANS; i++) {
					Environment.getInsurancePlanList().get(i)
						.setCurrentExchangePresentationOrder(randomPlanChoiceList.get(i));
				}

				break;
			case LowToHighPremium:

				// Mirrors the premium rank, so rank 0 is shown last (position 3) and rank 3 is
				// shown first. This branch and HighToLowPremium always give opposite orders.
				for (int i = 0; i < Constants.NUMBER_OF_HEALTH_INSURANCE_PLANS; i++) {
					Environment.getInsurancePlanList().get(i)
						.setCurrentExchangePresentationOrder(3 - Environment.getInsurancePlanList().get(i)
							.getCurrentPremiumOrder_HighToLow());
				}

				break;
			case HighToLowPremium:

				// Uses the premium rank directly as the presentation position.
				for (int i = 0; i < Constants.NUMBER_OF_HEALTH_INSURANCE_PLANS; i++) {
					Environment.getInsurancePlanList().get(i)
						.setCurrentExchangePresentationOrder(Environment.getInsurancePlanList().get(i)
							.getCurrentPremiumOrder_HighToLow());
				}

				break;
			default:
				System.out.println("Error:  Unexpected switch default in Exchange r1_ArrangePlanOrder()");
				break;
		}
	}

	//----------------------------------------------------------------------
	private void r2_DetermineAdvertisingIntensity() {
		//----------------------------------------------------------------------

		ListIterator<Person> iterator = Environment.getPersonList().listIterator();

		// The denominator counts every entry in the person list. The numerator counts those whose
		// prior exchange participation flag is set.
		int numberOfCurrentlyCoveredPersonAgents = 0;
		int numberOfCurrentlyLivingPersonAgents = 0;

		//Count the number of *living* people who were covered by an exchange plan THIS PAST TIME PERIOD.
		while (iterator.hasNext()) {
			Person person = iterator.next();

			// Uses the flag from the period just ended, not the plan chosen now.
			numberOfCurrentlyCoveredPersonAgents += (person.isPriorExchangeParticipationStatus() ? 1 : 0);
			numberOfCurrentlyLivingPersonAgents++;
		}

		//Use that information to determine the percentage of *living* people who were not covered by an
		//exchange plan THIS PAST TIME PERIOD.
		if (numberOfCurrentlyLivingPersonAgents == 0) {	//In case there are no people at this time period.
			// With nobody listed, the covered share counts as 0, which falls below any positive
			// target and raises the intensity.
			priorUninsuredPercentage = 1.0;
		} else {
			// Double division avoids integer truncation. For example, 30 covered out of 100 gives
			// 1.0 - 0.3 = 0.7 uninsured.
			priorUninsuredPercentage = 1.0 - ((double) numberOfCurrentlyCoveredPersonAgents / numberOfCurrentlyLivingPersonAgents);
		}

		//Raise the advertising intensity (up to 10) while the covered share is below the target.
		if ((1.0 - priorUninsuredPercentage) < uninsuredDecreaseTarget) {
			// Capped at 10, the top of the 0 to 10 scale. Intensity only rises or holds here and
			// never drops.
			currentAdvertisingIntensity = Math.min((priorAdvertisingIntensity + 1), Constants.MAXIMUM_ADVERTISING_INTENSITY);
		} else { //Covered share >= uninsuredDecreaseTarget
			//Keep the prior advertising intensity.
			currentAdvertisingIntensity = priorAdvertisingIntensity;
			currentUninsuredGoalAchieved = true;
		}
	}

	//----------------------------------------------------------------------
	private void r3_DetermineAdvertisingExpenses() {
		//----------------------------------------------------------------------

		//Advertising expenses are proportional to each enrolled person's premium, the current advertising
		//intensity and the advertising expense percentage.

		ListIterator<Person> iterator = Environment.getPersonList().listIterator();
		// Cleared before summing, like the premium totals in p3_TransferPremiums.
		currentAdvertisingExpenses_PlanA1 = 0;
		currentAdvertisingExpenses_PlanA2 = 0;
		currentAdvertisingExpenses_PlanB1 = 0;
		currentAdvertisingExpenses_PlanB2 = 0;

		while (iterator.hasNext()) {
			Person person = iterator.next();

			switch (person.getCurrentPlanChosen()) {
				case PlanA1:
					currentAdvertisingExpenses_PlanA1 += (Environment.getInsurancePlanList().get(Constants.PLAN_A1)
						.getCurrentPremiumAmount() * currentAdvertisingIntensity * advertisingExpensePercentage);
					break;
				case PlanA2:
					currentAdvertisingExpenses_PlanA2 += (Environment.getInsurancePlanList().get(Constants.PLAN_A2)
						.getCurrentPremiumAmount() * currentAdvertisingIntensity * advertisingExpensePercentage);
					break;
				case PlanB1:
					currentAdvertisingExpenses_PlanB1 += (Environment.getInsurancePlanList().get(Constants.PLAN_B1)
						.getCurrentPremiumAmount() * currentAdvertisingIntensity * advertisingExpensePercentage);
					break;
				case PlanB2:
					currentAdvertisingExpenses_PlanB2 += (Environment.getInsurancePlanList().get(Constants.PLAN_B2)
						.getCurrentPremiumAmount() * currentAdvertisingIntensity * advertisingExpensePercentage);
					break;
				// Non-enrollees carry no advertising expense.
				case None:
					break;
				default:
					System.out.println("Error:  Unexpected switch default in Exchange "
						+ "r3_DetermineAdvertisingExpenses()");
					break;
			}
		}
	}

	//----------------------------------------------------------------------
	//GUI methods.
	//----------------------------------------------------------------------

	//----------------------------------------------------------------------
	@ProbeID
	public String getName() {
		//----------------------------------------------------------------------

		return getAgentName();
	}

	//----------------------------------------------------------------------
	//Parameter Set A:  Pre-exchange
	//----------------------------------------------------------------------

	//----------------------------------------------------------------------
	@Parameter(usageName = "planPresentationOrder", displayName = "A1. Plan presentation order")
	public String getPlanPresentationOrder() {
		//----------------------------------------------------------------------

		switch (planPresentationOrder) {
			case Random:

				return "Random";
			case LowToHighPremium:

				return "Low to high premiums";
			case HighToLowPremium:

				return "High to low premiums";
			default:

				// Any other value is shown with the "Random" label.
				return "Random";
		}
	}

	//----------------------------------------------------------------------
	@Parameter(usageName = "currentPremium_PlanA1", displayName = "A2. Current premium - Plan A1")
	public double getCurrentPremium_PlanA1() {
		//----------------------------------------------------------------------

		return currentPremium_PlanA1;
	}

	//----------------------------------------------------------------------
	@Parameter(usageName = "currentPremium_PlanA2", displayName = "A3. Current premium - Plan A2")
	public double getCurrentPremium_PlanA2() {
		//----------------------------------------------------------------------

		return currentPremium_PlanA2;
	}

	//----------------------------------------------------------------------
	@Parameter(usageName = "currentCopaymentPercentage_PlanA2", displayName = "A4. Current copayment percentage - Plan A2")
	public double getCurrentCopaymentPercentage_PlanA2() {
		//----------------------------------------------------------------------

		return currentCopaymentPercentage_PlanA2;
	}

	//----------------------------------------------------------------------
	@Parameter(usageName = "currentPremium_PlanB1", displayName = "A5. Current premium - Plan B1")
	public double getCurrentPremium_PlanB1() {
		//----------------------------------------------------------------------

		return currentPremium_PlanB1;
	}

	//----------------------------------------------------------------------
	@Parameter(usageName = "currentPremium_PlanB2", displayName = "A6. Current premium - Plan B2")
	public double getCurrentPremium_PlanB2() {
		//----------------------------------------------------------------------

		return currentPremium_PlanB2;
	}

	//----------------------------------------------------------------------
	@Parameter(usageName = "currentCopaymentPercentage_PlanB2", displayName = "A7. Current copayment percentage - Plan B2")
	public double getCurrentCopaymentPercentage_PlanB2() {
		//----------------------------------------------------------------------

		return currentCopaymentPercentage_PlanB2;
	}

	//----------------------------------------------------------------------
	//Parameter Set B:  Person-exchange interactional variables
	//----------------------------------------------------------------------

	//----------------------------------------------------------------------
	@Parameter(usageName = "priorUninsuredPercentage", displayName = "B1. Prior uninsured percentage")
	public double getPriorUninsuredPercentage() {
		//----------------------------------------------------------------------

		return priorUninsuredPercentage;
	}

	//----------------------------------------------------------------------
	@Parameter(usageName = "uninsuredDecreaseTarget", displayName = "B2. Uninsured decrease target")
	public double getUninsuredDecreaseTarget() {
		//----------------------------------------------------------------------

		return uninsuredDecreaseTarget;
	}

	//----------------------------------------------------------------------
	@Parameter(usageName = "currentUninsuredGoalAchieved", displayName = "B3. Uninsured goal achieved")
	public boolean isCurrentUninsuredGoalAchieved() {
		//----------------------------------------------------------------------

		return currentUninsuredGoalAchieved;
	}

	//----------------------------------------------------------------------
	@Parameter(usageName = "currentAdvertisingIntensity", displayName = "B4. Current advertising intensity")
	public int getCurrentAdvertisingIntensity() {
		//----------------------------------------------------------------------

		return currentAdvertisingIntensity;
	}

	//----------------------------------------------------------------------
	@Parameter(usageName = "priorAdvertisingIntensity", displayName = "B5. Prior advertising intensity")
	public int getPriorAdvertisingIntensity() {
		//----------------------------------------------------------------------

		return priorAdvertisingIntensity;
	}

	//----------------------------------------------------------------------
	//Parameter Set C:  Current premiums received
	//----------------------------------------------------------------------

	//----------------------------------------------------------------------
	@Parameter(usageName = "currentPremiumsReceived_PlanA1", displayName = "C1. Current premiums received - Plan A1")
	public double getCurrentPremiumsReceived_PlanA1() {
		//----------------------------------------------------------------------

		return currentPremiumsReceived_PlanA1;
	}

	//----------------------------------------------------------------------
	@Parameter(usageName = "currentPremiumsReceived_PlanA2", displayName = "C2. Current premiums received - Plan A2")
	public double getCurrentPremiumsReceived_PlanA2() {
		//----------------------------------------------------------------------

		return currentPremiumsReceived_PlanA2;
	}

	//----------------------------------------------------------------------
	@Parameter(usageName = "currentPremiumsReceived_PlanB1", displayName = "C3. Current premiums received - Plan B1")
	public double getCurrentPremiumsReceived_PlanB1() {
		//----------------------------------------------------------------------

		return currentPremiumsReceived_PlanB1;
	}

	//----------------------------------------------------------------------
	@Parameter(usageName = "currentPremiumsReceived_PlanB2", displayName = "C4. Current premiums received - Plan B2")
	public double getCurrentPremiumsReceived_PlanB2() {
		//----------------------------------------------------------------------

		return currentPremiumsReceived_PlanB2;
	}

	//----------------------------------------------------------------------
	//Parameter Set D:  Current advertising expenses
	//----------------------------------------------------------------------

	//----------------------------------------------------------------------
	@Parameter(usageName = "currentAdvertisingExpenses_PlanA1", displayName = "D1. Current advertising expenses - Plan A1")
	public double getCurrentAdvertisingExpenses_PlanA1() {
		//----------------------------------------------------------------------

		return currentAdvertisingExpenses_PlanA1;
	}

	//----------------------------------------------------------------------
	@Parameter(usageName = "currentAdvertisingExpenses_PlanA2", displayName = "D2. Current advertising expenses - Plan A2")
	public double getCurrentAdvertisingExpenses_PlanA2() {
		//----------------------------------------------------------------------

		return currentAdvertisingExpenses_PlanA2;
	}

	//----------------------------------------------------------------------
	@Parameter(usageName = "currentAdvertisingExpenses_PlanB1", displayName = "D3. Current advertising expenses - Plan B1")
	public double getCurrentAdvertisingExpenses_PlanB1() {
		//----------------------------------------------------------------------

		return currentAdvertisingExpenses_PlanB1;
	}

	//----------------------------------------------------------------------
	@Parameter(usageName = "currentAdvertisingExpenses_PlanB2", displayName = "D4. Current advertising expenses - Plan B2")
	public double getCurrentAdvertisingExpenses_PlanB2() {
		//----------------------------------------------------------------------

		return currentAdvertisingExpenses_PlanB2;
	}

	//----------------------------------------------------------------------
	//Parameter Set E:  Current premiums transferred
	//----------------------------------------------------------------------

	//----------------------------------------------------------------------
	@Parameter(usageName = "currentPremiumsTransferred_PlanA1", displayName = "E1. Current premiums transferred - Plan A1")
	public double getCurrentPremiumsTransferred_PlanA1() {
		//----------------------------------------------------------------------

		return currentPremiumsTransferred_PlanA1;
	}

	//----------------------------------------------------------------------
	@Parameter(usageName = "currentPremiumsTransferred_PlanA2", displayName = "E2. Current premiums transferred - Plan A2")
	public double getCurrentPremiumsTransferred_PlanA2() {
		//----------------------------------------------------------------------

		return currentPremiumsTransferred_PlanA2;
	}

	//----------------------------------------------------------------------
	@Parameter(usageName = "currentPremiumsTransferred_PlanB1", displayName = "E3. Current premiums transferred - Plan B1")
	public double getCurrentPremiumsTransferred_PlanB1() {
		//----------------------------------------------------------------------

		return currentPremiumsTransferred_PlanB1;
	}

	//----------------------------------------------------------------------
	@Parameter(usageName = "currentPremiumsTransferred_PlanB2", displayName = "E4. Current premiums transferred - Plan B2")
	public double getCurrentPremiumsTransferred_PlanB2() {
		//----------------------------------------------------------------------

		return currentPremiumsTransferred_PlanB2;
	}

	//----------------------------------------------------------------------
	//Analysis methods.
	//----------------------------------------------------------------------

	//----------------------------------------------------------------------
	public double analysis_DetermineTotalPremiumsReceived() {
		//----------------------------------------------------------------------

		return currentPremiumsReceived_PlanA1 + currentPremiumsReceived_PlanA2 + currentPremiumsReceived_PlanB1
			+ currentPremiumsReceived_PlanB2;
	}

	//----------------------------------------------------------------------
	public double analysis_DetermineTotalAdvertisingExpenses() {
		//----------------------------------------------------------------------

		return currentAdvertisingExpenses_PlanA1 + currentAdvertisingExpenses_PlanA2 + currentAdvertisingExpenses_PlanB1
			+ currentAdvertisingExpenses_PlanB2;
	}

	//----------------------------------------------------------------------
	public double analysis_DetermineTotalPremiumsTransferred() {
		//----------------------------------------------------------------------

		return currentPremiumsTransferred_PlanA1 + currentPremiumsTransferred_PlanA2 + currentPremiumsTransferred_PlanB1
			+ currentPremiumsTransferred_PlanB2;
	}

}

//----------------------------------------------------------------------
