/*
 * Builds a Swing tab for editing four simulation settings that live in SimulationUserPanel's
 * static getters and setters: the maximum number of periods (a slider), the parameter override
 * flag and the file output flag (two toggle buttons), and the output file name (a text field).
 * Each control takes its starting value from SimulationUserPanel when the tab is built, and its
 * listener writes the user's changes back there. Labels go in grid column 0 and controls in column
 * 1. One GridBagConstraints object is shared by every component and fully reset before each one.
 */
package implementation;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Creates the simulation tab
 *
 */
public class UserPanelTab_Simulation extends JPanel {
	private static final long serialVersionUID = 1L;

	JLabel label_Title;
	JLabel label_A1;
	JLabel label_A1a;
	JLabel label_B1;
	JLabel label_C1;
	JLabel label_C2;

	JSlider component_A1;
	JButton component_B1;
	JButton component_C1;
	JTextField component_C2;

	/**
	 * Only text_Override is a chosen caption, and it is used once, as the starting button text.
	 * After that, the On and Off strings are compared with the button's current text, so each
	 * button's caption is its toggle state.
	 */
	String text_Override;
	String text_OverrideOn;
	String text_OverrideOff;
	String text_FileOutput;
	String text_FileOutputOn;
	String text_FileOutputOff;

	/**
	 * Creates the simulation tab
	 */
	public UserPanelTab_Simulation() {
		/** Layout 
		 * Use the GridBagLayout manager. 
		 */
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);

		/** Title */
		label_Title = new JLabel("<html><b><i>" + "Detailed Simulation parameters" + "</i></b>" + "<br>"
				+ "<font color=\"blue\">(After making a change, be sure to press ENTER.)</font></html>");
		// Reusing c is workable because GridBagLayout.setConstraints stores a clone, so later
		// changes to c do not move components already placed.
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1;
		c.weighty = 1;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(0, 10, 10, 0);
		c.ipadx = 0;
		c.ipady = 0;
		//Top, left, bottom, right
		gridBagLayout.setConstraints(label_Title, c);
		this.add(label_Title);

		/** Component A1 */
		JLabel label_A1 = new JLabel("A1. Maximum simulation periods:");
		label_A1.setToolTipText("Set the maximum number of simulation periods.");
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		// gridheight 2 lets this label span rows 1 and 2, so it sits beside both the value label
		// above and the slider below.
		c.gridheight = 2;
		c.weightx = 1;
		c.weighty = 1;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(0, 0, 0, 10);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(label_A1, c);
		add(label_A1);

		// The slider covers 0 to 500 and starts at the stored maximum. If the stored value falls
		// outside that range, the JSlider constructor throws IllegalArgumentException.
		component_A1 = new JSlider(JSlider.HORIZONTAL, 0, 500, SimulationUserPanel.getMaximumSimulationPeriods());
		component_A1.setMajorTickSpacing(100);
		component_A1.setMinorTickSpacing(50);
		// Numeric labels are drawn every 100 (0, 100, 200, 300, 400, 500), with minor ticks at
		// each 50 between them.
		component_A1.setLabelTable(component_A1.createStandardLabels(100));
		component_A1.setPaintTicks(true);
		component_A1.setPaintLabels(true);
		component_A1.setToolTipText("Set the maximum number of simulation periods.");
		c.gridx = 1;
		c.gridy = 2;
		c.gridwidth = 2;
		c.gridheight = 1;
		c.weightx = 1;
		c.weighty = 1;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(0, 0, 0, 10);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(component_A1, c);
		component_A1.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				// Change events that arrive while the knob is still being dragged are skipped, so
				// the setter runs once on release. For example, dragging from 100 to 250 produces
				// a single update with 250.
				if (component_A1.getValueIsAdjusting()) {
					return;
				}
				// label_A1a is assigned further down the constructor, and this listener only fires
				// on user changes after construction, so the label exists by then.
				label_A1a.setText("Value:  " + component_A1.getValue());
				SimulationUserPanel.setMaximumSimulationPeriods(component_A1.getValue());
			}
		});
		add(component_A1);

		// Placed in row 1 with SOUTHWEST anchoring, so the value readout sits directly above the
		// slider's left edge in row 2.
		label_A1a = new JLabel("Value:  " + component_A1.getValue());
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1;
		c.weighty = 1;
		c.anchor = GridBagConstraints.SOUTHWEST;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(0, 10, 0, 0);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(label_A1a, c);
		add(label_A1a);

		/** Component B1. */
		label_B1 = new JLabel("B1. Press to toggle the parameter override:");
		label_B1.setToolTipText("Press the button to toggle on/off the parameter override.");
		c.gridx = 0;
		c.gridy = 3;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1;
		c.weighty = 1;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(15, 0, 0, 10);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(label_B1, c);
		add(label_B1);

		text_OverrideOn = " Override on ";
		text_OverrideOff = " Override off ";
		// The starting caption mirrors the stored flag, so the button matches the setting the tab
		// was opened with.
		if (SimulationUserPanel.isParameterOverride()) {
			text_Override = text_OverrideOn;
		} else {
			text_Override = text_OverrideOff;
		}
		component_B1 = new JButton(text_Override);
		component_B1.setToolTipText("Press the button to toggle on/off the parameter override.");
		c.gridx = 1;
		c.gridy = 3;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1;
		c.weighty = 1;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(15, 0, 0, 10);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(component_B1, c);
		component_B1.addActionListener(new ActionListener() {
			/**
			 * Toggle on/off the parameter override.
			 */
			@Override
			public void actionPerformed(ActionEvent arg) {
				// The toggle is decided by the button text, not by rereading SimulationUserPanel.
				// Any text other than the exact Off caption counts as on, so a press turns it off.
				if (component_B1.getText().equals(text_OverrideOff)) {
					component_B1.setText(text_OverrideOn);
					SimulationUserPanel.setParameterOverride(true);
				} else {
					component_B1.setText(text_OverrideOff);
					SimulationUserPanel.setParameterOverride(false);
				}
			}
		});
		add(component_B1);

		/** Component C1. */
		label_C1 = new JLabel("C1. Press to toggle whether there is an output file:");
		label_C1.setToolTipText("Press the button to toggle on/off the existence of an output file.");
		c.gridx = 0;
		c.gridy = 4;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1;
		c.weighty = 1;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(15, 0, 0, 10);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(label_C1, c);
		add(label_C1);

		text_FileOutputOn = "File output on";
		text_FileOutputOff = "File output off";
		// The file output button starts from the stored flag, the same way the override button
		// does.
		if (SimulationUserPanel.isFileOutput()) {
			text_FileOutput = text_FileOutputOn;
		} else {
			text_FileOutput = text_FileOutputOff;
		}
		component_C1 = new JButton(text_FileOutput);

		component_C1.setToolTipText("Press the button to toggle on/off the existence of an output file.");
		c.gridx = 1;
		c.gridy = 4;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1;
		c.weighty = 1;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(15, 0, 0, 10);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(component_C1, c);
		component_C1.addActionListener(new ActionListener() {
			/**
			 * Toggle on/off whether there is an output file.
			 */
			@Override
			public void actionPerformed(ActionEvent arg) {
				// Same text-driven toggle as the override button. Only the exact Off caption
				// switches the setting on; anything else switches it off.
				if (component_C1.getText().equals(text_FileOutputOff)) {
					component_C1.setText(text_FileOutputOn);
					SimulationUserPanel.setFileOutput(true);
				} else {
					component_C1.setText(text_FileOutputOff);
					SimulationUserPanel.setFileOutput(false);
				}
			}
		});
		add(component_C1);

		/** Component C2. */
		JLabel label_C2 = new JLabel("C2. Output file name:");
		label_C2.setToolTipText("<html>" + "If the output file toggle is 'on' (item C1 above) <br>"
				+ "provide the output file name." + "</html>");
		c.gridx = 0;
		c.gridy = 5;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1;
		c.weighty = 1;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		// The large bottom inset on this last row takes up the spare height, which pushes every
		// row toward the top of the tab.
		c.insets = new Insets(0, 0, 525, 10);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(label_C2, c);
		add(label_C2);

		// Ten columns is only the preferred width; fill HORIZONTAL widens the field to match its
		// cell.
		component_C2 = new JTextField(SimulationUserPanel.getOutputFileName(), 10);
		component_C2.setToolTipText("<html>" + "If the output file toggle is 'on' (item C1 above) <br>"
				+ "provide the output file name." + "</html>.");
		c.gridx = 1;
		c.gridy = 5;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1;
		c.weighty = 1;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(0, 0, 525, 10);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(component_C2, c);
		// A JTextField fires ActionEvent only when Enter is pressed. Typed text is not saved until
		// then, which is why the title tells the user to press ENTER.
		component_C2.addActionListener(new ActionListener() {
			/**
			 * Save the output file name.
			 */
			@Override
			public void actionPerformed(ActionEvent arg) {
				SimulationUserPanel.setOutputFileName(component_C2.getText());
			}
		});
		add(component_C2);
	}
}
