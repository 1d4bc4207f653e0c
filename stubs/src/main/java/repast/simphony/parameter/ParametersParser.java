// Stand-in for Repast Simphony: reads a scenario's parameters file, one
// <parameter name="..." type="int|double|boolean|String" defaultValue="..."/> element each.
package repast.simphony.parameter;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ParametersParser {

	private final DefaultParameters parameters = new DefaultParameters();

	public ParametersParser(File file) throws ParserConfigurationException, SAXException, IOException {
		NodeList elements = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
				.getElementsByTagName("parameter");
		for (int i = 0; i < elements.getLength(); i++) {
			Element element = (Element) elements.item(i);
			// Reads only name, type and defaultValue; Repast also reads displayName and
			// constraints.
			parameters.addParameter(element.getAttribute("name"),
					convert(element.getAttribute("type"), element.getAttribute("defaultValue")));
		}
	}

	private static Object convert(String type, String value) {
		switch (type.toLowerCase()) {
			case "int":
				return Integer.valueOf(value.trim());
			case "double":
				return Double.valueOf(value.trim());
			case "boolean":
				return Boolean.valueOf(value.trim());
			case "string":
				return value;
			default:
				// Repast also accepts further types, such as long and float.
				throw new IllegalArgumentException("Unknown parameter type " + type);
		}
	}

	public Parameters getParameters() {
		return parameters;
	}
}
