// Stand-in for Repast Simphony: a type of the host's batch run panel, named by the project's
// batch panel interface; the project uses none of its members.
package repast.simphony.batch.gui;

public class BatchRunConfigBean {
}
