package repast.simphony.batch.gui;

/**
 * init fills the panel from a BatchRunConfigBean and commit writes it back. validateInput checks
 * only the panel's own input.
 */
public interface BatchRunPanel {

  /**
   * Init this panel with the specified config data.
   *
   * @param data the config data to load.
   */
  public void init(BatchRunConfigBean data);

  /**
   * Commits the panel data into the specified data and returns
   * the return value.
   *
   * @param data
   *
   * @return the results of the commit.
   */
  public CommitResult commit(BatchRunConfigBean data);

  /**
   * Validates the panels input.
   *
   * @return the result of the validation
   */
  public ValidationResult validateInput();
}
