/*
 * Draws each Person as a small circle that encodes its state. The fill reddens with disease
 * status, the size follows net income, the border width marks exchange participation and the
 * border colour marks the chosen plan. The label and the scale read SimulationUserPanel settings
 * on every call, so panel changes take effect at the next render.
 */
package styles;

import agents.Person;

import implementation.SimulationUserPanel;

import java.awt.Color;
import java.awt.Font;

import repast.simphony.visualizationOGL2D.StyleOGL2D;

import resources.Constants;

import saf.v3d.ShapeFactory2D;
import saf.v3d.scene.Position;
import saf.v3d.scene.VSpatial;

public class PersonStyle implements StyleOGL2D<Person>{
	
	private ShapeFactory2D shapeFactory;
	
	@Override
	public String getLabel(Person person) {
		boolean labelSwitch = SimulationUserPanel.isPersonLabels();
		// When labels are switched off an empty string is returned, so no text is shown.
		if(labelSwitch == true) {
			return person.getPersonIDString();
		}else {
			return "";
		}
	}

	@Override
	public Font getLabelFont(Person person) {
		return new Font("sansserif", Font.BOLD, 12);
	}

	@Override
	public float getLabelXOffset(Person person) {
		return 0;
	}

	@Override
	public float getLabelYOffset(Person person) {
		return 0;
	}

	@Override
	public VSpatial getVSpatial(Person person, VSpatial spatial) {
		return shapeFactory.createCircle(5, 100);
	}

	@Override
	public float getRotation(Person person) {
		return 0;
	}

	@Override
	public Position getLabelPosition(Person person) {
		return Position.SOUTH;
	}

	@Override
	public Color getLabelColor(Person person) {
		return new Color(0,0,0);
	}

	@Override
	public Color getColor(Person person) {
		if (person.getCurrentDiseaseStatus() >= 10) {
			return new Color(0,0,0);
		}else {
			// Green and blue fall exponentially from 255 toward 0 as the status nears 10, while
			// red stays at 255. For example, status 0 gives 251 (almost white), 5 gives 221 and 9
			// gives 85. Status 10 or more has already been sent to black.
			int greenBlue = (int) Math.round((Math.pow(1.5, 10)-Math.pow(1.5, person.getCurrentDiseaseStatus()))*(255/Math.pow(1.5, 10)));
			return new Color(255,greenBlue,greenBlue);
		}
	}

	@Override
	public float getScale(Person person) {
		double incomePerScaleUnit = SimulationUserPanel.getMaximumIncome()/5;
		// The scale is half a unit plus one unit per fifth of the maximum income. With a maximum
		// of 100000, an income of 40000 gives 2.5 and an income of 0 gives 0.5.
		return (float)(0.5 + person.getCurrentNetIncome()/incomePerScaleUnit);
	}

	@Override
	public int getBorderSize(Person person) {
		if(person.isCurrentExchangeParticipationStatus() == true) {
			return 5;
		}else {
			return 2;
		}
	}
	

	@Override
	public Color getBorderColor(Person person) {
		// A1 and A2 share one blue and B1 and B2 get separate orange shades. Any other plan,
		// including none or null, is drawn grey.
		if (person.getCurrentPlanChosen() == Constants.PlanTag.PlanA1) {
			return new Color(58,102,156);
		}else if (person.getCurrentPlanChosen() == Constants.PlanTag.PlanA2) {
			return new Color(58,102,156);
		}else if (person.getCurrentPlanChosen() == Constants.PlanTag.PlanB1) {
			return new Color(184,88,8);
		}else if (person.getCurrentPlanChosen() == Constants.PlanTag.PlanB2) {
			return new Color(245,128,31);
		}else {
			return new Color(120,120,120);
		}
	}
	
	@Override
	public void init(ShapeFactory2D shapeFactory) {
		this.shapeFactory = shapeFactory;
	}
	
}
