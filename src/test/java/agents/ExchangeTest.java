/*
 * Runs short simulations and checks three behaviours of the exchange: the order in which it
 * presents the four plans, how its advertising intensity moves against an uninsured-decrease
 * target, and how much premium it passes on for each plan. Each case calls ModelRuns.begin, sets
 * values on the returned Parameters, then calls ModelRuns.run, and reads agent state from
 * Environment's lists afterwards.
 */
package agents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.jupiter.api.Test;

import implementation.ModelRuns;
import repast.simphony.parameter.Parameters;
import resources.Constants.PlanTag;
import resources.InsurancePlan;

class ExchangeTest {

	/** The plans' tags in the order the exchange presents them. */
	private static List<PlanTag> presentation(String order) throws Exception {
		Parameters parameters = ModelRuns.begin();
		parameters.setValue("exchange_PlanPresentationOrder", order);
		ModelRuns.run(10, 1);
		// The list is copied so that sorting leaves Environment's own list as it was; the loop
		// then checks that the presentation orders are exactly 0 to 3, with no gaps or repeats.
		List<InsurancePlan> plans = new ArrayList<InsurancePlan>(Environment.getInsurancePlanList());
		plans.sort(Comparator.comparingInt(InsurancePlan::getCurrentExchangePresentationOrder));
		List<PlanTag> tags = new ArrayList<PlanTag>();
		for (int i = 0; i < 4; i++) {
			assertEquals(i, plans.get(i).getCurrentExchangePresentationOrder());
			tags.add(plans.get(i).getPlanTag());
		}
		return tags;
	}

	@Test
	void plansArePresentedInTheChosenOrder() throws Exception {
		// Premiums: A1 6.0, A2 4.0, B1 5.5, B2 4.5.
		assertEquals(List.of(PlanTag.PlanA2, PlanTag.PlanB2, PlanTag.PlanB1, PlanTag.PlanA1), presentation("Low to high premium"));
		assertEquals(List.of(PlanTag.PlanA1, PlanTag.PlanB1, PlanTag.PlanB2, PlanTag.PlanA2), presentation("High to low premium"));
		// Random order is checked only as a permutation: all of the first four PlanTag values must
		// appear.
		assertTrue(presentation("Random").containsAll(List.of(PlanTag.values()).subList(0, 4)));
	}

	@Test
	void advertisingRisesWhileTheUninsuredTargetIsMissedAndHoldsOnceMet() throws Exception {
		for (double target : new double[] {1.0, 0.0}) {
			Parameters parameters = ModelRuns.begin();
			parameters.setValue("exchange_UninsuredDecreaseTarget", target);
			ModelRuns.run(50, 3);
			Exchange exchange = Environment.getExchangeList().get(0);
			// A target of 1.0 is missed and 0.0 is met. When missed, the intensity climbs by one
			// each period, to a prior of 6 and a current of 7 at period three; when met, it holds
			// at 5.
			boolean met = target == 0.0;
			assertEquals(met, exchange.isCurrentUninsuredGoalAchieved());
			assertEquals(met ? 5 : 6, exchange.getPriorAdvertisingIntensity());
			assertEquals(met ? 5 : 7, exchange.getCurrentAdvertisingIntensity());
		}
	}

	@Test
	void premiumsAreTransferredPerPlanLessAdvertisingExpenses() throws Exception {
		ModelRuns.begin();
		ModelRuns.run(200, 10);
		Exchange exchange = Environment.getExchangeList().get(0);
		double[] received = new double[4];
		for (Person person : Environment.getPersonList()) {
			if (person.getCurrentPlanChosen() != PlanTag.None) {
				// The ordinal indexes both received and the plan list, so PlanTag order must match
				// the list order A1, A2, B1, B2.
				int plan = person.getCurrentPlanChosen().ordinal();
				received[plan] += Environment.getInsurancePlanList().get(plan).getCurrentPremiumAmount();
			}
		}
		// The intensity acts as the percent the exchange keeps: at 7, it keeps 7% and passes on
		// 0.93 of each plan's premiums.
		double share = 1 - exchange.getCurrentAdvertisingIntensity() * 0.01;
		assertEquals(received[0], exchange.getCurrentPremiumsReceived_PlanA1(), 1e-9);
		assertEquals(received[0] * share, exchange.getCurrentPremiumsTransferred_PlanA1(), 1e-9);
		assertEquals(received[1] * share, exchange.getCurrentPremiumsTransferred_PlanA2(), 1e-9);
		assertEquals(received[2] * share, exchange.getCurrentPremiumsTransferred_PlanB1(), 1e-9);
		assertEquals(received[3] * share, exchange.getCurrentPremiumsTransferred_PlanB2(), 1e-9);
		// Every plan needs at least one buyer, or the transfer checks above would pass as 0 equals
		// 0.
		assertTrue(received[0] > 0 && received[1] > 0 && received[2] > 0 && received[3] > 0);
	}
}
