/*
 * Gives risk adjustment agency agents a constant 2D appearance: a borderless 75 by 75 light-grey
 * square with the agent name in bold 30-point sans-serif beneath. The agent's name is the only
 * input used. The shape factory handed to init is stored for getVSpatial, so init is a
 * precondition for drawing.
 */
package styles;

import agents.RiskAdjustmentAgency;

import java.awt.Color;
import java.awt.Font;

import repast.simphony.visualizationOGL2D.StyleOGL2D;

import saf.v3d.ShapeFactory2D;
import saf.v3d.scene.Position;
import saf.v3d.scene.VSpatial;

public class RiskAdjustmentAgencyStyle implements StyleOGL2D<RiskAdjustmentAgency>{

	/**
	 * Null until init is called.
	 */
	private ShapeFactory2D shapeFactory;
	
	@Override
	public String getLabel(RiskAdjustmentAgency agency) {
		return agency.getAgentName();
	}

	@Override
	public Font getLabelFont(RiskAdjustmentAgency agency) {
		return new Font("sansserif", Font.BOLD, 30);
	}

	@Override
	public float getLabelXOffset(RiskAdjustmentAgency agency) {
		return 0;
	}

	@Override
	public float getLabelYOffset(RiskAdjustmentAgency agency) {
		return 0;
	}

	@Override
	public VSpatial getVSpatial(RiskAdjustmentAgency agency, VSpatial spatial) {
		// Unit scale and zero rotation leave the square at this 75 by 75 size.
		return shapeFactory.createRectangle(75,75);
	}

	@Override
	public float getRotation(RiskAdjustmentAgency agency) {
		return 0;
	}

	@Override
	public Position getLabelPosition(RiskAdjustmentAgency agency) {
		return Position.SOUTH;
	}

	@Override
	public Color getLabelColor(RiskAdjustmentAgency agency) {
		return new Color(0,0,0);
	}

	@Override
	public Color getColor(RiskAdjustmentAgency agency) {
		return new Color(230,230,230);
	}

	@Override
	public float getScale(RiskAdjustmentAgency agency) {
		return 1;
	}

	@Override
	public int getBorderSize(RiskAdjustmentAgency agency) {
		return 0;
	}

	@Override
	public Color getBorderColor(RiskAdjustmentAgency agency) {
		return new Color(150,150,150);
	}
	
	@Override
	public void init(ShapeFactory2D shapeFactory) {
		this.shapeFactory = shapeFactory;
	}
	
}
