/*
 * Styles premium rate limit agency agents for the 2D display as light-grey 75 by 75 rectangles
 * with no border, with the agent's name in bold 30-point sans-serif beneath. Apart from the label
 * text every returned value is constant, so each such agency is drawn the same. The shape factory
 * arrives through init and is kept in a field for getVSpatial, which therefore depends on init
 * having run.
 */
package styles;

import agents.PremiumRateLimitAgency;

import java.awt.Color;
import java.awt.Font;

import repast.simphony.visualizationOGL2D.StyleOGL2D;

import saf.v3d.ShapeFactory2D;
import saf.v3d.scene.Position;
import saf.v3d.scene.VSpatial;

public class PremiumRateLimitAgencyStyle implements StyleOGL2D<PremiumRateLimitAgency>{

	/**
	 * Holds the factory from init and is null before init.
	 */
	private ShapeFactory2D shapeFactory;
	
	@Override
	public String getLabel(PremiumRateLimitAgency premiumRateLimitAgency) {
		return premiumRateLimitAgency.getAgentName();
	}

	@Override
	public Font getLabelFont(PremiumRateLimitAgency premiumRateLimitAgency) {
		return new Font("sansserif", Font.BOLD, 30);
	}

	@Override
	public float getLabelXOffset(PremiumRateLimitAgency premiumRateLimitAgency) {
		return 0;
	}

	@Override
	public float getLabelYOffset(PremiumRateLimitAgency premiumRateLimitAgency) {
		return 0;
	}

	@Override
	public VSpatial getVSpatial(PremiumRateLimitAgency premiumRateLimitAgency, VSpatial spatial) {
		return shapeFactory.createRectangle(75,75);
	}

	@Override
	public float getRotation(PremiumRateLimitAgency premiumRateLimitAgency) {
		return 0;
	}

	@Override
	public Position getLabelPosition(PremiumRateLimitAgency premiumRateLimitAgency) {
		return Position.SOUTH;
	}

	@Override
	public Color getLabelColor(PremiumRateLimitAgency premiumRateLimitAgency) {
		return new Color(0,0,0);
	}

	@Override
	public Color getColor(PremiumRateLimitAgency premiumRateLimitAgency) {
		// Uses the same grey fill and border settings as the penalty tax and risk adjustment
		// agency styles.
		return new Color(230,230,230);
	}

	@Override
	public float getScale(PremiumRateLimitAgency premiumRateLimitAgency) {
		return 1;
	}

	@Override
	public int getBorderSize(PremiumRateLimitAgency premiumRateLimitAgency) {
		return 0;
	}

	@Override
	public Color getBorderColor(PremiumRateLimitAgency premiumRateLimitAgency) {
		return new Color(150,150,150);
	}
	
	@Override
	public void init(ShapeFactory2D shapeFactory) {
		this.shapeFactory = shapeFactory;
	}
	
}
