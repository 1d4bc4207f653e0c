package repast.simphony.batch.gui;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Utility for loading Icons.
 * 
 */
public class IconLoader {

  /** 
   * Loads the icon with the specified name. The name
   * is assumed to be located in the /icons/ 
   * resource directory.
   * 
   * @param name the name of the icon to load
   * @return an icon with the specified name
   */
  public static Icon loadIcon(String name) {
    // The leading slash resolves the name from the classpath root instead of this class's package.
    return new ImageIcon(IconLoader.class.getResource("/icons/" + name));
  }
}
