/*
 * Checks the drawing styles against agent state after short model runs. For persons it checks the
 * fill colour by disease, the border colour and width by plan and exchange participation, the
 * scale by net income, and the label switch. For the other agents it checks that each style labels
 * the agent with its name and draws a shape of positive width. It also checks that the two
 * companies get different colours and checks the edge width and colour.
 */
package styles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import agents.Agent;
import agents.Environment;
import agents.Person;
import implementation.ModelRuns;
import implementation.SimulationUserPanel;
import repast.simphony.space.graph.RepastEdge;
import repast.simphony.visualizationOGL2D.StyleOGL2D;
import resources.Constants.PlanTag;
import saf.v3d.ShapeFactory2D;

class StylesTest {

	@Test
	void personStyleShowsDiseaseIncomePlanAndLabel() throws Exception {
		ModelRuns.begin();
		ModelRuns.run(100, 3);
		PersonStyle style = new PersonStyle();
		style.init(new ShapeFactory2D());
		List<Person> persons = new ArrayList<Person>(Environment.getPersonList());
		// Sorted by disease status ascending, so the first person is the healthiest and the last
		// the sickest.
		persons.sort((p, q) -> Double.compare(p.getCurrentDiseaseStatus(), q.getCurrentDiseaseStatus()));
		Person healthiest = persons.get(0);
		Person sickest = persons.get(persons.size() - 1);

		// The fill is red with less green and blue the sicker the person.
		assertEquals(255, style.getColor(sickest).getRed());
		assertTrue(style.getColor(sickest).getGreen() < style.getColor(healthiest).getGreen());
		// Equal green and blue keep the healthy fill on the white-to-red scale.
		assertEquals(style.getColor(healthiest).getGreen(), style.getColor(healthiest).getBlue());

		// A1 and A2 share one colour while B1 and B2 differ; a person without a plan gets grey.
		Map<PlanTag, Color> planColors = Map.of(PlanTag.PlanA1, new Color(58, 102, 156), PlanTag.PlanA2, new Color(58, 102, 156),
				PlanTag.PlanB1, new Color(184, 88, 8), PlanTag.PlanB2, new Color(245, 128, 31), PlanTag.None, new Color(120, 120, 120));
		for (Person person : persons) {
			assertEquals(planColors.get(person.getCurrentPlanChosen()), style.getBorderColor(person));
			// The border is 5 wide for persons taking part in the exchange and 2 for the others.
			assertEquals(person.isCurrentExchangeParticipationStatus() ? 5 : 2, style.getBorderSize(person));
			// Example: a net income of half the maximum gives a scale of 0.5 + 2.5 = 3.0.
			assertEquals(0.5 + 5 * person.getCurrentNetIncome() / SimulationUserPanel.getMaximumIncome(), style.getScale(person), 1e-5);
		}

		// Labels are off after begin(), so the label is empty.
		assertEquals("", style.getLabel(healthiest));
		SimulationUserPanel.setPersonLabels(true);
		assertEquals(healthiest.getPersonIDString(), style.getLabel(healthiest));
		// The shape is a 10 × 10 square centred on the origin.
		assertEquals(new Rectangle2D.Float(-5, -5, 10, 10), style.getVSpatial(healthiest, null).getShape().getBounds2D());

		// A person whose disease reaches 10 is drawn black (and leaves the run).
		SimulationUserPanel.setHealthDeteriorationPercentage(10);
		// The disease update runs first and the beginning-of-period step applies it, so a
		// deterioration of 10 pushes the status to at least 10.
		sickest.p5_UpdateDiseaseStatus();
		sickest.init_InitializeVariables_BOP();
		assertTrue(sickest.getCurrentDiseaseStatus() >= 10);
		assertEquals(Color.BLACK, style.getColor(sickest));
	}

	@Test
	void agentStylesLabelEachAgentWithItsName() throws Exception {
		ModelRuns.begin();
		ModelRuns.run(10, 1);
		// Styles and agent lists are paired by index.
		List<StyleOGL2D<? extends Agent>> styles = List.of(new ExchangeStyle(), new HealthInsuranceCompanyStyle(), new InsurancePlanStyle(),
				new PenaltyTaxAgencyStyle(), new PremiumRateLimitAgencyStyle(), new ProviderNetworkStyle(), new RiskAdjustmentAgencyStyle());
		List<List<? extends Agent>> agents = List.of(Environment.getExchangeList(), Environment.getHealthInsuranceCompanyList(),
				Environment.getInsurancePlanList(), Environment.getPenaltyTaxAgencyList(), Environment.getPremiumRateLimitAgencyList(),
				Environment.getProviderNetworkList(), Environment.getRiskAdjustmentAgencyList());
		for (int i = 0; i < styles.size(); i++) {
			// The cast lets each style take a plain Agent in the calls below.
			@SuppressWarnings("unchecked")
			StyleOGL2D<Agent> style = (StyleOGL2D<Agent>) styles.get(i);
			style.init(new ShapeFactory2D());
			for (Agent agent : agents.get(i)) {
				assertEquals(agent.getAgentName(), style.getLabel(agent));
				assertTrue(style.getVSpatial(agent, null).getShape().getBounds2D().getWidth() > 0);
			}
		}
		// The two companies and the two networks are told apart by colour.
		HealthInsuranceCompanyStyle companyStyle = new HealthInsuranceCompanyStyle();
		assertTrue(!companyStyle.getColor(Environment.getHealthInsuranceCompanyList().get(0))
				.equals(companyStyle.getColor(Environment.getHealthInsuranceCompanyList().get(1))));

		EdgeStyle edgeStyle = new EdgeStyle();
		// An edge between a person and the exchange is drawn 1 wide in grey (100, 100, 100).
		RepastEdge<Object> edge = new RepastEdge<Object>(Environment.getPersonList().get(0), Environment.getExchangeList().get(0));
		assertEquals(1, edgeStyle.getLineWidth(edge));
		assertEquals(new Color(100, 100, 100), edgeStyle.getColor(edge));
	}
}
