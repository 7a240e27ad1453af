// Part of the IDE stand-in: the facet framework of a project on disk. The installed facets are those
// of the project's .settings/org.eclipse.wst.common.project.facet.core.xml, and installing one adds it there.
package ide.standin;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.wst.common.project.facet.core.IDelegate;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.IProjectFacet;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class DiskFacets {
	public static final String SETTINGS = ".settings/org.eclipse.wst.common.project.facet.core.xml";

	private DiskFacets() {
	}

	public static IFacetedProject facetedProject(final IProject project) {
		final File file = DiskWorkspace.fileOf(project.getFile(SETTINGS));
		if (!file.isFile())
			return null;
		return (IFacetedProject) proxy(IFacetedProject.class, project.getName(), new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
				String name = method.getName();
				if (name.equals("getProject"))
					return project;
				if (name.equals("getProjectFacets"))
					return installed(file);
				if (name.equals("hasProjectFacet")) {
					for (IProjectFacetVersion v : installed(file))
						if (args[0] != null && (args[0].equals(v) || args[0].equals(v.getProjectFacet())))
							return true;
					return false;
				}
				if (name.equals("getInstalledVersion")) {
					for (IProjectFacetVersion v : installed(file))
						if (v.getProjectFacet().equals(args[0]))
							return v;
					return null;
				}
				// Installing or uninstalling here runs the registered delegate and edits the
				// settings file, without the constraint checks, dependent actions and change
				// events of the facet framework.
				if (name.equals("installProjectFacet") || name.equals("uninstallProjectFacet")) {
					IProjectFacetVersion v = (IProjectFacetVersion) args[0];
					boolean install = name.equals("installProjectFacet");
					IDelegate delegate = delegate(v, install ? "install" : "uninstall");
					if (delegate != null)
						delegate.execute(project, v, args[1], (IProgressMonitor) args[2]);
					Document doc = parse(file);
					if (install) {
						Element e = doc.createElement("installed");
						e.setAttribute("facet", v.getProjectFacet().getId());
						e.setAttribute("version", v.getVersionString());
						doc.getDocumentElement().appendChild(e);
					} else {
						NodeList list = doc.getElementsByTagName("installed");
						for (int i = list.getLength() - 1; i >= 0; i--)
							if (((Element) list.item(i)).getAttribute("facet").equals(v.getProjectFacet().getId()))
								list.item(i).getParentNode().removeChild(list.item(i));
					}
					TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(file));
					return null;
				}
				return DiskWorkspace.defaultValue(method.getReturnType());
			}
		});
	}

	// The numbers in the name of the project's targeted runtime, the portal's version first: e.g. [8.0] for
	// "... Portal v8.0", [8.0.0.1, 8.5] for "... Portal v8.0.0.1 on <server> 8.5"; none without a runtime.
	public static List<String> runtimeVersions(IProject project) {
		File file = DiskWorkspace.fileOf(project.getFile(SETTINGS));
		List<String> versions = new ArrayList<String>();
		try {
			NodeList runtimes = file.isFile() ? parse(file).getElementsByTagName("runtime") : null;
			if (runtimes == null || runtimes.getLength() == 0)
				return versions;
			Matcher m = Pattern.compile("\\d+(\\.\\d+)*").matcher(((Element) runtimes.item(0)).getAttribute("name"));
			while (m.find())
				versions.add(m.group());
			return versions;
		} catch (Exception e) {
			throw new IllegalStateException("cannot read " + file, e);
		}
	}

	// The delegate that the plug-ins register for a facet version's install or uninstall action.
	public static IDelegate delegate(IProjectFacetVersion version, String type) {
		// Only actions nested in a project-facet-version element with exactly the same version
		// string are found; the facet framework also takes action elements that name the facet and
		// a version expression directly under the extension.
		for (Element e : Plugins.elements("org.eclipse.wst.common.project.facet.core.facets"))
			if (e.getTagName().equals("project-facet-version") && e.getAttribute("facet").equals(version.getProjectFacet().getId())
					&& e.getAttribute("version").equals(version.getVersionString()))
				for (Element action : Plugins.children(e, "action"))
					if (action.getAttribute("type").equals(type))
						return Plugins.instance(Plugins.children(action, "delegate").get(0).getAttribute("class"), IDelegate.class);
		return null;
	}

	private static Document parse(File file) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
	}

	private static Set<IProjectFacetVersion> installed(File file) throws Exception {
		Set<IProjectFacetVersion> result = new LinkedHashSet<IProjectFacetVersion>();
		NodeList list = parse(file).getElementsByTagName("installed");
		for (int i = 0; i < list.getLength(); i++) {
			Element e = (Element) list.item(i);
			result.add(facet(e.getAttribute("facet")).getVersion(e.getAttribute("version")));
		}
		return result;
	}

	/**
	 * Any id yields a facet here, with none of the lookup among registered facets that
	 * ProjectFacetsManager.getProjectFacet makes, which fails on an unknown id.
	 */
	public static IProjectFacet facet(final String id) {
		return (IProjectFacet) proxy(IProjectFacet.class, id, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				if (method.getName().equals("getId"))
					return id;
				if (method.getName().equals("getVersion"))
					return version((IProjectFacet) proxy, (String) args[0]);
				return DiskWorkspace.defaultValue(method.getReturnType());
			}
		});
	}

	private static IProjectFacetVersion version(final IProjectFacet facet, final String version) {
		return (IProjectFacetVersion) proxy(IProjectFacetVersion.class, facet.getId() + " " + version,
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						if (method.getName().equals("getProjectFacet"))
							return facet;
						if (method.getName().equals("getVersionString"))
							return version;
						return DiskWorkspace.defaultValue(method.getReturnType());
					}
				});
	}

	// A proxy that equals every other proxy of the same interface and key.
	private static Object proxy(final Class<?> type, final String key, final InvocationHandler handler) {
		return Proxy.newProxyInstance(DiskFacets.class.getClassLoader(), new Class<?>[] { type }, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				if (method.getName().equals("equals"))
					return args[0] != null && type.isInstance(args[0]) && Proxy.isProxyClass(args[0].getClass())
							&& args[0].toString().equals(key);
				if (method.getName().equals("hashCode"))
					return key.hashCode();
				if (method.getName().equals("toString"))
					return key;
				return handler.invoke(proxy, method, args);
			}
		});
	}
}
