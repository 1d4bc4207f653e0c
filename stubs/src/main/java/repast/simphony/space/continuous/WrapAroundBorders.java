// Stand-in for Repast Simphony: marks a space whose borders wrap around; the model reads no
// positions back, so the stand-in space applies no border rule.
package repast.simphony.space.continuous;

public class WrapAroundBorders {
}
