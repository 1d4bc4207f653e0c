/*
 * Checks value layer style registration and the display action creator. descriptor builds a
 * display descriptor with a style class name, an edited style id and the layer names "Disease"
 * then "Income". Each registration call passes a callback that records the style and layer it
 * receives, so the recorded pairs show which style was chosen and for which layer.
 */
package repast.simphony.visualization.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import repast.simphony.context.DefaultContext;
import repast.simphony.valueLayer.ValueLayer;

class VisualizationEngineTest {

	private static DisplayDescriptor descriptor(String styleName, String editedStyleName) {
		return new DisplayDescriptor() {
			public String getValueLayerStyleName() { return styleName; }
			public String getValueLayerEditedStyleName() { return editedStyleName; }
			// "Disease" comes first, so it is the layer a style must be registered with.
			public Iterable<String> getValueLayerNames() { return List.of("Disease", "Income"); }
		};
	}

	@Test
	void registersTheEditedStyleOrTheStyleClassWithTheFirstValueLayer() throws Exception {
		DefaultContext<Object> context = new DefaultContext<Object>();
		// Kept in a variable so the registered layer can be checked by identity.
		ValueLayer disease = () -> "Disease";
		context.addValueLayer(disease);
		context.addValueLayer(() -> "Income");
		List<Object[]> registered = new ArrayList<Object[]>();
		VLStyleRegistrar<Object> registrar = new VLStyleRegistrar<Object>() {
			public Object createEditedValueLayerStyle(String id) {
				return "edited " + id;
			}
		};

		// The edited style id wins over the class name.
		registrar.registerValueLayerStyle((style, layer) -> registered.add(new Object[] {style, layer}),
				descriptor("java.lang.StringBuilder", "style7"), context);
		registrar.registerValueLayerStyle((style, layer) -> registered.add(new Object[] {style, layer}),
				descriptor("java.lang.StringBuilder", null), context);
		registrar.registerValueLayerStyle((style, layer) -> registered.add(new Object[] {style, layer}),
				descriptor(null, null), context);

		// Only the first two calls register a style.
		assertEquals(2, registered.size());
		assertEquals("edited style7", registered.get(0)[0]);
		assertSame(disease, registered.get(0)[1]);
		assertTrue(registered.get(1)[0] instanceof StringBuilder);
		assertSame(disease, registered.get(1)[1]);
	}

	@Test
	void displayActionCreatorGivesItsIdAndANewActionEachCall() {
		DisplayCompositeActionCreator creator = new DisplayCompositeActionCreator();
		assertEquals("repast.controller.action.viz", creator.getID());
		assertNotNull(creator.createControllerAction());
		// Each call builds a new action object.
		assertNotSame(creator.createControllerAction(), creator.createControllerAction());
	}
}
