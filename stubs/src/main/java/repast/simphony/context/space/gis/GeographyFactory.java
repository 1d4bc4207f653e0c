// Stand-in for Repast Simphony: creates a geography.
package repast.simphony.context.space.gis;

import repast.simphony.context.Context;
import repast.simphony.space.gis.Geography;
import repast.simphony.space.gis.GeographyParameters;

public class GeographyFactory {

	public <T> Geography<T> createGeography(String name, Context<T> context, GeographyParameters<T> parameters) {
		// Ignores every argument, unlike Repast's factory.
		return new Geography<T>();
	}
}
