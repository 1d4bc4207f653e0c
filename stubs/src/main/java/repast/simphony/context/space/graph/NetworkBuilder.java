// Stand-in for Repast Simphony: builds a network projection. The model adds no edges to it, so
// nothing is kept.
package repast.simphony.context.space.graph;

import repast.simphony.context.Context;

public class NetworkBuilder<T> {

	public NetworkBuilder(String name, Context<T> context, boolean directed) {
	}

	public void buildNetwork() {
	}
}
