// Stand-in for Repast Simphony: creates a continuous space.
package repast.simphony.context.space.continuous;

import repast.simphony.context.Context;
import repast.simphony.space.continuous.ContinuousSpace;
import repast.simphony.space.continuous.SimpleCartesianAdder;
import repast.simphony.space.continuous.WrapAroundBorders;

public class ContinuousSpaceFactory {

	public <T> ContinuousSpace<T> createContinuousSpace(String name, Context<T> context,
			SimpleCartesianAdder<T> adder, WrapAroundBorders translator, double[] size) {
		// Ignores name, size, adder and borders, unlike Repast.
		return new ContinuousSpace<T>();
	}
}
