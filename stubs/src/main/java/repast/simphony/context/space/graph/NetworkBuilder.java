// Stand-in for Repast Simphony: builds a network projection. The model adds no edges to it, so
// nothing but its name and direction is kept.
package repast.simphony.context.space.graph;

import repast.simphony.context.Context;

public class NetworkBuilder<T> {

	private final String name;
	private final boolean directed;

	public NetworkBuilder(String name, Context<T> context, boolean directed) {
		this.name = name;
		this.directed = directed;
	}

	public void buildNetwork() {
	}
}
