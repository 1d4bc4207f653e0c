// Stand-in for Repast Simphony: the settings of a geography; the model uses the defaults.
package repast.simphony.space.gis;

public class GeographyParameters<T> {
}
