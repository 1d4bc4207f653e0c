/*
 * Renders health insurance company agents as 75 by 75 borderless rectangles, each named below in
 * bold sans-serif and coloured by agent number. init stores the framework's shape factory for
 * getVSpatial, so shapes can only be made after init has run. Every other property is a fixed
 * constant, so the fill colour is the only thing that differs between companies.
 */
package styles;

import agents.HealthInsuranceCompany;

import java.awt.Color;
import java.awt.Font;

import repast.simphony.visualizationOGL2D.StyleOGL2D;

import saf.v3d.ShapeFactory2D;
import saf.v3d.scene.Position;
import saf.v3d.scene.VSpatial;

public class HealthInsuranceCompanyStyle implements StyleOGL2D<HealthInsuranceCompany>{

	/**
	 * Set only by init and null until then.
	 */
	private ShapeFactory2D shapeFactory;
	
	@Override
	public String getLabel(HealthInsuranceCompany healthInsuranceCompany) {
		return healthInsuranceCompany.getAgentName();
	}

	@Override
	public Font getLabelFont(HealthInsuranceCompany healthInsuranceCompany) {
		return new Font("sansserif", Font.BOLD, 30);
	}

	@Override
	public float getLabelXOffset(HealthInsuranceCompany healthInsuranceCompany) {
		return 0;
	}

	@Override
	public float getLabelYOffset(HealthInsuranceCompany healthInsuranceCompany) {
		return 0;
	}

	@Override
	public VSpatial getVSpatial(HealthInsuranceCompany healthInsuranceCompany, VSpatial spatial) {
		return shapeFactory.createRectangle(75,75);
	}

	@Override
	public float getRotation(HealthInsuranceCompany healthInsuranceCompany) {
		return 0;
	}

	@Override
	public Position getLabelPosition(HealthInsuranceCompany healthInsuranceCompany) {
		return Position.SOUTH;
	}

	@Override
	public Color getLabelColor(HealthInsuranceCompany healthInsuranceCompany) {
		return new Color(0,0,0);
	}

	@Override
	public Color getColor(HealthInsuranceCompany healthInsuranceCompany) {
		// Agent number 0 gets light blue, and every other number shares the same orange, so with
		// three or more companies only the first can be told apart by colour. These are the same
		// two colours that InsurancePlanStyle uses for InsurancePlan1 and for its fallback case.
		if (healthInsuranceCompany.getAgentID().getAgentNumber() == 0) {
			return new Color(140,173,212);
		}else {
			return new Color(249,184,131);
		}
	}

	@Override
	public float getScale(HealthInsuranceCompany healthInsuranceCompany) {
		return 1;
	}

	@Override
	public int getBorderSize(HealthInsuranceCompany healthInsuranceCompany) {
		return 0;
	}

	@Override
	public Color getBorderColor(HealthInsuranceCompany healthInsuranceCompany) {
		return new Color(150,150,150);
	}
	
	
	@Override
	public void init(ShapeFactory2D shapeFactory) {
		this.shapeFactory = shapeFactory;
	}
	
}
