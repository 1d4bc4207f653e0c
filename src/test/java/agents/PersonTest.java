/*
 * Checks how a person's first goal drives its plan purchase, and what each choice costs. goals
 * fills the goal priority table so that every person gets the same ranking. runOnePeriod then runs
 * the model through ModelRuns and copies the person list out of Environment. Each test reads the
 * persons back and recomputes the expected plan, penalty, copayment, net income or disease status
 * from that person's own state. Every test calls ModelRuns.begin() before changing panel values,
 * because the initializer run by begin() resets them.
 */
package agents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import implementation.ModelRuns;
import implementation.SimulationUserPanel;
import repast.simphony.parameter.Parameters;
import resources.Constants.PlanTag;
import resources.InsurancePlan;

class PersonTest {

	// Goal rows of the priority table: 0 maximize income, 1 increase health, 2 conform,
	// 3 follow policy, 4 follow advertising.
	static final int INCOME = 0, HEALTH = 1, CONFORM = 2, POLICY = 3, ADVERTISING = 4;

	/** Every person gets the given first and second goals; the others follow in row order. */
	static void goals(int first, int second) {
		// Rows are goals and columns are priority ranks; a 1 in column k gives that goal rank k
		// for every person.
		double[][] priorities = new double[5][5];
		priorities[first][0] = 1;
		priorities[second][1] = 1;
		// Column 0 goes to the first goal and column 1 to the second, so the remaining goals take
		// the ranks from column 2 upward.
		int priority = 2;
		for (int row = 0; row < 5; row++) {
			if (row != first && row != second) {
				// Example: goals(POLICY, INCOME) puts row 3 in column 0 and row 0 in column 1,
				// then rows 1, 2 and 4 in columns 2, 3 and 4.
				priorities[row][priority++] = 1;
			}
		}
		SimulationUserPanel.setPersonGoalPriorities(priorities);
	}

	static List<Person> runOnePeriod(int first, int second) {
		goals(first, second);
		ModelRuns.run(60, 1);
		// The copy gives the assertions a list of their own, detached from the list Environment
		// holds.
		return new ArrayList<Person>(Environment.getPersonList());
	}

	/**
	 * The plan whose exchange presentation order is 0 is the one offered first; None is returned
	 * when no plan has that order.
	 */
	static PlanTag firstOffered() {
		for (InsurancePlan plan : Environment.getInsurancePlanList()) {
			if (plan.getCurrentExchangePresentationOrder() == 0) {
				return plan.getPlanTag();
			}
		}
		return PlanTag.None;
	}

	@Test
	void maximizeIncomeBuysTheLowestCostPlanOnlyWhenThePenaltyIsNotLowerAndOthersPayThePenalty() throws Exception {
		ModelRuns.begin();
		for (Person person : runOnePeriod(INCOME, HEALTH)) {
			// The penalty is 2% of gross income and is compared with the 4.0 premium of A2, the
			// lowest cost plan. Example: a gross income of 150 gives a penalty of 3.0, so the
			// person stays uninsured and pays 3.0. A gross income of 250 gives 5.0, so the person
			// buys A2. A penalty of exactly 4.0 also buys.
			double penalty = 0.02 * person.getGrossIncome();
			assertEquals(penalty >= 4.0, person.isCurrentPlanPurchaseDecision());
			if (person.isCurrentPlanPurchaseDecision()) {
				assertEquals(PlanTag.PlanA2, person.getCurrentPlanChosen());
				assertEquals(0.0, person.getCurrentPenaltyTaxAmountPaid());
			} else {
				assertEquals(PlanTag.None, person.getCurrentPlanChosen());
				assertEquals(penalty, person.getCurrentPenaltyTaxAmountPaid(), 1e-12);
				// Net income is floored at zero, so a penalty larger than the income leaves 0, not
				// a negative value.
				assertEquals(Math.max(person.getGrossIncome() - penalty, 0), person.getCurrentNetIncome(), 1e-12);
			}
		}
		// Staying uninsured in the next period takes that period's penalty from the gross income.
		ModelRuns.begin();
		goals(INCOME, HEALTH);
		// Two periods, so the assertions below cover the second period's penalty rather than the
		// first.
		ModelRuns.run(60, 2);
		int uninsured = 0;
		for (Person person : Environment.getPersonList()) {
			if (!person.isCurrentPlanPurchaseDecision()) {
				uninsured++;
				assertEquals(Math.max(person.getGrossIncome() - person.getCurrentPenaltyTaxAmountPaid(), 0), person.getCurrentNetIncome(), 1e-12);
			}
		}
		// Makes sure the loop above actually checked at least one uninsured person.
		assertTrue(uninsured > 0);
	}

	@Test
	void increaseHealthAlwaysBuysTheRichestPlanWhenSickAndOtherwiseFollowsTheSecondGoal() throws Exception {
		ModelRuns.begin();
		for (Person person : runOnePeriod(HEALTH, INCOME)) {
			assertTrue(person.isCurrentPlanPurchaseDecision());
			// Sick means strictly above the gravity threshold; a status equal to the threshold
			// counts as healthy and falls to the second goal, income.
			boolean sick = person.getCurrentDiseaseStatus() > SimulationUserPanel.getHealthGravityThreshold();
			// B1 (5.5) is cheaper than A1 (6.0), A2 (4.0) is the lowest cost plan.
			assertEquals(sick ? PlanTag.PlanB1 : PlanTag.PlanA2, person.getCurrentPlanChosen());
			// Adverse selection and a treatment request are both expected exactly when the person
			// is sick.
			assertEquals(sick, person.isCurrentAdverseSelection());
			assertEquals(sick, person.isCurrentTreatmentRequest());
		}
	}

	@Test
	void followPolicyBuysTheFirstOfferedPlanAndTreatedPersonsPayTheCopayment() throws Exception {
		Parameters parameters = ModelRuns.begin();
		// The cheapest plan, A2 with its copayment, is offered first.
		parameters.setValue("exchange_PlanPresentationOrder", "Low to high premium");
		List<Person> persons = runOnePeriod(POLICY, INCOME);
		assertEquals(PlanTag.PlanA2, firstOffered());
		double alpha = Environment.getHealthInsuranceCompanyList().get(0).getCurrentTreatmentCostAlpha();
		int treated = 0;
		for (Person person : persons) {
			assertEquals(PlanTag.PlanA2, person.getCurrentPlanChosen());
			// The copayment is 20% of the treatment cost alpha times the square of the disease
			// status. Example: alpha 2 and status 3 give a cost of 18 and a copayment of 3.6.
			double copayment = person.isCurrentTreatmentRequest() ? 0.2 * alpha * Math.pow(person.getCurrentDiseaseStatus(), 2) : 0;
			assertEquals(copayment, person.getCurrentCopaymentAmountPaid(), 1e-12);
			// Net income is gross income minus the 4.0 premium and the copayment, floored at zero.
			assertEquals(Math.max(person.getGrossIncome() - 4.0 - copayment, 0), person.getCurrentNetIncome(), 1e-9);
			treated += person.isCurrentTreatmentRequest() ? 1 : 0;
		}
		// Without treated persons the copayment branch above would go unchecked.
		assertTrue(treated > 0);
	}

	@Test
	void followAdvertisingBuysTheFirstOfferedPlanOnlyWhenTheAdvertisingIsStrongEnough() throws Exception {
		ModelRuns.begin();
		// A threshold of 4 lies below the advertising intensity, so every person counts as
		// impacted.
		SimulationUserPanel.setAdvertisingImpactThreshold(4);
		for (Person person : runOnePeriod(ADVERTISING, INCOME)) {
			assertTrue(person.isCurrentAdvertisingImpact());
			assertEquals(firstOffered(), person.getCurrentPlanChosen());
		}
		// An intensity of 5 at a threshold of 5 has no impact: the second goal decides.
		ModelRuns.begin();
		for (Person person : runOnePeriod(ADVERTISING, INCOME)) {
			assertFalse(person.isCurrentAdvertisingImpact());
			// With no advertising impact the second goal, income, decides with the same penalty
			// rule as the first test.
			assertEquals(0.02 * person.getGrossIncome() >= 4.0 ? PlanTag.PlanA2 : PlanTag.None, person.getCurrentPlanChosen());
		}
	}

	@Test
	void conformBuysTheFavoredPlanOfTheNeighborsOnceTheyHaveBought() throws Exception {
		ModelRuns.begin();
		// Half the persons conform, the other half follow policy.
		double[][] priorities = {
			{0, 0, 1, 0, 0},
			{0, 0, 0, 1, 0},
			{0.5, 0.5, 0, 0, 0},
			{0.5, 0.5, 0, 0, 0},
			{0, 0, 0, 0, 1},
		};
		// Conform and policy split ranks 1 and 2 half and half; income, health and advertising
		// keep ranks 3, 4 and 5.
		SimulationUserPanel.setPersonGoalPriorities(priorities);
		// This radius is also the distance used below to pick each conformer's neighbours.
		SimulationUserPanel.setNeighborhoodRadius(8);
		// Two periods are needed because conformers go by the plans their neighbours held in the
		// prior period.
		ModelRuns.run(60, 2);
		int conformers = 0, buyers = 0;
		for (Person person : Environment.getPersonList()) {
			if (person.analysisIsFirstGoal_Conform()) {
				conformers++;
				// Nobody conforming bought in period 1, so no inertia applies in period 2.
				assertFalse(person.isPriorExchangeParticipationStatus());
				// A favored plan of "None" means no purchase; any other favored plan is bought as
				// it is.
				assertEquals(!person.getCurrentFavoredPlanString().equals("None"), person.isCurrentPlanPurchaseDecision());
				assertEquals(person.getCurrentFavoredPlanString(), person.getCurrentPlanChosenString());
				// The favored plan has at least as many holders as the whole neighbourhood has uninsured.
				int uninsured = 0, holders = 0;
				for (Person neighbor : Environment.getPersonList()) {
					// Euclidean distance within the radius; the person itself is at distance 0 and
					// so counts as its own neighbour.
					if (Math.hypot(person.getAgentXLocation() - neighbor.getAgentXLocation(), person.getAgentYLocation() - neighbor.getAgentYLocation()) <= SimulationUserPanel.getNeighborhoodRadius()) {
						uninsured += neighbor.isPriorExchangeParticipationStatus() ? 0 : 1;
						holders += neighbor.getPriorPlanChosen().toString().equals(person.getCurrentFavoredPlanString()) ? 1 : 0;
					}
				}
				// The message reports both counts when the check fails.
				assertTrue(person.getCurrentFavoredPlanString().equals("None") || holders >= uninsured, holders + " holders, " + uninsured + " uninsured");
				buyers += person.isCurrentPlanPurchaseDecision() ? 1 : 0;
			}
		}
		assertTrue(conformers > 0 && buyers > 0, conformers + " conformers, " + buyers + " buyers");
	}

	@Test
	void diseaseStatusFallsWithTreatmentAndGrowsWithout() throws Exception {
		ModelRuns.begin();
		int treated = 0, untreated = 0;
		for (Person person : runOnePeriod(HEALTH, INCOME)) {
			double status = person.getCurrentDiseaseStatus();
			double increment = person.getNextCurrentDiseaseStatusRandomIncrement();
			boolean treatment = person.isCurrentTreatmentRequest();
			// Calling the beginning-of-period step directly applies the disease update. A treated
			// status is divided by 1.2 and an untreated status grows by 5%, and both add the
			// stored increment. Example: status 6 with increment 0.3 gives 5.3 when treated and
			// 6.6 when untreated.
			person.init_InitializeVariables_BOP();
			assertEquals(treatment ? status / 1.2 + increment : status * 1.05 + increment, person.getCurrentDiseaseStatus(), 1e-12);
			treated += treatment ? 1 : 0;
			untreated += treatment ? 0 : 1;
		}
		// Both branches of the disease update must have been exercised.
		assertTrue(treated > 0 && untreated > 0);
	}
}
