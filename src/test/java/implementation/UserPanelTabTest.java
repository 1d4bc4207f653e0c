/*
 * Drives each panel tab's Swing controls in code and reads the result from SimulationUserPanel's
 * static getters. Spinners use setValue, buttons use doClick, and text fields use setText followed
 * by postActionEvent. Since the panel values are static, a new SimulationUserPanel is constructed
 * before each test.
 */
package implementation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTabbedPane;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import resources.Constants;

/** Each tab's controls write what the user enters back to SimulationUserPanel. */
class UserPanelTabTest {

	@BeforeEach
	void resetPanel() {
		new SimulationUserPanel();
	}

	@Test
	void panelHoldsTheFiveTabs() {
		SimulationUserPanel panel = new SimulationUserPanel();
		JTabbedPane tabs = panel.tabbedPane;
		// Index 1 must be the person tab.
		assertEquals(5, tabs.getTabCount());
		assertTrue(tabs.getComponentAt(1) instanceof UserPanelTab_Person);
	}

	@Test
	void simulationTab() {
		UserPanelTab_Simulation tab = new UserPanelTab_Simulation();
		tab.component_A1.setValue(7);
		// doClick fires the button's action as a user click does.
		tab.component_B1.doClick();
		tab.component_C1.doClick();
		tab.component_C2.setText("out.csv");
		// postActionEvent fires the field's action listeners, as pressing Enter does; the text is
		// entered through that event.
		tab.component_C2.postActionEvent();
		assertEquals(7, SimulationUserPanel.getMaximumSimulationPeriods());
		assertTrue(SimulationUserPanel.isParameterOverride());
		assertTrue(SimulationUserPanel.isFileOutput());
		assertEquals("out.csv", SimulationUserPanel.getOutputFileName());
	}

	@Test
	void personTab() {
		UserPanelTab_Person tab = new UserPanelTab_Person();
		tab.component_A1.doClick();
		tab.component_A2.setText("42");
		tab.component_A2.postActionEvent();
		tab.component_A3.doClick();
		tab.component_C2.doClick();
		tab.component_D12.setText("7.5");
		tab.component_D12.postActionEvent();
		assertTrue(SimulationUserPanel.isPersonLabels());
		assertEquals(42, SimulationUserPanel.getNumberOfPersonAgents());
		assertEquals(Constants.UNIFORM_DISTRIBUTION, SimulationUserPanel.getGeographicLocationDistributionType());
		// After the clicks above, both the location and the income distributions read uniform.
		assertEquals(Constants.UNIFORM_DISTRIBUTION, SimulationUserPanel.getIncomeDistributionType());
		assertEquals(7.5, SimulationUserPanel.getAdvertisingImpactThreshold());
		// A second press switches back to the distribution that Environment tests for.
		tab.component_A3.doClick();
		assertEquals(Constants.NORMAL_DISTRIBUTION, SimulationUserPanel.getGeographicLocationDistributionType());
	}

	@Test
	void personGoalsTab() {
		UserPanelTab_PersonGoals tab = new UserPanelTab_PersonGoals();
		// The value is set as a string at table row 2, column 3 and lands at priority row 2,
		// column 2, so table column c corresponds to priority column c − 1.
		tab.component_A1.getModel().setValueAt("0.35", 2, 3);
		assertEquals(0.35, SimulationUserPanel.getPersonGoalPriorities()[2][2]);
	}

	@Test
	void healthInsuranceCompanyTab() {
		UserPanelTab_HealthInsuranceCompany tab = new UserPanelTab_HealthInsuranceCompany();
		tab.component_B2.setText("1.2");
		tab.component_B2.postActionEvent();
		assertEquals(1.2, SimulationUserPanel.getPremiumDiscountFactor_CompanyB());
	}

	@Test
	void providerNetworkTab() {
		UserPanelTab_ProviderNetwork tab = new UserPanelTab_ProviderNetwork();
		tab.component_A2.setText("0.09");
		tab.component_A2.postActionEvent();
		// On the network tab, field A2 writes network B's minimum alpha increase.
		assertEquals(0.09, SimulationUserPanel.getMinimumAlphaIncreasePercent_NetworkB());
	}
}
