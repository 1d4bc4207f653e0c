// Stand-in for Repast Simphony: gives the factory for geographies.
package repast.simphony.context.space.gis;

import java.util.Map;

public class GeographyFactoryFinder {

	public static GeographyFactory createGeographyFactory(Map<String, Object> hints) {
		return new GeographyFactory();
	}
}
