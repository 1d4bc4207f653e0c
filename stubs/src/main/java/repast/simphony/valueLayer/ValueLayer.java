// Stand-in for Repast Simphony: a value layer, found in its context by its name.
package repast.simphony.valueLayer;

public interface ValueLayer {

	public String getName();
}
