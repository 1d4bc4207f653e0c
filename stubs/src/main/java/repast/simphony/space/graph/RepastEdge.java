// Stand-in for Repast Simphony: an edge between two agents of a network, which the edge style
// draws.
package repast.simphony.space.graph;

public class RepastEdge<T> {

	private final T source;
	private final T target;

	public RepastEdge(T source, T target) {
		this.source = source;
		this.target = target;
	}
}
