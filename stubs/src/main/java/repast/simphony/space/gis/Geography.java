// Stand-in for Repast Simphony: a geography that keeps each agent's JTS geometry. Nothing in the
// model reads geometries back, so no queries are offered.
package repast.simphony.space.gis;

import java.util.HashMap;
import java.util.Map;

import com.vividsolutions.jts.geom.Geometry;

public class Geography<T> {

	private final Map<T, Geometry> geometries = new HashMap<T, Geometry>();

	public void move(T object, Geometry geometry) {
		geometries.put(object, geometry);
	}
}
