/*
 * Draws every graph edge as a width-1 mid-grey line, whatever edge is passed, so all edges look
 * identical.
 */
package styles;

import java.awt.Color;

import repast.simphony.space.graph.RepastEdge;
import repast.simphony.visualizationOGL2D.EdgeStyleOGL2D;

public class EdgeStyle implements EdgeStyleOGL2D {
	
	//Simple edge style
	public int getLineWidth(RepastEdge<?> edge) {
		return 1;
	}

	public Color getColor(RepastEdge<?> edge) {
		return new Color(100, 100, 100);
	}


}
