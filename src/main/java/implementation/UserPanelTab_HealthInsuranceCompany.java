/*
 * Builds a Swing form tab for six numeric settings of two health insurance companies: lapse
 * threshold, premium discount factor and maximum offer increase percent, each for Company A and
 * Company B. The constructor lays out a title in row 0 and then one row per setting, with a label
 * in column 0 and a text field in column 1 of a GridBagLayout. Each field starts with the value
 * read from a static getter on SimulationUserPanel. When the user presses ENTER, the field parses
 * its text as a double and writes it back through the matching static setter, so the values
 * themselves live in SimulationUserPanel.
 */
package implementation;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class UserPanelTab_HealthInsuranceCompany extends JPanel {

	private static final long serialVersionUID = 4L;

	JLabel				label_Title;

	// Components
	JLabel				label_A1, label_A2;
	JLabel				label_B1, label_B2;
	JLabel				label_C1, label_C2;

	/**
	 * These are fields because each listener reads its own field's text when ENTER is pressed.
	 */
	JTextField			component_A1, component_A2;
	JTextField			component_B1, component_B2;
	JTextField			component_C1, component_C2;

	// Constructor
	public UserPanelTab_HealthInsuranceCompany() {

		// Constraints and layout
		GridBagLayout gridBagLayout = new GridBagLayout();
		// Column 0 holds right-aligned labels and column 1 the text fields, with one setting per
		// row starting at row 1 below the title.
		setLayout(gridBagLayout);

		label_Title = new JLabel("<html><b><i>Detailed parameters for Health Insurance Company agents</i></b>" +
                        				"<br><font color=\"blue\">" +
                    					"(After making a change, be sure to press ENTER.)" +
                						"</font></html>"
								);
		// One GridBagConstraints object is reused for every component.
		// GridBagLayout.setConstraints stores a copy, so later changes to c don't move components
		// already registered, and each block sets every field of c again rather than relying on
		// earlier values.
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		// The 10-pixel left inset indents the title, and the 10-pixel bottom inset separates it
		// from the first setting row.
		c.insets = new Insets(0, 10, 10, 0);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(label_Title, c);
		add(label_Title);


		// A1 label and text field
		JLabel label_A1 = new JLabel("A1. Lapse threshold - Company A:");
		label_A1.setToolTipText("<html>Set the percentage of Person agents to drop (lapse) a plan " +
				"<br>for Company A to consider the lapse problematic.<br>" +
				"It can be any number between 0.0 and 1.0.</html>"); // HTML for line breaks

		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 1.0;
		// An EAST anchor with no fill pushes each label toward its text field in the next column.
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(0, 0, 0, 10);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(label_A1, c);
		add(label_A1);

		// The field shows the current Company A lapse threshold as Double.toString prints it; for
		// example 0.2 shows as "0.2". The 10 sets the preferred width in columns, and the
		// HORIZONTAL fill below may stretch the field wider.
		component_A1 = new JTextField(Double.toString(SimulationUserPanel.getLapseThreshold_CompanyA()), 10);
		component_A1.setToolTipText("<html>Set the percentage of Person agents to drop (lapse) a plan " +
									"<br>for Company A to consider the lapse problematic.<br>" +
									"It can be any number between 0.0 and 1.0.</html>"); // HTML for line breaks
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(0, 0, 0, 10);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(component_A1, c);
		// An ActionListener on a JTextField fires only when the user presses ENTER, not on each
		// keystroke, which is why the title tells users to press ENTER. Text that is typed but not
		// confirmed is not passed to the setter.
		component_A1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// Double.valueOf trims surrounding spaces and parses the text, so " 0.35 " stores
				// 0.35. Empty or non-numeric text throws NumberFormatException before the setter
				// runs, so the stored threshold keeps its previous value. No range check is made
				// here, and the value reaches the setter as typed.
				SimulationUserPanel.setLapseThreshold_CompanyA(Double.valueOf(component_A1.getText()));
				
			}

		});
		add(component_A1);


		// A2 label and text field
		JLabel label_A2 = new JLabel("A2. Lapse threshold - Company B:");
		label_A2.setToolTipText("<html>Set the percentage of Person agents to drop (lapse) a plan " +
				"<br>for Company B to consider the lapse problematic.<br>" +
				"It can be any number between 0.0 and 1.0.</html>"); // HTML for line breaks
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(0, 0, 0, 10);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(label_A2, c);
		add(label_A2);

		// A2 edits Company B's lapse threshold: the row letter groups settings by kind and the
		// digit picks the company.
		component_A2 = new JTextField(Double.toString(SimulationUserPanel.getLapseThreshold_CompanyB()), 10);
		component_A2.setToolTipText("<html>Set the percentage of Person agents to drop (lapse) a plan " +
		"<br>for Company B to consider the lapse problematic.<br>" +
		"It can be any number between 0.0 and 1.0.</html>"); // HTML for line breaks
		c.gridx = 1;
		c.gridy = 2;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(0, 0, 0, 10);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(component_A2, c);
		component_A2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				SimulationUserPanel.setLapseThreshold_CompanyB(Double.valueOf(component_A2.getText()));
				
			}

		});
		add(component_A2);


		// B1 label and text field
		JLabel label_B1 = new JLabel("B1. Premium discount factor - Company A:");
		label_B1.setToolTipText("<html>Set the discount factor to adjust competitor premiums to determine " +
				"<br>the level of premiums that Company A believes would be competitive.<br>" +
				"It can be any number between 0.0 and 2.0.</html>"); // HTML for line breaks
		c.gridx = 0;
		c.gridy = 3;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		// The 15-pixel top inset opens a gap above row 3, setting the premium discount group apart
		// from the lapse thresholds; C1 uses the same gap to start its own group.
		c.insets = new Insets(15, 0, 0, 10);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(label_B1, c);
		add(label_B1);

		component_B1 = new JTextField(Double.toString(SimulationUserPanel.getPremiumDiscountFactor_CompanyA()), 10);
		component_B1.setToolTipText("<html>Set the discount factor to adjust competitor premiums to determine " +
									"<br>the level of premiums that Company A believes would be competitive.<br>" +
									"It can be any number between 0.0 and 2.0.</html>"); // HTML for line breaks
		c.gridx = 1;
		c.gridy = 3;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(15, 0, 0, 10);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(component_B1, c);
		component_B1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// After storing, the value is read back through the getter and printed to standard
				// output, so the console shows what SimulationUserPanel now returns; for example
				// typing 1.1 prints the factor as 1.1.
				SimulationUserPanel.setPremiumDiscountFactor_CompanyA(Double.valueOf(component_B1.getText()));
				System.out.println("Health Insurance Company B1. premiumDiscountFactor_CompanyA: " + " " + SimulationUserPanel.getPremiumDiscountFactor_CompanyA());				
			}

		});
		add(component_B1);

		
		// B2 label and text field
		JLabel label_B2 = new JLabel("B2. Premium discount factor - Company B:");
		label_B2.setToolTipText("<html>Set the discount factor to adjust competitor premiums to determine " +
				"<br>the level of premiums that Company B believes would be competitive.<br>" +
				"It can be any number between 0.0 and 2.0.</html>"); // HTML for line breaks
		c.gridx = 0;
		c.gridy = 4;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		// B2 has no top inset, so it sits directly under B1 within the same group.
		c.insets = new Insets(0, 0, 0, 10);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(label_B2, c);
		add(label_B2);

		component_B2 = new JTextField(Double.toString(SimulationUserPanel.getPremiumDiscountFactor_CompanyB()), 10);
		component_B2.setToolTipText("<html>Set the discount factor to adjust competitor premiums to determine " +
									"<br>the level of premiums that Company B believes would be competitive.<br>" +
									"It can be any number between 0.0 and 2.0.</html>"); // HTML for line breaks
		c.gridx = 1;
		c.gridy = 4;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(0, 0, 0, 10);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(component_B2, c);
		component_B2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// Same parse, store and print sequence as B1, applied to Company B's factor.
				SimulationUserPanel.setPremiumDiscountFactor_CompanyB(Double.valueOf(component_B2.getText()));
				System.out.println("Health Insurance Company B2. premiumDiscountFactor_CompanyB: " + " " + SimulationUserPanel.getPremiumDiscountFactor_CompanyB());				
			}

		});
		add(component_B2);

			
		// C1 label and text field
		JLabel label_C1 = new JLabel("C1. Maximum offer increase percent - Company A:");
		label_C1.setToolTipText("<html>Set the maximum percentage by which Company A " +
				"<br>will try to increase the prior period's treatment cost alpha.</html>"); // HTML for line breaks
		c.gridx = 0;
		c.gridy = 5;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(15, 0, 0, 10);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(label_C1, c);
		add(label_C1);
	
		// The C fields start from the maximum offer increase percents. The number is shown and
		// stored exactly as typed, with no scaling between percent and fraction in this class.
		component_C1 = new JTextField(Double.toString(SimulationUserPanel.getMaximumOfferIncreasePercent_CompanyA()), 10);
		component_C1.setToolTipText("<html>Set the maximum percentage by which Company A " +
									"<br>will try to increase the prior period's treatment cost alpha.</html>"); // HTML for line breaks
		c.gridx = 1;
		c.gridy = 5;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(15, 0, 0, 10);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(component_C1, c);
		component_C1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// As with the other fields, a parse failure throws inside the listener and the
				// previous percent stays stored.
				SimulationUserPanel.setMaximumOfferIncreasePercent_CompanyA(Double.valueOf(component_C1.getText()));
			}

		});
		add(component_C1);

		
		// C2 label and text field
		JLabel label_C2 = new JLabel("C2. Maximum offer increase percent - Company B:");
		label_C2.setToolTipText("<html>Set the maximum percentage by which Company B " +
				"<br>will try to increase the prior period's treatment cost alpha.</html>"); // HTML for line breaks
		c.gridx = 0;
		c.gridy = 6;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		// A 550-pixel bottom inset on the final row, used on both its label and its field,
		// reserves empty space below the form so the rows stay grouped near the top of the tab
		// instead of spreading over its height.
		c.insets = new Insets(0, 0, 550, 10);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(label_C2, c);
		add(label_C2);
	
		component_C2 = new JTextField(Double.toString(SimulationUserPanel.getMaximumOfferIncreasePercent_CompanyB()), 10);
		component_C2.setToolTipText("<html>Set the maximum percentage by which Company B " +
									"<br>will try to increase the prior period's treatment cost alpha.</html>"); // HTML for line breaks
		c.gridx = 1;
		c.gridy = 6;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(0, 0, 550, 10);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(component_C2, c);
		component_C2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				SimulationUserPanel.setMaximumOfferIncreasePercent_CompanyB(Double.valueOf(component_C2.getText()));
			}

		});
		add(component_C2);
		
		
	}	

}
