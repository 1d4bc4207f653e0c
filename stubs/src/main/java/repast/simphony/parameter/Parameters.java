// Stand-in for Repast Simphony: the run's parameters, by name.
package repast.simphony.parameter;

public interface Parameters {

	// A Double, Integer, Boolean or String, as the parameter's type says.
	public Object getValue(String name);

	public void setValue(String name, Object value);
}
