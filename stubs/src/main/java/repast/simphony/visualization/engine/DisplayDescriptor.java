// Stand-in for Repast Simphony: the settings of a display that the host hands its plug-ins; here
// only the value layer ones.
package repast.simphony.visualization.engine;

public interface DisplayDescriptor {

	public String getValueLayerStyleName();

	public String getValueLayerEditedStyleName();

	public Iterable<String> getValueLayerNames();
}
