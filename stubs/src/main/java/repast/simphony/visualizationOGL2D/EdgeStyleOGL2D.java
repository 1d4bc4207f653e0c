// Stand-in for Repast Simphony: how a 2D display draws a network edge. The renderer is not
// rebuilt.
package repast.simphony.visualizationOGL2D;

import java.awt.Color;

import repast.simphony.space.graph.RepastEdge;

public interface EdgeStyleOGL2D {

	public int getLineWidth(RepastEdge<?> edge);

	public Color getColor(RepastEdge<?> edge);
}
