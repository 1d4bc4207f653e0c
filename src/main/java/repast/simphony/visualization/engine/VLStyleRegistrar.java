package repast.simphony.visualization.engine;

import repast.simphony.context.Context;
import repast.simphony.valueLayer.ValueLayer;

/**
 * Registers value layer styles.
 * 
 * @param <T>
 *            The type of the style object that this registrar can handle.
 */
public abstract class VLStyleRegistrar<T> {

	/**
	 * Gets the value layer style and registers it with the specified style
	 * registrar. If the "editedValueLayerStyle" is not null then it represents
	 * the unique id of the edited value layer style that should be used. Use
	 * {@link #createEditedValueLayerStyle(String)} to create the
	 * actual style instance. If it is null, then the "valueLayerStyle" is used
	 * as the name of a class to use to build the value layer style.
	 * 
	 * @param registrar
	 *            the registrar to register the value layer style with.
	 * @param descriptor
	 *            contains settings used to create the value layer style
	 * @param context
	 *            the context holding the value layer
	 * 
	 * @throws ClassNotFoundException
	 *             if the value layer style class is not found.
	 * @throws InstantiationException
	 *             if the value layer style class cannot be instantiated.
	 * @throws IllegalAccessException
	 *             if the value layer style class cannot be instantiated.
	 */
	public void registerValueLayerStyle(Registrar<T> registrar,
			DisplayDescriptor descriptor, Context<?> context)
			throws ClassNotFoundException, InstantiationException,
			IllegalAccessException {
		String vlStyleName = descriptor.getValueLayerStyleName();
		String vlEditedStyleName = descriptor.getValueLayerEditedStyleName();

		T style = null;
		// The edited style id takes precedence; the class name is read only when no edited id is
		// set.
		if (vlEditedStyleName != null) {
			style = createEditedValueLayerStyle(vlEditedStyleName);
		} else if (vlStyleName != null) {
			// The class is loaded and initialized through this registrar's own class loader, so
			// the style class must be visible to that loader.
			Class<?> styleClass = Class.forName(vlStyleName, true, this.getClass().getClassLoader());
			// The cast to T is unchecked: an instance of the wrong type fails later, where the
			// style is used. The class also needs an accessible no-argument constructor.
			style = (T) styleClass.newInstance();
		}

		// If neither name is set, or createEditedValueLayerStyle returns null, nothing is
		// registered and no value layer is looked up.
		if (style == null) {
			return;
		}

		// Only the first value layer name is used; an empty name collection throws
		// NoSuchElementException here.
		String vlLayer = descriptor.getValueLayerNames().iterator().next();
		ValueLayer layer = context.getValueLayer(vlLayer);
		registrar.register(style, layer);
	}

	/**
	 * Creates the value layer style instance identified by the specified id.
	 * 
	 * @param id
	 *            the id of the value layer style
	 * @return the value layer style or null if one cannot be found.
	 */
	public abstract T createEditedValueLayerStyle(String id);

	/**
	 * Registers value layer styles.
	 * 
	 * @param <T>
	 *            the type of style that can be registered.
	 */
	public interface Registrar<T> {
		/**
		 * Registers the value layer style with this registar.
		 * 
		 * @param style
		 *            the style to register
		 * @param layer
		 *            the value layer this style is associated with.
		 */
		public void register(T style, ValueLayer layer);
	}
}
