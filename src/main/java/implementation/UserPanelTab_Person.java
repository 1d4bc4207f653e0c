/*
 * Builds a Swing panel of 22 labelled rows that show and edit the Person-agent settings kept as
 * static values in SimulationUserPanel. For each row, the constructor reads the current value
 * through a getter to fill a text field or a button. It then attaches a listener that writes the
 * value back through the matching setter. Text fields commit only when their action fires on
 * ENTER, while buttons commit on each press. Every row is placed by addRow, which uses the
 * gridBagLayout field, so the layout must be created and installed before the first row is added.
 */
package implementation;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import resources.Constants;

/**
 * Tab of the Person agent parameters, one row per field under "Person Tab" in SimulationUserPanel.
 * Text fields are written to the matching static setter on ENTER, and the buttons on a press.
 * Labels go in column 0 and controls in column 1, under the title.
 */
public class UserPanelTab_Person extends JPanel {

	private static final long serialVersionUID = 2L;

	/**
	 * Row 0 title; its HTML text wraps onto two lines, with a blue reminder because a typed value
	 * is kept only once ENTER fires the field's action.
	 */
	JLabel				label_Title;

	// Components
	JLabel				label_A1, label_A2, label_A3, label_A4, label_A5, label_B1, label_C1, label_C2, label_C3, label_C4, label_D1;
	/**
	 * Each label's tooltip is copied onto its control, so hovering over either cell of a row shows
	 * the same help text.
	 */
	JLabel				label_D2, label_D3, label_D4, label_D5, label_D6, label_D7, label_D8, label_D9, label_D10, label_D11, label_D12;

	/**
	 * The toggle buttons keep their state in their visible text, which each handler reads back to
	 * decide what to switch to.
	 */
	JButton				component_A1, component_A3, component_C2, component_D1, component_D5;
	/**
	 * The text fields are built 10 columns wide and parsed in their handlers, with Integer.valueOf
	 * for A2 and Double.valueOf for all the others.
	 */
	JTextField			component_A2, component_A4, component_A5, component_B1, component_C1, component_C3, component_C4, component_D2, component_D3;
	JTextField			component_D4, component_D6, component_D7, component_D8, component_D9, component_D10, component_D11, component_D12;

	/**
	 * The two texts of the A1 button; the handler compares the button text with
	 * text_PersonLabelsOff, so the two strings must stay different or A1 would only ever switch
	 * one way.
	 */
	String				text_PersonLabelsOn;
	String				text_PersonLabelsOff;

	/**
	 * Kept as a field so that addRow can give each component its constraints on the same layout
	 * that the constructor installs.
	 */
	GridBagLayout		gridBagLayout;

	// Constructor
	public UserPanelTab_Person() {

		// Constraints and layout
		gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);

		label_Title = new JLabel("<html><b><i>Detailed parameters for Person agents</i></b>" +
                        				"<br><font color=\"blue\">" +
                    					"(After making a change, be sure to press ENTER.)" +
                						"</font></html>"
								);
		// Column 0, row 0. Weighty 1.0 here and in every row splits any extra height evenly across
		// all 23 rows, instead of leaving it under the last one.
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		// The title spans both columns, so it does not widen the label column.
		c.gridwidth = 2;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 1.0;
		// West anchor with no fill keeps the title at its preferred size against the left edge.
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		// Insets are top, left, bottom, right: 10 pixels on the left and 10 below separate the
		// title from the panel edge and from row 1.
		c.insets = new Insets(0, 10, 10, 0);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(label_Title, c);
		add(label_Title);


		// Person simulation setup
		// A1 label and toggle button
		label_A1 = new JLabel("A1. Press to toggle the person labels:");
		label_A1.setToolTipText("Press the button to toggle on/off the labels of the Person agents in the display.");
		text_PersonLabelsOn = "Person labels on";
		text_PersonLabelsOff = "Person labels off";
		// As in the Simulation tab, the state is read back from the button text.
		component_A1 = new JButton(SimulationUserPanel.isPersonLabels() ? text_PersonLabelsOn : text_PersonLabelsOff);
		// The tooltip is taken from the label, so a tooltip edit needs to be made in one place
		// only.
		component_A1.setToolTipText(label_A1.getToolTipText());
		component_A1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// Only the exact off text switches to on; any other text, on included, switches to
				// off, and the setter receives the state the button now shows.
				if (component_A1.getText().equals(text_PersonLabelsOff)) {
					component_A1.setText(text_PersonLabelsOn);
					SimulationUserPanel.setPersonLabels(true);
				} else {
					component_A1.setText(text_PersonLabelsOff);
					SimulationUserPanel.setPersonLabels(false);
				}
			}
		});
		// Rows run from 1 to 22 with no gaps; a new row needs an unused index, or its cells would
		// be placed in the same grid cells as an existing row.
		addRow(label_A1, component_A1, 1, new Insets(0, 0, 0, 10));

		// A2 label and text field
		label_A2 = new JLabel("A2. Number of Person agents:");
		label_A2.setToolTipText("Set the number of Person agents created at the start of the run.");
		// Integer.toString gives a plain whole number such as 200, which the handler's
		// Integer.valueOf reads back unchanged.
		component_A2 = new JTextField(Integer.toString(SimulationUserPanel.getNumberOfPersonAgents()), 10);
		component_A2.setToolTipText(label_A2.getToolTipText());
		component_A2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// Integer.valueOf throws NumberFormatException on text such as "10.5" or an empty
				// field; the throw leaves the handler before the setter, so the stored count keeps
				// its old value.
				SimulationUserPanel.setNumberOfPersonAgents(Integer.valueOf(component_A2.getText()));
			}
		});
		addRow(label_A2, component_A2, 2, new Insets(0, 0, 0, 10));

		// A3 label and toggle button
		label_A3 = new JLabel("A3. Location distribution type:");
		label_A3.setToolTipText("<html>Press the button to switch the distribution of the Person agents' locations<br>between the random normal and the random uniform distribution.</html>");
		// The button shows the distribution in use; a press switches to the other one.
		component_A3 = new JButton(SimulationUserPanel.getGeographicLocationDistributionType());
		component_A3.setToolTipText(label_A3.getToolTipText());
		component_A3.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// Only an exact match of NORMAL_DISTRIBUTION switches to uniform; any other text,
				// including a getter value that is neither constant, switches to normal.
				if (component_A3.getText().equals(Constants.NORMAL_DISTRIBUTION)) {
					component_A3.setText(Constants.UNIFORM_DISTRIBUTION);
				} else {
					component_A3.setText(Constants.NORMAL_DISTRIBUTION);
				}
				// The setter receives the button's text after the switch, so after each press the
				// stored type matches the button; for example, a button showing uniform turns to
				// normal, and normal is stored.
				SimulationUserPanel.setGeographicLocationDistributionType(component_A3.getText());
			}
		});
		addRow(label_A3, component_A3, 3, new Insets(0, 0, 0, 10));

		// A4 label and text field
		label_A4 = new JLabel("A4. Location normal distribution mean:");
		label_A4.setToolTipText("<html>Set the mean of the normal distribution of the Person agents' locations<br>(used with the random normal distribution).</html>");
		// Double.toString can give forms such as 50.0 or 1.0E-4, and Double.valueOf reads both
		// back to the same value.
		component_A4 = new JTextField(Double.toString(SimulationUserPanel.getGeographicLocationNormalDistributionMean()), 10);
		component_A4.setToolTipText(label_A4.getToolTipText());
		component_A4.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// Double.valueOf also accepts "5", "5e1" and surrounding spaces; unparseable text
				// throws NumberFormatException before the setter runs, so the old mean stays.
				SimulationUserPanel.setGeographicLocationNormalDistributionMean(Double.valueOf(component_A4.getText()));
			}
		});
		addRow(label_A4, component_A4, 4, new Insets(0, 0, 0, 10));

		// A5 label and text field
		label_A5 = new JLabel("A5. Location normal distribution SD:");
		label_A5.setToolTipText("<html>Set the standard deviation of the normal distribution of the Person agents' locations<br>(used with the random normal distribution).</html>");
		component_A5 = new JTextField(Double.toString(SimulationUserPanel.getGeographicLocationNormalDistributionSD()), 10);
		component_A5.setToolTipText(label_A5.getToolTipText());
		component_A5.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				SimulationUserPanel.setGeographicLocationNormalDistributionSD(Double.valueOf(component_A5.getText()));
			}
		});
		addRow(label_A5, component_A5, 5, new Insets(0, 0, 0, 10));


		// Person neighborhood attributes
		// B1 label and text field
		label_B1 = new JLabel("B1. Neighborhood radius:");
		label_B1.setToolTipText("Set the distance within which other Person agents count as neighbors.");
		component_B1 = new JTextField(Double.toString(SimulationUserPanel.getNeighborhoodRadius()), 10);
		component_B1.setToolTipText(label_B1.getToolTipText());
		component_B1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				SimulationUserPanel.setNeighborhoodRadius(Double.valueOf(component_B1.getText()));
			}
		});
		// A top inset of 15 sets the B group apart from the A rows; rows 7 and 11 use the same
		// inset to open the C and D groups.
		addRow(label_B1, component_B1, 6, new Insets(15, 0, 0, 10));


		// Person income attributes
		// C1 label and text field
		label_C1 = new JLabel("C1. Maximum income:");
		label_C1.setToolTipText("Set the highest gross income a Person agent can have.");
		component_C1 = new JTextField(Double.toString(SimulationUserPanel.getMaximumIncome()), 10);
		component_C1.setToolTipText(label_C1.getToolTipText());
		component_C1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				SimulationUserPanel.setMaximumIncome(Double.valueOf(component_C1.getText()));
			}
		});
		addRow(label_C1, component_C1, 7, new Insets(15, 0, 0, 10));

		// C2 label and toggle button
		label_C2 = new JLabel("C2. Income distribution type:");
		label_C2.setToolTipText("<html>Press the button to switch the distribution of the Person agents' incomes<br>between the random log normal and the random uniform distribution.</html>");
		// The button shows the distribution in use; a press switches to the other one.
		component_C2 = new JButton(SimulationUserPanel.getIncomeDistributionType());
		component_C2.setToolTipText(label_C2.getToolTipText());
		component_C2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// This button switches between LOG_NORMAL_DISTRIBUTION and UNIFORM_DISTRIBUTION;
				// any text other than log normal becomes log normal on the next press.
				if (component_C2.getText().equals(Constants.LOG_NORMAL_DISTRIBUTION)) {
					component_C2.setText(Constants.UNIFORM_DISTRIBUTION);
				} else {
					component_C2.setText(Constants.LOG_NORMAL_DISTRIBUTION);
				}
				// As with A3, the type is stored only after the button text has switched, so the
				// shown and stored values match.
				SimulationUserPanel.setIncomeDistributionType(component_C2.getText());
			}
		});
		addRow(label_C2, component_C2, 8, new Insets(0, 0, 0, 10));

		// C3 label and text field
		label_C3 = new JLabel("C3. Income log normal mean:");
		label_C3.setToolTipText("<html>Set the mean of the log normal distribution of incomes<br>(used with the random log normal distribution).</html>");
		component_C3 = new JTextField(Double.toString(SimulationUserPanel.getIncomeLogNormalDistributionMean()), 10);
		component_C3.setToolTipText(label_C3.getToolTipText());
		component_C3.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				SimulationUserPanel.setIncomeLogNormalDistributionMean(Double.valueOf(component_C3.getText()));
			}
		});
		addRow(label_C3, component_C3, 9, new Insets(0, 0, 0, 10));

		// C4 label and text field
		label_C4 = new JLabel("C4. Income log normal SD:");
		label_C4.setToolTipText("<html>Set the standard deviation of the log normal distribution of incomes<br>(used with the random log normal distribution).</html>");
		component_C4 = new JTextField(Double.toString(SimulationUserPanel.getIncomeLogNormalDistributionSD()), 10);
		component_C4.setToolTipText(label_C4.getToolTipText());
		component_C4.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				SimulationUserPanel.setIncomeLogNormalDistributionSD(Double.valueOf(component_C4.getText()));
			}
		});
		addRow(label_C4, component_C4, 10, new Insets(0, 0, 0, 10));


		// Person health attributes
		// D1 label and toggle button
		label_D1 = new JLabel("D1. Initial disease distribution type:");
		label_D1.setToolTipText("<html>Press the button to switch the distribution of the initial disease status<br>between the random log normal and the random uniform distribution.</html>");
		// The button shows the distribution in use; a press switches to the other one.
		component_D1 = new JButton(SimulationUserPanel.getInitialDiseaseDistributionType());
		component_D1.setToolTipText(label_D1.getToolTipText());
		component_D1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// Same switching rule as C2: only an exact log-normal text goes to uniform.
				if (component_D1.getText().equals(Constants.LOG_NORMAL_DISTRIBUTION)) {
					component_D1.setText(Constants.UNIFORM_DISTRIBUTION);
				} else {
					component_D1.setText(Constants.LOG_NORMAL_DISTRIBUTION);
				}
				SimulationUserPanel.setInitialDiseaseDistributionType(component_D1.getText());
			}
		});
		// Row 11 opens the D group with the same 15-pixel top inset as rows 6 and 7.
		addRow(label_D1, component_D1, 11, new Insets(15, 0, 0, 10));

		// D2 label and text field
		label_D2 = new JLabel("D2. Initial disease log normal mean:");
		label_D2.setToolTipText("<html>Set the mean of the log normal distribution of the initial disease status<br>(used with the random log normal distribution).</html>");
		component_D2 = new JTextField(Double.toString(SimulationUserPanel.getInitialDiseaseLogNormalDistributionMean()), 10);
		component_D2.setToolTipText(label_D2.getToolTipText());
		component_D2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				SimulationUserPanel.setInitialDiseaseLogNormalDistributionMean(Double.valueOf(component_D2.getText()));
			}
		});
		addRow(label_D2, component_D2, 12, new Insets(0, 0, 0, 10));

		// D3 label and text field
		label_D3 = new JLabel("D3. Initial disease log normal SD:");
		label_D3.setToolTipText("<html>Set the standard deviation of the log normal distribution of the initial disease status<br>(used with the random log normal distribution).</html>");
		component_D3 = new JTextField(Double.toString(SimulationUserPanel.getInitialDiseaseLogNormalDistributionSD()), 10);
		component_D3.setToolTipText(label_D3.getToolTipText());
		component_D3.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				SimulationUserPanel.setInitialDiseaseLogNormalDistributionSD(Double.valueOf(component_D3.getText()));
			}
		});
		addRow(label_D3, component_D3, 13, new Insets(0, 0, 0, 10));

		// D4 label and text field
		label_D4 = new JLabel("D4. Incremental disease maximum:");
		label_D4.setToolTipText("Set the largest increase of the disease status in one period.");
		component_D4 = new JTextField(Double.toString(SimulationUserPanel.getIncrementalDiseaseMaximum()), 10);
		component_D4.setToolTipText(label_D4.getToolTipText());
		component_D4.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				SimulationUserPanel.setIncrementalDiseaseMaximum(Double.valueOf(component_D4.getText()));
			}
		});
		addRow(label_D4, component_D4, 14, new Insets(0, 0, 0, 10));

		// D5 label and toggle button
		label_D5 = new JLabel("D5. Incremental disease distribution type:");
		label_D5.setToolTipText("<html>Press the button to switch the distribution of the disease status increase<br>between the random log normal and the random uniform distribution.</html>");
		// The button shows the distribution in use; a press switches to the other one.
		component_D5 = new JButton(SimulationUserPanel.getIncrementalDiseaseDistributionType());
		component_D5.setToolTipText(label_D5.getToolTipText());
		component_D5.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// Same switching rule as C2 and D1, writing to the incremental-disease type.
				if (component_D5.getText().equals(Constants.LOG_NORMAL_DISTRIBUTION)) {
					component_D5.setText(Constants.UNIFORM_DISTRIBUTION);
				} else {
					component_D5.setText(Constants.LOG_NORMAL_DISTRIBUTION);
				}
				SimulationUserPanel.setIncrementalDiseaseDistributionType(component_D5.getText());
			}
		});
		addRow(label_D5, component_D5, 15, new Insets(0, 0, 0, 10));

		// D6 label and text field
		label_D6 = new JLabel("D6. Incremental disease log normal mean:");
		label_D6.setToolTipText("<html>Set the mean of the log normal distribution of the disease status increase<br>(used with the random log normal distribution).</html>");
		component_D6 = new JTextField(Double.toString(SimulationUserPanel.getIncrementalDiseaseLogNormalDistributionMean()), 10);
		component_D6.setToolTipText(label_D6.getToolTipText());
		component_D6.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				SimulationUserPanel.setIncrementalDiseaseLogNormalDistributionMean(Double.valueOf(component_D6.getText()));
			}
		});
		addRow(label_D6, component_D6, 16, new Insets(0, 0, 0, 10));

		// D7 label and text field
		label_D7 = new JLabel("D7. Incremental disease log normal SD:");
		label_D7.setToolTipText("<html>Set the standard deviation of the log normal distribution of the disease status increase<br>(used with the random log normal distribution).</html>");
		component_D7 = new JTextField(Double.toString(SimulationUserPanel.getIncrementalDiseaseLogNormalDistributionSD()), 10);
		component_D7.setToolTipText(label_D7.getToolTipText());
		component_D7.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				SimulationUserPanel.setIncrementalDiseaseLogNormalDistributionSD(Double.valueOf(component_D7.getText()));
			}
		});
		addRow(label_D7, component_D7, 17, new Insets(0, 0, 0, 10));

		// D8 label and text field
		label_D8 = new JLabel("D8. Health improvement percentage:");
		// The 0.0 to 1.0 range appears only in the tooltip text; the handler forwards whatever
		// Double.valueOf parses.
		label_D8.setToolTipText("<html>Set the fraction by which treatment divides the disease status.<br>It can be any number between 0.0 and 1.0.</html>");
		component_D8 = new JTextField(Double.toString(SimulationUserPanel.getHealthImprovementPercentage()), 10);
		component_D8.setToolTipText(label_D8.getToolTipText());
		component_D8.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// The number typed here is passed on as a fraction, so 0.25 rather than 25 means a
				// quarter.
				SimulationUserPanel.setHealthImprovementPercentage(Double.valueOf(component_D8.getText()));
			}
		});
		addRow(label_D8, component_D8, 18, new Insets(0, 0, 0, 10));

		// D9 label and text field
		label_D9 = new JLabel("D9. Health deterioration percentage:");
		label_D9.setToolTipText("<html>Set the fraction by which the disease status grows without treatment.<br>It can be any number between 0.0 and 1.0.</html>");
		component_D9 = new JTextField(Double.toString(SimulationUserPanel.getHealthDeteriorationPercentage()), 10);
		component_D9.setToolTipText(label_D9.getToolTipText());
		component_D9.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				SimulationUserPanel.setHealthDeteriorationPercentage(Double.valueOf(component_D9.getText()));
			}
		});
		addRow(label_D9, component_D9, 19, new Insets(0, 0, 0, 10));

		// D10 label and text field
		label_D10 = new JLabel("D10. Decision inertia percentage:");
		label_D10.setToolTipText("<html>Set the probability that a Person agent keeps its prior plan.<br>It can be any number between 0.0 and 1.0.</html>");
		component_D10 = new JTextField(Double.toString(SimulationUserPanel.getDecisionInertiaPercentage()), 10);
		component_D10.setToolTipText(label_D10.getToolTipText());
		component_D10.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				SimulationUserPanel.setDecisionInertiaPercentage(Double.valueOf(component_D10.getText()));
			}
		});
		addRow(label_D10, component_D10, 20, new Insets(0, 0, 0, 10));

		// D11 label and text field
		label_D11 = new JLabel("D11. Health gravity threshold:");
		label_D11.setToolTipText("Set the disease status above which a Person agent requests treatment.");
		component_D11 = new JTextField(Double.toString(SimulationUserPanel.getHealthGravityThreshold()), 10);
		component_D11.setToolTipText(label_D11.getToolTipText());
		component_D11.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				SimulationUserPanel.setHealthGravityThreshold(Double.valueOf(component_D11.getText()));
			}
		});
		addRow(label_D11, component_D11, 21, new Insets(0, 0, 0, 10));

		// D12 label and text field
		label_D12 = new JLabel("D12. Advertising impact threshold:");
		label_D12.setToolTipText("Set the advertising intensity above which advertising sways a Person agent.");
		component_D12 = new JTextField(Double.toString(SimulationUserPanel.getAdvertisingImpactThreshold()), 10);
		component_D12.setToolTipText(label_D12.getToolTipText());
		component_D12.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				SimulationUserPanel.setAdvertisingImpactThreshold(Double.valueOf(component_D12.getText()));
			}
		});
		// Row 22 is the last row; its bottom inset of 60 leaves space under the final row.
		addRow(label_D12, component_D12, 22, new Insets(0, 0, 60, 10));

	}

	/**
	 * Places a label against the right edge of column 0 and its control against the left edge of
	 * column 1 in the given row. Both cells take the same insets, so the row stays level.
	 */
	private void addRow(JLabel label, JComponent component, int row, Insets insets) {
		// Both cells take weightx 1.0, so columns 0 and 1 split extra width evenly; for example,
		// 200 spare pixels give each column 100.
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = row;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 1.0;
		// The east anchor pushes each label toward column 1, so labels of different lengths line
		// up on their right ends.
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.insets = insets;
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(label, c);
		add(label);

		// The same constraints object is changed after the label has been added, and only the
		// column, anchor and fill differ, so the row index and insets carry over to the control.
		c.gridx = 1;
		c.anchor = GridBagConstraints.WEST;
		// Horizontal fill stretches every control to the width of column 1, so buttons and text
		// fields in all rows come out equally wide.
		c.fill = GridBagConstraints.HORIZONTAL;
		gridBagLayout.setConstraints(component, c);
		add(component);
	}

}
