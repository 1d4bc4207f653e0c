// Stand-in for Repast Simphony: the model's random numbers, handed on to Colt's distributions,
// all drawn from one Mersenne Twister generator that setSeed starts.
package repast.simphony.random;

import cern.jet.random.Normal;
import cern.jet.random.Uniform;
import cern.jet.random.engine.MersenneTwister;
import cern.jet.random.engine.RandomEngine;

public class RandomHelper {

	private static RandomEngine generator;
	private static Uniform uniform;
	private static Normal normal;

	public static void setSeed(int seed) {
		generator = new MersenneTwister(seed);
		uniform = new Uniform(generator);
		normal = null;
	}

	private static RandomEngine getGenerator() {
		if (generator == null) {
			setSeed((int) System.currentTimeMillis());
		}
		return generator;
	}

	// Replaces the distribution that getNormal returns.
	public static Normal createNormal(double mean, double standardDeviation) {
		normal = new Normal(mean, standardDeviation, getGenerator());
		return normal;
	}

	public static Normal getNormal() {
		if (normal == null) {
			createNormal(0, 1);
		}
		return normal;
	}

	public static double nextDoubleFromTo(double from, double to) {
		getGenerator();
		return uniform.nextDoubleFromTo(from, to);
	}

	public static int nextIntFromTo(int from, int to) {
		getGenerator();
		return uniform.nextIntFromTo(from, to);
	}
}
