/*
 * Loads "tiny.png" from the icons resource folder and checks its 2 × 1 pixel size.
 */
package repast.simphony.batch.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.Icon;

import org.junit.jupiter.api.Test;

class IconLoaderTest {

	@Test
	void loadsAnIconFromTheIconsResourceFolder() {
		Icon icon = IconLoader.loadIcon("tiny.png");
		assertEquals(2, icon.getIconWidth());
		assertEquals(1, icon.getIconHeight());
	}
}
