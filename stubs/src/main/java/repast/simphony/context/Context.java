// Stand-in for Repast Simphony: the context that holds the model's agents and value layers.
package repast.simphony.context;

import repast.simphony.valueLayer.ValueLayer;

public interface Context<T> {

	public boolean add(T object);

	public boolean remove(Object object);

	// The members that are instances of the given class, in the order they were added.
	public Iterable<T> getObjects(Class<?> clazz);

	public void setId(Object id);

	public void addValueLayer(ValueLayer valueLayer);

	public ValueLayer getValueLayer(String name);
}
