// Stand-in for Repast Simphony: a context that keeps its members in the order added and its
// value layers by name.
package repast.simphony.context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import repast.simphony.valueLayer.ValueLayer;

public class DefaultContext<T> implements Context<T> {

	private Object id;
	private final List<T> members = new ArrayList<T>();
	private final Map<String, ValueLayer> valueLayers = new HashMap<String, ValueLayer>();

	public boolean add(T object) {
		if (members.contains(object)) {
			return false;
		}
		return members.add(object);
	}

	public boolean remove(Object object) {
		return members.remove(object);
	}

	// A copy, so members may come and go while the caller iterates.
	public Iterable<T> getObjects(Class<?> clazz) {
		List<T> result = new ArrayList<T>();
		for (T member : members) {
			if (clazz.isInstance(member)) {
				result.add(member);
			}
		}
		return result;
	}

	public void setId(Object id) {
		this.id = id;
	}

	public void addValueLayer(ValueLayer valueLayer) {
		valueLayers.put(valueLayer.getName(), valueLayer);
	}

	public ValueLayer getValueLayer(String name) {
		return valueLayers.get(name);
	}
}
