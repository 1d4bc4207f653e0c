/*
 * Builds a Swing tab that shows the Person goal priority distribution as an editable table and
 * writes each edited cell back into SimulationUserPanel's priority array. The table has five goal
 * rows and five numeric priority-rank columns, filled at construction from
 * getPersonGoalPriorities, plus a fixed goal-name column 0. A table model listener turns each cell
 * update into a write at the matching array position and then calls setPersonGoalPriorities.
 */
package implementation;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

public class UserPanelTab_PersonGoals extends JPanel {

	private static final long serialVersionUID = 3L;
	JLabel				label_Title;

	// Components
	JLabel				label_A1;
	JTable				component_A1;
	JTableHeader		component_A1Header;
	/**
	 * This model is kept as a field so the listener can read the edited cell's new value from the
	 * same model that fired the event.
	 */
	TableModel			goalDistributionTableModel;

	// Constructor
	public UserPanelTab_PersonGoals() {

		// Constraints and layout
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);

		label_Title = new JLabel("<html><b><i>Person goal parameters</i></b>" +
                			"<br><font color=\"blue\">" +
            				"(After making a change, be sure to press ENTER.)" +
    						"</font></html>"
    				);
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


		// A1 label and table
		JLabel label_A1 = new JLabel("A1. Person goal priority distribution:");
		label_A1.setToolTipText("<html>Set the distribution of Person agent goal priorities.<br>" +
				"Be sure that each row totals 1.00.</html>"); // HTML for line breaks

		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(0, 10, 0, 0);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(label_A1, c);
		add(label_A1);

		// Constructing the goal priority table from the current priorities
		Object[][] goalPriorityTableData = {
											{ " Maximize income",       SimulationUserPanel.getPersonGoalPriorities()[0][0], SimulationUserPanel.getPersonGoalPriorities()[0][1], SimulationUserPanel.getPersonGoalPriorities()[0][2], SimulationUserPanel.getPersonGoalPriorities()[0][3], SimulationUserPanel.getPersonGoalPriorities()[0][4] }, 
											{ " Increase health",       SimulationUserPanel.getPersonGoalPriorities()[1][0], SimulationUserPanel.getPersonGoalPriorities()[1][1], SimulationUserPanel.getPersonGoalPriorities()[1][2], SimulationUserPanel.getPersonGoalPriorities()[1][3], SimulationUserPanel.getPersonGoalPriorities()[1][4] }, 
											{ " Conform",               SimulationUserPanel.getPersonGoalPriorities()[2][0], SimulationUserPanel.getPersonGoalPriorities()[2][1], SimulationUserPanel.getPersonGoalPriorities()[2][2], SimulationUserPanel.getPersonGoalPriorities()[2][3], SimulationUserPanel.getPersonGoalPriorities()[2][4] }, 
											{ " Follow policy",         SimulationUserPanel.getPersonGoalPriorities()[3][0], SimulationUserPanel.getPersonGoalPriorities()[3][1], SimulationUserPanel.getPersonGoalPriorities()[3][2], SimulationUserPanel.getPersonGoalPriorities()[3][3], SimulationUserPanel.getPersonGoalPriorities()[3][4] }, 
											{ " Follow advertising",    SimulationUserPanel.getPersonGoalPriorities()[4][0], SimulationUserPanel.getPersonGoalPriorities()[4][1], SimulationUserPanel.getPersonGoalPriorities()[4][2], SimulationUserPanel.getPersonGoalPriorities()[4][3], SimulationUserPanel.getPersonGoalPriorities()[4][4] }
										  };


		// Row r of the data holds the goal name followed by getPersonGoalPriorities()[r][0]
		// through [r][4], so the priorities array must be at least 5 by 5. Array column k appears
		// in table column k+1.
		String[] goalPriorityTableHeader = { "Goal", "1st Priority", "2nd Priority", "3rd Priority", "4th Priority", "5th Priority" };

		component_A1 = new JTable( new DefaultTableModel(goalPriorityTableData, goalPriorityTableHeader)	
						 		 ){
			private static final long serialVersionUID = 7L;
			@Override
			public boolean isCellEditable(int rowIndex, int colIndex) {
				// Column 0 carries the goal name and stays read-only; every numeric cell is
				// editable.
				if (colIndex == 0) return false; // user is not allowed to edit goal names
                return true;
            }
        };
						 				
		// Customizing
		component_A1.getColumnModel().getColumn(0).setPreferredWidth(150);	

		component_A1.setGridColor(Color.LIGHT_GRAY);
		component_A1.setCellSelectionEnabled(true);
		component_A1.setToolTipText("<html>Set the distribution of Person agent goal priorities.<br>" +
									"Be sure that each row totals 1.00.</html>"); // HTML for line breaks

		// Placing in the layout
		component_A1Header = component_A1.getTableHeader();
		component_A1Header.setToolTipText("<html>Set the distribution of Person agent goal priorities.<br>" +
										  "Be sure that each row totals 1.00.</html>"); // HTML for line breaks
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.SOUTH;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(0, 0, 0, 0);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(component_A1Header, c);
		add(component_A1Header);

		c.gridx = 0;
		c.gridy = 3;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.NORTH;
		c.fill = GridBagConstraints.NONE;
		// The 550-pixel bottom inset reserves space below the table so the header and table stay
		// near the top of the tab.
		c.insets = new Insets(0, 0, 550, 0);
		c.ipadx = 0;
		c.ipady = 0;
		gridBagLayout.setConstraints(component_A1, c);
		
		// Set listener for updating person goal priorities
		goalDistributionTableModel = component_A1.getModel();
		goalDistributionTableModel.addTableModelListener(new TableModelListener() {
			
			@Override
			public void tableChanged(TableModelEvent evt) {
				// Only cell updates are copied back; insert and delete events are ignored.
				if (evt.getType() == TableModelEvent.UPDATE) {
					double[][] personGoalPriorities = SimulationUserPanel.getPersonGoalPriorities();
					// Table column c maps to array column c-1 because column 0 is the name. For
					// example, typing "0.30" in row 1 (Increase health), column 2 (2nd Priority)
					// stores 0.3 at personGoalPriorities[1][1]. The cast to String holds for
					// values entered through the default cell editor. Non-numeric text throws
					// NumberFormatException before the array is written.
					personGoalPriorities[evt.getFirstRow()][evt.getColumn() - 1] = Double.valueOf((String) goalDistributionTableModel.getValueAt(evt.getFirstRow(), evt.getColumn()));
					// Each edit is stored on its own, with no check that a row sums to 1.00, so a
					// row passes through other totals while the user changes several of its cells.
					SimulationUserPanel.setPersonGoalPriorities(personGoalPriorities); // Update simulation user panel
				}
			}
		});
		
		add(component_A1);
		

	}	

}
