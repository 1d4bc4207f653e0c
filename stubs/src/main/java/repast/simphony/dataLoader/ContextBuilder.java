// Stand-in for Repast Simphony: the model class that builds the outermost context.
package repast.simphony.dataLoader;

import repast.simphony.context.Context;

public interface ContextBuilder<T> {

	public Context<T> build(Context<T> context);
}
