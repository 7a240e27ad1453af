// Part of the IDE stand-in: the plug-in registry. Reads plugin.xml of each bundle folder (system property
// ide.bundles, comma-separated; by default the two bundles of this project) and creates the classes that the
// extensions of an extension point name.
package ide.standin;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class Plugins {
	public static final String DEFAULT_BUNDLES = "009_common/src/main/resources,010_ibm/src/main/resources";

	private Plugins() {
	}

	public static List<File> bundles() {
		List<File> result = new ArrayList<File>();
		for (String path : System.getProperty("ide.bundles", DEFAULT_BUNDLES).split(","))
			result.add(new File(path.trim()));
		return result;
	}

	// The elements that the extensions of the point hold, in bundle order.
	public static List<Element> elements(String point) {
		List<Element> result = new ArrayList<Element>();
		for (File bundle : bundles()) {
			File xml = new File(bundle, "plugin.xml");
			if (!xml.isFile())
				continue;
			try {
				NodeList extensions = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml)
						.getElementsByTagName("extension");
				for (int i = 0; i < extensions.getLength(); i++) {
					Element extension = (Element) extensions.item(i);
					if (!point.equals(extension.getAttribute("point")))
						continue;
					NodeList children = extension.getElementsByTagName("*");
					for (int j = 0; j < children.getLength(); j++)
						result.add((Element) children.item(j));
				}
			} catch (Exception e) {
				throw new IllegalStateException("cannot read " + xml, e);
			}
		}
		return result;
	}

	public static List<Element> children(Element parent, String tag) {
		List<Element> result = new ArrayList<Element>();
		NodeList list = parent.getElementsByTagName(tag);
		for (int i = 0; i < list.getLength(); i++)
			result.add((Element) list.item(i));
		return result;
	}

	public static <T> T instance(String className, Class<T> type) {
		try {
			return type.cast(Class.forName(className).getDeclaredConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot create " + className, e);
		}
	}

	// Instances of the classes named by the "class" attribute of the point's elements.
	public static <T> List<T> create(String point, Class<T> type) {
		List<T> result = new ArrayList<T>();
		for (Element e : elements(point))
			if (e.hasAttribute("class"))
				result.add(instance(e.getAttribute("class"), type));
		return result;
	}
}
