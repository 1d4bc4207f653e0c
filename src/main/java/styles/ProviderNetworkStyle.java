/*
 * Shows provider network agents as circles of radius 5 scaled by three, coloured by agent number
 * and labelled to their left in bold 30-point sans-serif. init keeps the framework's shape factory
 * for getVSpatial, so init must come first.
 */
package styles;

import agents.ProviderNetwork;

import java.awt.Color;
import java.awt.Font;

import repast.simphony.visualizationOGL2D.StyleOGL2D;

import saf.v3d.ShapeFactory2D;
import saf.v3d.scene.Position;
import saf.v3d.scene.VSpatial;

public class ProviderNetworkStyle implements StyleOGL2D<ProviderNetwork>{

	private ShapeFactory2D shapeFactory;
	
	@Override
	public String getLabel(ProviderNetwork providerNetwork) {
		return providerNetwork.getAgentName();
	}

	@Override
	public Font getLabelFont(ProviderNetwork providerNetwork) {
		return new Font("sansserif", Font.BOLD, 30);
	}

	@Override
	public float getLabelXOffset(ProviderNetwork providerNetwork) {
		return 0;
	}

	@Override
	public float getLabelYOffset(ProviderNetwork providerNetwork) {
		return 0;
	}

	@Override
	public VSpatial getVSpatial(ProviderNetwork providerNetwork, VSpatial spatial) {
		// This is the same base circle as PersonStyle, and getScale's factor of 3 draws it at
		// three times the size of a person at scale 1.
		return shapeFactory.createCircle(5, 100);
	}

	@Override
	public float getRotation(ProviderNetwork providerNetwork) {
		return 0;
	}

	@Override
	public Position getLabelPosition(ProviderNetwork providerNetwork) {
		// West, unlike the other agent styles, which place their labels south.
		return Position.WEST;
	}

	@Override
	public Color getLabelColor(ProviderNetwork providerNetwork) {
		return new Color(0,0,0);
	}

	@Override
	public Color getColor(ProviderNetwork providerNetwork) {
		// Number 0 gets the dark blue that PersonStyle uses as the border for plans A1 and A2.
		// Every other number gets the shade used for plan B1.
		if (providerNetwork.getAgentID().getAgentNumber() == 0) {
			return new Color(58,102,156);
		}else {
			return new Color(184,88,8);
		}
	}

	@Override
	public float getScale(ProviderNetwork providerNetwork) {
		return 3;
	}

	@Override
	public int getBorderSize(ProviderNetwork providerNetwork) {
		return 0;
	}

	@Override
	public Color getBorderColor(ProviderNetwork providerNetwork) {
		return new Color(150,150,150);
	}
	
	@Override
	public void init(ShapeFactory2D shapeFactory) {
		this.shapeFactory = shapeFactory;
	}
	
}
