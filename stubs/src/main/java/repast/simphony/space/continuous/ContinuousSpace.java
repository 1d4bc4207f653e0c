// Stand-in for Repast Simphony: a continuous 2D space that keeps where each agent was moved.
// Nothing in the model reads positions back, so no queries are offered.
package repast.simphony.space.continuous;

import java.util.HashMap;
import java.util.Map;

public class ContinuousSpace<T> {

	private final String name;
	private final double[] size;
	private final Map<T, double[]> locations = new HashMap<T, double[]>();

	public ContinuousSpace(String name, double[] size) {
		this.name = name;
		this.size = size.clone();
	}

	// Wrap-around borders: a coordinate past one edge re-enters from the opposite edge.
	public boolean moveTo(T object, double... location) {
		double[] point = new double[location.length];
		for (int i = 0; i < location.length; i++) {
			point[i] = ((location[i] % size[i]) + size[i]) % size[i];
		}
		locations.put(object, point);
		return true;
	}
}
