// Stand-in for Repast Simphony: how a 2D display draws an agent. The renderer is not rebuilt.
package repast.simphony.visualizationOGL2D;

import java.awt.Color;
import java.awt.Font;

import saf.v3d.ShapeFactory2D;
import saf.v3d.scene.Position;
import saf.v3d.scene.VSpatial;

public interface StyleOGL2D<T> {

	public void init(ShapeFactory2D factory);

	public VSpatial getVSpatial(T object, VSpatial spatial);

	public Color getColor(T object);

	public int getBorderSize(T object);

	public Color getBorderColor(T object);

	public float getRotation(T object);

	public float getScale(T object);

	public String getLabel(T object);

	public Font getLabelFont(T object);

	public float getLabelXOffset(T object);

	public float getLabelYOffset(T object);

	public Position getLabelPosition(T object);

	public Color getLabelColor(T object);
}
