/*
 * Builds a Swing tab with two text fields for the minimum treatment cost alpha increase percent of
 * Provider Networks A and B. Each field starts from the matching static getter on
 * SimulationUserPanel. On ENTER, it parses its text as a double and passes the result to the
 * matching setter. The layout uses the same two-column GridBagLayout as the other tabs: the title
 * in row 0, right-aligned labels in column 0, and stretched fields in column 1.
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

public class UserPanelTab_ProviderNetwork extends JPanel {

	private static final long serialVersionUID = 5L;
	JLabel			label_Title;

	// Components
	JLabel			label_A1, label_A2;
	/**
	 * These are fields so each listener can read its own field's text when ENTER is pressed.
	 */
	JTextField		component_A1, component_A2;


	// Constructor
	public UserPanelTab_ProviderNetwork() {

		// Constraints and layout
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);

		label_Title = new JLabel("<html><b><i>Detailed parameters for Provider Network agents</i></b>" +
                     			 "<br><font color=\"blue\">" +
                     			 "(After making a change, be sure to press ENTER.)" +
                     			 "</font></html>"
                     	);
		// c is reused for every component. setConstraints keeps a copy, so each block resets all
		// of c's fields before registering the next component.
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(0, 10, 10, 0);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(label_Title, c);
		add(label_Title);


		// A1 label and text field
		JLabel label_A1 = new JLabel("A1. Minimum alpha increase percent - Network A:");
		label_A1.setToolTipText("<html>Set the minimum percentage by which Provider Network A " +
								"<br>will increase the treatment cost alpha.</html>"); // HTML for line breaks

		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(0, 0, 0, 10);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(label_A1, c);
		add(label_A1);

		// The value is shown via Double.toString with a 10-column preferred width; for example a
		// stored 5.0 shows as "5.0".
		component_A1 = new JTextField(Double.toString(SimulationUserPanel.getMinimumAlphaIncreasePercent_NetworkA()), 10);
		component_A1.setToolTipText("<html>Set the minimum percentage by which Provider Network A "	+
									"<br>will increase the treatment cost alpha.");					// HTML for line breaks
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
		component_A1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// Double.valueOf trims spaces and parses the text. Empty or non-numeric text
				// throws NumberFormatException, and the stored percent keeps its previous value.
				// No range check is made here.
				SimulationUserPanel.setMinimumAlphaIncreasePercent_NetworkA(Double.valueOf(component_A1.getText()));		
			}

		});
		add(component_A1);


		// A2 label and text field
		JLabel label_A2 = new JLabel("A2. Minimum alpha increase percent - Network B:");
		label_A2.setToolTipText("<html>Set the minimum percentage by which Provider Network B " +
								"<br>will increase the treatment cost alpha.</html>"); // HTML for line breaks

		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		// With only two setting rows, the 675-pixel bottom inset on row 2 reserves the space below
		// the form, keeping both rows near the top of the tab.
		c.insets = new Insets(0, 0, 675, 10);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(label_A2, c);
		add(label_A2);
		
		component_A2 = new JTextField(Double.toString(SimulationUserPanel.getMinimumAlphaIncreasePercent_NetworkB()), 10);
		component_A2.setToolTipText("<html>Set the minimum percentage by which Provider Network B "	+
									"<br>will increase the treatment cost alpha.");					// HTML for line breaks
		c.gridx = 1;
		c.gridy = 2;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(0, 0, 675, 10);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(component_A2, c);
		component_A2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// Same handling as A1, writing to Network B's setter.
				SimulationUserPanel.setMinimumAlphaIncreasePercent_NetworkB(Double.valueOf(component_A2.getText()));		
			}

		});
		add(component_A2);
		
		
	}	

}
