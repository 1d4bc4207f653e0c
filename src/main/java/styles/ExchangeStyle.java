/*
 * Supplies the 2D display look of Exchange agents: a large light-grey rectangle with no border,
 * labelled below with the agent's name in bold 30-point sans-serif. The display framework hands a
 * shape factory to init, and getVSpatial builds its shape from that stored factory, so init must
 * run before any shape is requested.
 */
package styles;

import agents.Exchange;

import java.awt.Color;
import java.awt.Font;

import repast.simphony.visualizationOGL2D.StyleOGL2D;

import saf.v3d.ShapeFactory2D;
import saf.v3d.scene.Position;
import saf.v3d.scene.VSpatial;

public class ExchangeStyle implements StyleOGL2D<Exchange>{

	/**
	 * Null until init stores the framework's factory; getVSpatial dereferences it.
	 */
	private ShapeFactory2D shapeFactory;
	
	@Override
	public String getLabel(Exchange exchange) {
		return exchange.getAgentName();
	}

	@Override
	public Font getLabelFont(Exchange exchange) {
		return new Font("sansserif", Font.BOLD, 30);
	}

	@Override
	public float getLabelXOffset(Exchange exchange) {
		return 0;
	}

	@Override
	public float getLabelYOffset(Exchange exchange) {
		return 0;
	}

	@Override
	public VSpatial getVSpatial(Exchange exchange, VSpatial spatial) {
		// At 200 by 550 the exchange is far larger than the 75 by 75 agency and company boxes.
		return shapeFactory.createRectangle(200, 550);
	}

	@Override
	public float getRotation(Exchange exchange) {
		return 0;
	}

	@Override
	public Position getLabelPosition(Exchange exchange) {
		return Position.SOUTH;
	}

	@Override
	public Color getLabelColor(Exchange exchange) {
		return new Color(0,0,0);
	}

	@Override
	public Color getColor(Exchange exchange) {
		return new Color(230,230,230);
	}

	@Override
	public float getScale(Exchange exchange) {
		return 1;
	}

	@Override
	public int getBorderSize(Exchange exchange) {
		return 0;
	}

	@Override
	public Color getBorderColor(Exchange exchange) {
		return new Color(150,150,150);
	}
	
	@Override
	public void init(ShapeFactory2D shapeFactory) {
		this.shapeFactory = shapeFactory;
	}
	
}
