/*
 * Renders insurance plan objects as small 45 by 60 rectangles, labelled below with their name and
 * filled with a colour chosen from the plan's ID string. init stores the framework's shape
 * factory, which getVSpatial needs, so init has to be called before any shape is requested. The
 * remaining properties are constants shared by all plans.
 */
package styles;

import java.awt.Color;
import java.awt.Font;

import repast.simphony.visualizationOGL2D.StyleOGL2D;

import resources.InsurancePlan;

import saf.v3d.ShapeFactory2D;
import saf.v3d.scene.Position;
import saf.v3d.scene.VSpatial;

public class InsurancePlanStyle implements StyleOGL2D<InsurancePlan>{

	/**
	 * Null until init runs.
	 */
	private ShapeFactory2D shapeFactory;
	
	@Override
	public String getLabel(InsurancePlan insurancePlan) {
		return insurancePlan.getAgentName();
	}

	@Override
	public Font getLabelFont(InsurancePlan insurancePlan) {
		return new Font("sansserif", Font.BOLD, 30);
	}

	@Override
	public float getLabelXOffset(InsurancePlan insurancePlan) {
		return 0;
	}

	@Override
	public float getLabelYOffset(InsurancePlan insurancePlan) {
		return 0;
	}

	@Override
	public VSpatial getVSpatial(InsurancePlan insurancePlan, VSpatial spatial) {
		return shapeFactory.createRectangle(45,60);
	}

	@Override
	public float getRotation(InsurancePlan insurancePlan) {
		return 0;
	}

	@Override
	public Position getLabelPosition(InsurancePlan insurancePlan) {
		return Position.SOUTH;
	}

	@Override
	public Color getLabelColor(InsurancePlan insurancePlan) {
		return new Color(0,0,0);
	}

	@Override
	public Color getColor(InsurancePlan insurancePlan) {
		// Matches the whole ID string exactly: InsurancePlan0 is dark blue, InsurancePlan1 light
		// blue and InsurancePlan2 dark red. Any other ID, such as InsurancePlan3 or a differently
		// cased name, falls through to orange. The ID string must be non-null, because equals is
		// called on it.
		if (insurancePlan.getInsurancePlanIDString().equals("InsurancePlan0")) {
			return new Color(58, 102, 156);
		}else if (insurancePlan.getInsurancePlanIDString().equals("InsurancePlan1")) {
			return new Color(140, 173, 212);
		}else if (insurancePlan.getInsurancePlanIDString().equals("InsurancePlan2")) {
			return new Color(184, 88, 88);
		}else {
			return new Color(249,184,131);
		}
		
	}

	@Override
	public float getScale(InsurancePlan insurancePlan) {
		return 1;
	}

	@Override
	public int getBorderSize(InsurancePlan insurancePlan) {
		return 0;
	}

	@Override
	public Color getBorderColor(InsurancePlan insurancePlan) {
		return new Color(0,0,255);
	}
	
	
	@Override
	public void init(ShapeFactory2D shapeFactory) {
		this.shapeFactory = shapeFactory;
	}
	
}
