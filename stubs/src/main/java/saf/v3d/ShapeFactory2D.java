// Stand-in for Repast Simphony's saf.v3d display library: makes the 2D shapes that styles give
// their agents, as Java 2D outlines centred on the origin.
package saf.v3d;

import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

import saf.v3d.scene.VSpatial;

public class ShapeFactory2D {

	// The slices are the number of sides the renderer would draw the circle with.
	public VSpatial createCircle(float radius, int slices) {
		return new VSpatial(new Ellipse2D.Float(-radius, -radius, 2 * radius, 2 * radius));
	}

	public VSpatial createRectangle(int width, int height) {
		return new VSpatial(new Rectangle2D.Float(-width / 2f, -height / 2f, width, height));
	}
}
