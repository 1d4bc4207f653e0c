// Stand-in for Repast Simphony: a failure while a batch run's status or output is collected.
package repast.simphony.batch.ssh;

public class StatusException extends Exception {

	private static final long serialVersionUID = 1L;
}
