// Stand-in for Repast Simphony: parameters kept by name. Asking for, or setting, a parameter
// that was never added is an error, as in the host.
package repast.simphony.parameter;

import java.util.LinkedHashMap;
import java.util.Map;

public class DefaultParameters implements Parameters {

	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public void addParameter(String name, Object defaultValue) {
		values.put(name, defaultValue);
	}

	public Object getValue(String name) {
		if (!values.containsKey(name)) {
			throw new IllegalArgumentException("No parameter named " + name);
		}
		return values.get(name);
	}

	public void setValue(String name, Object value) {
		Object old = getValue(name);
		if (old != null && value != null && old.getClass() != value.getClass()) {
			throw new IllegalArgumentException("Parameter " + name + " takes a " + old.getClass().getSimpleName());
		}
		values.put(name, value);
	}
}
