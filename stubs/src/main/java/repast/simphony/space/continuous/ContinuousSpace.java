// Stand-in for Repast Simphony: a continuous 2D space that keeps where each agent was moved.
// Nothing in the model reads positions back, so no queries (and no border rules) are offered.
package repast.simphony.space.continuous;

import java.util.HashMap;
import java.util.Map;

public class ContinuousSpace<T> {

	private final Map<T, double[]> locations = new HashMap<T, double[]>();

	public boolean moveTo(T object, double... location) {
		locations.put(object, location.clone());
		return true;
	}
}
