// Stand-in for the IDE's portlet.xml edit model: reads WEB-INF/portlet.xml of a web component (JSR 168
// "portlet-app" or IBM legacy "portlet-app-def") into the portal model and writes the changes back.
package com.ibm.etools.portlet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

import com.ibm.etools.model2.base.util.Model2Util;
import com.ibm.etools.portal.model.ModelObject;
import com.ibm.etools.portal.model.PortletAppModel;
import com.ibm.etools.portal.model.app10.InitParamType;
import com.ibm.etools.portal.model.app10.JSRPortletFactory;
import com.ibm.etools.portal.model.app10.NameType;
import com.ibm.etools.portal.model.app10.PortletAppType;
import com.ibm.etools.portal.model.app10.PortletPreferencesType;
import com.ibm.etools.portal.model.app10.PortletType;
import com.ibm.etools.portal.model.app10.PreferenceType;
import com.ibm.etools.portal.model.app10.ValueType;
import com.ibm.etools.portal.model.wps.Language;
import com.ibm.etools.portal.model.wps.PortletapplicationPackage;

import ide.standin.DiskWorkspace;

public class PortletArtifactEdit extends ArtifactEdit {
	private static final String[] AFTER_INIT_PARAMS = { "expiration-cache", "supports", "supported-locale",
			"resource-bundle", "portlet-info", "portlet-preferences", "security-role-ref" };

	private final File file;
	private final Document document;
	private final PortletAppModel model;
	private final List<ModelObject> read = new ArrayList<ModelObject>();
	private final BasicCommandStack commandStack = new BasicCommandStack();

	private PortletArtifactEdit(File file) throws Exception {
		this.file = file;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		document = factory.newDocumentBuilder().parse(file);
		Element root = document.getDocumentElement();
		model = "portlet-app-def".equals(root.getLocalName()) ? readLegacy(root) : readJsr(root);
	}

	public static PortletArtifactEdit getPortletArtifactEditForRead(IVirtualComponent component) {
		return open(component);
	}

	/**
	 * Opens exactly as for read in this stub, so an edit got for read can also save, whereas WTP's
	 * read-only ArtifactEdit throws on save.
	 */
	public static PortletArtifactEdit getPortletArtifactEditForWrite(IVirtualComponent component) {
		return open(component);
	}

	private static PortletArtifactEdit open(IVirtualComponent component) {
		File file = DiskWorkspace.fileOf(Model2Util.fileFor(component, "WEB-INF/portlet.xml"));
		try {
			return file.isFile() ? new PortletArtifactEdit(file) : null;
		} catch (Exception e) {
			throw new IllegalStateException("cannot read " + file, e);
		}
	}

	public PortletAppModel getPortletAppModel() {
		return model;
	}

	public String getPortletType() {
		return model instanceof PortletAppType ? "JSR168" : "WP4";
	}

	public CommandStack getCommandStack() {
		return commandStack;
	}

	public boolean isDirty() {
		return commandStack.isSaveNeeded();
	}

	public void saveIfNecessary(IProgressMonitor monitor) {
		if (isDirty())
			save(monitor);
	}

	/**
	 * Writes back only removed elements, portlet classes, new init-params and preferences (JSR
	 * 168) and language keywords (legacy) in this stub; other changes to objects read from the
	 * file are not saved, and the monitor is ignored.
	 */
	public void save(IProgressMonitor monitor) {
		for (ModelObject object : read)
			if (object.element != null && top(object) != model && object.element.getParentNode() != null) {
				Node space = object.element.getPreviousSibling();
				if (space instanceof Text && space.getTextContent().trim().length() == 0)
					space.getParentNode().removeChild(space);
				object.element.getParentNode().removeChild(object.element);
			}
		if (model instanceof PortletAppType)
			writeJsr((PortletAppType) model);
		else
			for (ModelObject object : read)
				if (object instanceof Language && top(object) == model)
					setText(object.element, "keywords", ((Language) object).getKeywords());
		try (OutputStream out = new FileOutputStream(file)) {
			DiskWorkspace.writeXml(document, out);
		} catch (Exception e) {
			throw new IllegalStateException("cannot write " + file, e);
		}
		commandStack.saveIsDone();
	}

	/**
	 * Does nothing in this stub, unlike WTP's ArtifactEdit.dispose, which releases the shared edit
	 * model.
	 */
	public void dispose() {
	}

	private static EObject top(EObject object) {
		while (object.eContainer() != null)
			object = object.eContainer();
		return object;
	}

	private <T> T remember(Object object, Element element) {
		((ModelObject) object).element = element;
		read.add((ModelObject) object);
		@SuppressWarnings("unchecked")
		T result = (T) object;
		return result;
	}

	private PortletAppModel readJsr(Element root) {
		JSRPortletFactory f = JSRPortletFactory.eINSTANCE;
		PortletAppType app = remember(f.createPortletAppType(), root);
		for (Element p : children(root, "portlet")) {
			PortletType portlet = remember(f.createPortletType(), p);
			((ModelObject) portlet).set("portletName", text(f.createNameType(), child(p, "portlet-name")));
			portlet.setPortletClass(textOf(child(p, "portlet-class")));
			for (Element i : children(p, "init-param")) {
				InitParamType param = remember(f.createInitParamType(), i);
				param.setName((NameType) text(f.createNameType(), child(i, "name")));
				param.setValue((ValueType) text(f.createValueType(), child(i, "value")));
				portlet.getInitParam().add(param);
			}
			Element prefs = child(p, "portlet-preferences");
			if (prefs != null) {
				PortletPreferencesType preferences = remember(f.createPortletPreferencesType(), prefs);
				for (Element e : children(prefs, "preference")) {
					PreferenceType pref = remember(f.createPreferenceType(), e);
					pref.setName((NameType) text(f.createNameType(), child(e, "name")));
					for (Element v : children(e, "value"))
						pref.getValue().add(text(f.createValueType(), v));
					preferences.getPreference().add(pref);
				}
				portlet.setPortletPreferences(preferences);
			}
			app.getPortlet().add(portlet);
		}
		return app;
	}

	private EObject text(Object text, Element element) {
		((ModelObject) text).set("value", textOf(element));
		return remember(text, element);
	}

	private PortletAppModel readLegacy(Element root) {
		PortletapplicationPackage pkg = PortletapplicationPackage.eINSTANCE;
		ModelObject appDef = remember(pkg.create("PortletAppDef"), root);
		Element a = child(root, "portlet-app");
		if (a != null) {
			ModelObject app = remember(pkg.create("PortletApp"), a);
			for (Element p : children(a, "portlet")) {
				ModelObject portlet = remember(pkg.create("Portlet"), p);
				portlet.set("id", p.getAttribute("id"));
				portlet.set("href", p.getAttribute("href"));
				app.list("portlets").add(portlet);
			}
			appDef.set("portletApp", app);
		}
		for (Element c : children(root, "concrete-portlet-app")) {
			ModelObject concreteApp = remember(pkg.create("ConcretePortletApp"), c);
			concreteApp.set("uid", c.getAttribute("uid"));
			for (Element p : children(c, "concrete-portlet")) {
				ModelObject concrete = remember(pkg.create("ConcretePortlet"), p);
				concrete.set("href", p.getAttribute("href"));
				for (Element l : children(p, "language")) {
					ModelObject language = remember(pkg.create("Language"), l);
					language.set("keywords", textOf(child(l, "keywords")));
					concrete.list("languages").add(language);
				}
				concreteApp.list("concretePortlets").add(concrete);
			}
			appDef.list("concretePortletApps").add(concreteApp);
		}
		return (PortletAppModel) appDef;
	}

	private void writeJsr(PortletAppType app) {
		for (Iterator<?> it = app.getPortlet().iterator(); it.hasNext();) {
			PortletType portlet = (PortletType) it.next();
			Element p = ((ModelObject) portlet).element;
			if (p == null)
				continue;
			setText(p, "portlet-class", portlet.getPortletClass());
			for (Iterator<?> i = portlet.getInitParam().iterator(); i.hasNext();) {
				InitParamType param = (InitParamType) i.next();
				if (((ModelObject) param).element == null) {
					Element e = element(p, "init-param", before(p, AFTER_INIT_PARAMS));
					appendText(e, "name", param.getName().getValue());
					appendText(e, "value", param.getValue().getValue());
				}
			}
			PortletPreferencesType preferences = portlet.getPortletPreferences();
			if (preferences == null)
				continue;
			Element prefs = ((ModelObject) preferences).element;
			if (prefs == null)
				prefs = ((ModelObject) preferences).element = element(p, "portlet-preferences", child(p, "security-role-ref"));
			for (Iterator<?> i = preferences.getPreference().iterator(); i.hasNext();) {
				PreferenceType pref = (PreferenceType) i.next();
				if (((ModelObject) pref).element == null) {
					Element e = element(prefs, "preference", null);
					appendText(e, "name", pref.getName().getValue());
					for (Iterator<?> v = pref.getValue().iterator(); v.hasNext();)
						appendText(e, "value", ((ValueType) v.next()).getValue());
				}
			}
		}
	}

	// A new element on its own line, indented as its parent's children are.
	private Element element(Element parent, String name, Node before) {
		Element e = document.createElementNS(parent.getNamespaceURI(), name);
		Node at = before == null ? parent.getLastChild() : before.getPreviousSibling();
		if (!(at instanceof Text) || at.getTextContent().trim().length() > 0)
			at = before;
		parent.insertBefore(document.createTextNode(indent(parent) + "\t"), at);
		parent.insertBefore(e, at);
		if (parent.getLastChild() == e)
			parent.appendChild(document.createTextNode(indent(parent)));
		return e;
	}

	private static String indent(Node node) {
		StringBuilder sb = new StringBuilder("\n");
		for (Node n = node.getParentNode(); n != null && n.getNodeType() == Node.ELEMENT_NODE; n = n.getParentNode())
			sb.append('\t');
		return sb.toString();
	}

	private void appendText(Element parent, String name, String text) {
		element(parent, name, null).setTextContent(text);
	}

	private void setText(Element parent, String name, String text) {
		Element e = child(parent, name);
		if (e == null && text != null)
			e = element(parent, name, null);
		if (e != null)
			e.setTextContent(text);
	}

	private static Node before(Element parent, String[] names) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			for (String name : names)
				if (name.equals(n.getLocalName()))
					return n;
		return null;
	}

	private static List<Element> children(Element parent, String name) {
		List<Element> result = new ArrayList<Element>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && name.equals(n.getLocalName()))
				result.add((Element) n);
		return result;
	}

	private static Element child(Element parent, String name) {
		List<Element> all = children(parent, name);
		return all.isEmpty() ? null : all.get(0);
	}

	private static String textOf(Element element) {
		return element == null ? null : element.getTextContent().trim();
	}
}
