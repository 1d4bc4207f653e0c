// Stand-in for Repast Simphony's saf.v3d display library: where a label stands beside its shape.
package saf.v3d.scene;

public enum Position {
	NORTH, SOUTH, EAST, WEST, CENTER
}
