// Stand-in for Repast Simphony: marks a space whose borders wrap around (see ContinuousSpace).
package repast.simphony.space.continuous;

public class WrapAroundBorders {
}
