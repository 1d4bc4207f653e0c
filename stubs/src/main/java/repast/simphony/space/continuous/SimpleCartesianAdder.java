// Stand-in for Repast Simphony: marks that agents added to a space get no position until moved.
package repast.simphony.space.continuous;

public class SimpleCartesianAdder<T> {
}
