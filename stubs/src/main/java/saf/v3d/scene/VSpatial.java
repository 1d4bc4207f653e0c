// Stand-in for Repast Simphony's saf.v3d display library: a shape in a display's scene.
package saf.v3d.scene;

import java.awt.Shape;

public class VSpatial {

	private final Shape shape;

	public VSpatial(Shape shape) {
		this.shape = shape;
	}

	public Shape getShape() {
		return shape;
	}
}
