package repast.simphony.batch.gui;

/**
 * Displayed data for a parameter specification.
 * 
 */
public interface ParameterData {

  /**
   * Gets the name of the parameter.
   * 
   * @return the name of parameter.
   */
  public String getName();

  /**
   * Gets the value of the specified parameter attribute or null if its not an
   * attribute of this parameter.
   * 
   * @param att
   *          the attribute to get the value of.
   * @return the value of the specified parameter or null if its not an
   *         attribute of this parameter.
   */
  public String getAttribute(ParameterAttribute att);

  /**
   * Gets the ParameterType of this data
   * 
   * @return the ParameterType of this data
   */
  public ParameterType getType();
}
