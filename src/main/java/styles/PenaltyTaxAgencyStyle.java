/*
 * Gives penalty tax agency agents a fixed look in the 2D display: a 75 by 75 light-grey rectangle
 * without a border, with the agent's name in bold 30-point sans-serif below it. Nothing depends on
 * the agent's state except the label text, so all such agencies look alike. init must store the
 * framework's shape factory before getVSpatial is called.
 */
package styles;

import agents.PenaltyTaxAgency;

import java.awt.Color;
import java.awt.Font;

import repast.simphony.visualizationOGL2D.StyleOGL2D;

import saf.v3d.ShapeFactory2D;
import saf.v3d.scene.Position;
import saf.v3d.scene.VSpatial;

public class PenaltyTaxAgencyStyle implements StyleOGL2D<PenaltyTaxAgency>{
	
	/**
	 * Assigned only in init; getVSpatial throws a NullPointerException if it is called earlier.
	 */
	private ShapeFactory2D shapeFactory;
	
	@Override
	public String getLabel(PenaltyTaxAgency penaltyTaxAgency) {
		return penaltyTaxAgency.getAgentName();
	}

	@Override
	public Font getLabelFont(PenaltyTaxAgency penaltyTaxAgency) {
		return new Font("sansserif", Font.BOLD, 30);
	}

	@Override
	public float getLabelXOffset(PenaltyTaxAgency penaltyTaxAgency) {
		return 0;
	}

	@Override
	public float getLabelYOffset(PenaltyTaxAgency penaltyTaxAgency) {
		return 0;
	}

	@Override
	public VSpatial getVSpatial(PenaltyTaxAgency penaltyTaxAgency, VSpatial spatial) {
		// This is the same 75 by 75 size as the other agency and insurer boxes.
		return shapeFactory.createRectangle(75,75);
	}

	@Override
	public float getRotation(PenaltyTaxAgency penaltyTaxAgency) {
		return 0;
	}

	@Override
	public Position getLabelPosition(PenaltyTaxAgency penaltyTaxAgency) {
		return Position.SOUTH;
	}

	@Override
	public Color getLabelColor(PenaltyTaxAgency penaltyTaxAgency) {
		return new Color(0,0,0);
	}

	@Override
	public Color getColor(PenaltyTaxAgency penaltyTaxAgency) {
		return new Color(230,230,230);
	}

	@Override
	public float getScale(PenaltyTaxAgency penaltyTaxAgency) {
		return 1;
	}

	@Override
	public int getBorderSize(PenaltyTaxAgency penaltyTaxAgency) {
		return 0;
	}

	@Override
	public Color getBorderColor(PenaltyTaxAgency penaltyTaxAgency) {
		return new Color(150,150,150);
	}
	
	@Override
	public void init(ShapeFactory2D shapeFactory) {
		this.shapeFactory = shapeFactory;
	}
	
}
