// Stand-in for Repast Simphony: the host application's window. A custom user panel is shown in a
// modal window when a display is available, and the caller goes on once it is closed; headless,
// nothing is shown.
package repast.simphony.ui;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class RSApplication {

	private static final RSApplication instance = new RSApplication();

	public static RSApplication getRSApplicationInstance() {
		return instance;
	}

	public void addCustomUserPanel(JPanel panel) {
		if (GraphicsEnvironment.isHeadless()) {
			return;
		}
		JDialog dialog = new JDialog((Frame) null, "User panel (close to start the run)", true);
		dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		dialog.getContentPane().add(panel);
		dialog.pack();
		dialog.setLocationRelativeTo(null);
		dialog.setVisible(true);
	}
}
