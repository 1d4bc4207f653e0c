package repast.simphony.batch.gui;

/**
 * Enumeration of parameter attributes.
 * 
 */
public enum ParameterAttribute {
  /**
   * For any attribute a parameter lacks, ParameterData.getAttribute returns null.
   */
  VALUE, VALUES, START, END, STEP, NAME
}
