// Stand-in for Repast Simphony: the kind of a batch parameter; the project uses none of its
// constants.
package repast.simphony.batch.gui;

public enum ParameterType {
}
