// The IDE stand-in: plays the IDE's part for one job (I1-I11) of the Struts portlet plug-in on a project
// folder on disk: starts the plug-in bundles, finds the plug-in's classes through their plugin.xml, runs the job
// and prints what it found and the files it wrote.
package ide.standin;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.Manifest;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jst.j2ee.webapplication.Servlet;
import org.eclipse.jst.j2ee.webapplication.ServletType;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.wst.common.componentcore.datamodel.properties.IFacetDataModelProperties;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.frameworks.datamodel.DataModelFactory;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModelProperties;
import org.eclipse.wst.common.frameworks.datamodel.IDataModelProvider;
import org.eclipse.wst.common.frameworks.internal.datamodel.ui.DataModelWizardPage;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;
import org.eclipse.wst.sse.core.internal.document.StructuredDocumentFactory;
import org.eclipse.wst.sse.core.internal.provisional.text.IStructuredDocument;
import org.eclipse.wst.xml.core.internal.document.DOMModelImpl;
import org.eclipse.wst.xml.core.internal.parser.XMLSourceParser;
import org.eclipse.wst.xml.core.internal.provisional.document.IDOMModel;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.ibm.etools.common.migration.framework.AbstractMigration;
import com.ibm.etools.links.resolution.base.UriLink;
import com.ibm.etools.links.resolution.model.ExtendedLinkResolver;
import com.ibm.etools.links.resolution.model.Link;
import com.ibm.etools.links.resolution.model.LinkResolver;
import com.ibm.etools.model2.base.util.Model2Util;
import com.ibm.etools.portal.model.app10.PortletType;
import com.ibm.etools.portlet.wizard.ext.CommonPortletModeSupport;
import com.ibm.etools.portlet.wizard.ext.IExtendedPageGroupFactory;
import com.ibm.etools.portlet.wizard.ext.PortletTypeExtensionDataModelProvider;
import com.ibm.etools.references.management.ILink;
import com.ibm.etools.references.management.IResolvedReference;
import com.ibm.etools.references.management.ReferenceElementFactory;
import com.ibm.etools.references.services.providers.ILinkDetectorProvider;
import com.ibm.etools.references.services.providers.IReferenceGeneratorProvider;
import com.ibm.etools.references.services.providers.SharedModel;
import com.ibm.etools.references.web.struts.servletProvider.IStrutsServletProvider;
import com.ibm.etools.resources.common.plugin.CommonPlugin;
import com.ibm.etools.resources.common.util.CommonContent;
import com.ibm.etools.struts.configFile.id.contributions.ConfigFileIdentifierQuizMaster;
import com.ibm.etools.struts.configFile.id.contributions.IConfigFileIdentifier;
import com.ibm.etools.struts.index.webtools.resolution.IControllerBasedLinkConstructor;
import com.ibm.etools.struts.index.webtools.resolution.ILinkWrapper;
import com.ibm.etools.struts.portlet.Images;
import com.ibm.etools.struts.portlet.StrutsPortletPlugin;
import com.ibm.etools.struts.portlet.util.StrutsPortletUtil;
import com.ibm.etools.struts.portlet.wizards.project.StrutsPortletVersionMediator;
import com.ibm.etools.struts.strutsconfig.IStrutsConfigFileModifier;
import com.ibm.etools.struts.strutsconfig.validator.StrutsConfigValidator;
import com.ibm.etools.struts.wizards.actions.GenericActionCodeGenContrib;
import com.ibm.etools.struts.wizards.actions.IActionRegionData;
import com.ibm.etools.struts.wizards.mappings.ActionMappingCodeGenContrib;
import com.ibm.etools.struts.wizards.wrf.WizardUtils;
import com.ibm.etools.webtools.wizards.basic.ITypeRegionData;
import com.ibm.etools.webtools.wizards.regiondata.IWTRegionData;
import com.ibm.etools.webtools.wizards.templates.IWebRegionTemplate;

/**
 * Starts the plug-in bundles once, installs the disk workspace over the project folder's parent,
 * then runs one named job by looking up the plug-ins' classes through their plugin.xml extension
 * elements and printing what those classes answer. Around the job it snapshots every file under
 * the project, keyed by relative path with a value mixing modification time and length, and
 * afterwards prints each path written, changed or removed. For the portlet-type jobs, the word ibm
 * anywhere in the arguments selects ibmportlet.struts instead of jsr.struts.
 */
public final class IdeStandIn {
	private static boolean started;

	private IdeStandIn() {
	}

	public static void main(String[] args) throws Exception {
		if (args.length < 2) {
			System.err.println("usage: IdeStandIn <project folder> <job I1..I11> [job arguments]");
			System.exit(2);
		}
		run(new File(args[0]), args[1], Arrays.copyOfRange(args, 2, args.length), System.out);
	}

	public static void run(File folder, String job, String[] args, PrintStream out) throws Exception {
		startBundles();
		File dir = folder.getAbsoluteFile();
		DiskWorkspace.install(dir.getParentFile());
		IProject project = DiskWorkspace.project(dir);
		IVirtualComponent component = DiskWorkspace.component(project);
		Map<String, Long> before = snapshot(dir, "", new TreeMap<String, Long>());
		String arg = args.length > 0 ? args[0] : "";
		boolean ibm = Arrays.asList(args).contains("ibm");
		switch (job) {
		case "I1":
			for (Object resource : CommonContent.getAllResources())
				for (Object version : CommonContent.getResourceVersions((String) resource))
					for (Object file : CommonContent.getResourceFiles((String) resource, (String) version)) {
						byte[] md5 = CommonPlugin.getDefault().getDigest(false, (String) version, (String) file);
						try (InputStream in = CommonPlugin.getDefault().openStream((String) version, (String) file)) {
							out.println(resource + " " + version + " " + file + " at "
									+ CommonContent.getFileLocation((String) file, (String) resource, (String) version) + ": "
									+ readAll(in).length + " bytes, md5 " + String.format("%032x", new BigInteger(1, md5)));
						}
					}
			break;
		case "I2":
			out.println("plug-in " + StrutsPortletPlugin.getPluginId());
			for (String key : args.length > 0 ? args : new String[] { "portlet16" })
				out.println("image " + key + ": " + Images.getImageDescriptor(key));
			for (Object resource : com.ibm.etools.struts.portlet.resources.common.util.CommonContent.getAllResources())
				out.println("content " + resource + " "
						+ com.ibm.etools.struts.portlet.resources.common.util.CommonContent.getResourceVersions((String) resource));
			break;
		case "I3":
			IDataModel model = newPortletModel(project, ibm, args);
			IStatus status = model.validate();
			out.println("validate: " + (status.isOK() ? "OK" : status.getMessage()));
			if (status.isOK()) {
				// As the portlet wizard does: install the portlet type's facet, then run its operation.
				IProjectFacetVersion facet = DiskFacets.facet(ibm ? "ibmportlet.struts" : "jsr.struts").getVersion("6.0");
				IFacetedProject faceted = DiskFacets.facetedProject(project);
				if (!faceted.hasProjectFacet(facet))
					faceted.installProjectFacet(facet, null, new NullProgressMonitor());
				model.getDefaultOperation().execute(new NullProgressMonitor(), null);
			}
			break;
		case "I3-page":
			showPage(newPortletModel(project, ibm, args), ibm, args, out);
			break;
		case "I4":
			generateAction(component, arg.length() > 0 ? arg : "actions.NewAction", args.length > 1 ? args[1] : null, out);
			break;
		case "I5":
			IConfigFileIdentifier identifier = ConfigFileIdentifierQuizMaster.getIdentifiers().get(0);
			out.println("action servlet: " + describe(identifier.getStrutsActionServlet(component)));
			out.println("modules: " + Arrays.asList(identifier.getAllConfiguredStrutsModuleNamesForComponent(component)));
			for (IFile file : identifier.getAllStrutsConfigFilesForComponent(component))
				out.println("config file: " + file.getProjectRelativePath());
			out.println("mapping: " + identifier.getPreferredActionServletMapping(component));
			if (arg.contains("="))
				out.println("add " + arg + ": " + identifier.addInitParamForActionServlet(component,
						arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1)));
			break;
		case "I6":
			IFacetedProject facets = DiskFacets.facetedProject(project);
			IProjectFacetVersion version = DiskFacets.facet(ibm ? "ibmportlet.struts" : "jsr.struts").getVersion("6.0");
			if (arg.equals("migrate"))
				Plugins.create("com.ibm.etools.common.migration.framework.migrations", AbstractMigration.class).get(0)
						.migrate(project, new NullProgressMonitor());
			else if (arg.equals("uninstall"))
				facets.uninstallProjectFacet(version, null, new NullProgressMonitor());
			else
				facets.installProjectFacet(version, null, new NullProgressMonitor());
			for (Element e : Plugins.elements("org.eclipse.wst.common.project.facet.core.facets"))
				if (e.getTagName().equals("config-factory") && arg.equals("install")
						&& ((Element) e.getParentNode().getParentNode()).getAttribute("facet").equals(version.getProjectFacet().getId()))
					out.println("install data model: facet " + DataModelFactory.createDataModel(Plugins.instance(e.getAttribute("class"),
							IDataModelProvider.class)).getStringProperty(IFacetDataModelProperties.FACET_ID));
			out.println("facets: " + facets.getProjectFacets());
			break;
		case "I7":
			IStrutsServletProvider provider = Plugins.create("com.ibm.etools.references.web.strutsServletProviders", IStrutsServletProvider.class).get(0);
			out.println("servlet provider valid: " + provider.isValid(project));
			IReferenceGeneratorProvider generator = Plugins.create("com.ibm.etools.references.referenceGenerators", IReferenceGeneratorProvider.class).get(0);
			IPath docRoot = Model2Util.getWorkspaceRelativeDocRootPath(component);
			// As the IDE's reference framework: the detector registered for portlet.xml reads the file's XML model.
			IFile portletXml = component.getRootFolder().getFile("WEB-INF/portlet.xml").getUnderlyingFile();
			for (Element d : Plugins.elements("com.ibm.etools.references.linkDetectors"))
				if (portletXml.exists() && d.getAttribute("fileName").equals(portletXml.getName())) {
					List<ILink> links = Plugins.instance(d.getAttribute("class"), ILinkDetectorProvider.class).detectLinks(
							new ReferenceElementFactory(), new SharedModel(portletXml, xmlModel(portletXml)), Collections.<IResolvedReference>emptySet());
					out.println("links in " + portletXml.getFullPath() + ": " + links);
					for (ILink link : links)
						out.println("references of " + link.getName() + ": " + generator.generateReferences(link,
								"web.reference.workspacePath", docRoot.append(link.getLinkText()).toString()));
				}
			break;
		case "I8":
			resolve(component, arg, args.length > 1 ? args[1] : "", out);
			break;
		case "I9":
			File config = DiskWorkspace.fileOf(Model2Util.fileFor(component, arg));
			Document doc;
			try (InputStream in = new java.io.FileInputStream(config)) {
				doc = DiskWorkspace.parseXml(in);
			}
			for (IStrutsConfigFileModifier modifier : Plugins.create("com.ibm.etools.struts.strutsConfigFileModifiers", IStrutsConfigFileModifier.class))
				modifier.process(doc, component);
			try (java.io.OutputStream o = new java.io.FileOutputStream(config)) {
				DiskWorkspace.writeXml(doc, o);
			}
			break;
		case "I10":
			IConfigFileIdentifier id = ConfigFileIdentifierQuizMaster.getIdentifiers().get(0);
			for (Element v : Plugins.elements("org.eclipse.wst.validation.validator")) {
				if (!v.getTagName().equals("run"))
					continue;
				StrutsConfigValidator validator = Plugins.instance(v.getAttribute("class"), StrutsConfigValidator.class);
				String filter = ((Element) v.getParentNode()).getElementsByTagName("filter").getLength() == 0 ? "*"
						: ((Element) ((Element) v.getParentNode()).getElementsByTagName("filter").item(0)).getAttribute("nameFilter");
				for (IFile file : id.getAllStrutsConfigFilesForComponent(component))
					if (file.getName().matches(filter.replace(".", "\\.").replace("*", ".*")))
						out.println(validator.getClass().getSimpleName() + " " + file.getProjectRelativePath() + ": "
								+ (file.exists() ? validator.validate(file) : "missing"));
			}
			break;
		case "I11":
			String portal = arg.length() > 0 && !arg.equals("ibm") ? arg : StrutsPortletUtil.getPortalVersion(project);
			out.println("portal " + portal + (ibm ? " IBM" : " JSR 168") + ": "
					+ StrutsPortletVersionMediator.getResourceVersionID(portal, !ibm));
			break;
		default:
			throw new IllegalArgumentException("unknown job " + job);
		}
		Map<String, Long> after = snapshot(dir, "", new TreeMap<String, Long>());
		for (Map.Entry<String, Long> e : after.entrySet())
			if (!e.getValue().equals(before.get(e.getKey())))
				out.println((before.containsKey(e.getKey()) ? "changed " : "wrote ") + e.getKey());
		for (String name : before.keySet())
			if (!after.containsKey(name))
				out.println("removed " + name);
	}

	// Starts each bundle's activator (Bundle-Activator of its META-INF/MANIFEST.MF), once.
	private static synchronized void startBundles() throws Exception {
		if (started)
			return;
		// What the OSGi framework sets: the locale (the IDE's file lookup finds national variants by it).
		if (System.getProperty("osgi.nl") == null)
			System.setProperty("osgi.nl", java.util.Locale.getDefault().toString());
		// Each bundle's activator is started here in the order Plugins.bundles gives, before any
		// job runs, whereas the OSGi framework in Eclipse resolves dependencies first and starts
		// lazily activated bundles only when one of their classes is first loaded.
		for (File root : Plugins.bundles()) {
			Manifest manifest;
			try (InputStream in = new java.io.FileInputStream(new File(root, "META-INF/MANIFEST.MF"))) {
				manifest = new Manifest(in);
			}
			String name = manifest.getMainAttributes().getValue("Bundle-SymbolicName").split(";")[0];
			Bundle bundle = DiskBundle.bundle(root, name);
			DiskBundle.start(Plugins.instance(manifest.getMainAttributes().getValue("Bundle-Activator"), BundleActivator.class), bundle);
		}
		started = true;
	}

	// The data model of the portlet wizard with the Struts portlet type; markups and modes as
	// "text/html:view,edit" arguments.
	private static IDataModel newPortletModel(IProject project, boolean ibm, String[] args) {
		for (Element e : Plugins.elements("com.ibm.etools.portlet.wizard.portletTypes"))
			if (e.getAttribute("id").equals(ibm ? "ibmportlet.struts" : "jsr.struts")) {
				IDataModelProvider provider = Plugins.instance(e.getAttribute("dataModelProvider"), IDataModelProvider.class);
				IDataModel model = DataModelFactory.createDataModel(provider);
				model.setProperty(PortletTypeExtensionDataModelProvider.TARGET_PROJECT, project);
				// The IDE stand-in registers no operations that extend others.
				model.setBooleanProperty(IDataModelProperties.ALLOW_EXTENSIONS, false);
				CommonPortletModeSupport modes = new CommonPortletModeSupport();
				for (String a : args)
					if (a.contains(":"))
						modes.setSupportedModes(a.substring(0, a.indexOf(':')), a.substring(a.indexOf(':') + 1).split(","));
				if (modes.getSupportedMarkupTypes().length > 0)
					model.setProperty(PortletTypeExtensionDataModelProvider.MODES, modes);
				return model;
			}
		throw new IllegalStateException("no portlet type");
	}

	// Shows the portlet type's pages; "bundle=<name>" types a bundle name into the page, "wait" keeps it open.
	private static void showPage(IDataModel model, boolean ibm, String[] args, PrintStream out) {
		Display display = new Display();
		Shell shell = new Shell(display);
		shell.setLayout(new org.eclipse.swt.layout.FillLayout());
		for (Element e : Plugins.elements("com.ibm.etools.portlet.wizard.portletTypes"))
			if (e.getAttribute("id").equals(ibm ? "ibmportlet.struts" : "jsr.struts"))
				for (DataModelWizardPage page : Plugins.instance(e.getAttribute("pageGroupFactory"), IExtendedPageGroupFactory.class).createExtendedPages(model)) {
					// The pages are created straight on a plain shell with no wizard dialog around
					// them, so nothing drives page flow or the Finish button as the IDE's wizard
					// does.
					page.createControl(shell);
					page.setVisible(true);
					shell.setText(page.getTitle());
					out.println("page " + page.getName() + ": " + page.getTitle() + " - " + page.getDescription());
					print(page.getControl(), "  ", out);
					for (String a : args)
						if (a.startsWith("bundle="))
							lastText(page.getControl()).setText(a.substring("bundle=".length()));
					out.println("complete: " + page.isPageComplete() + ", error: " + page.getErrorMessage());
				}
		shell.pack();
		shell.open();
		while (Arrays.asList(args).contains("wait") && !shell.isDisposed())
			if (!display.readAndDispatch())
				display.sleep();
		display.dispose();
	}

	private static void print(Control control, String indent, PrintStream out) {
		String text = control instanceof org.eclipse.swt.widgets.Label ? ((org.eclipse.swt.widgets.Label) control).getText()
				: control instanceof org.eclipse.swt.widgets.Button ? ((org.eclipse.swt.widgets.Button) control).getText()
						: control instanceof org.eclipse.swt.widgets.Text ? ((org.eclipse.swt.widgets.Text) control).getText()
								: control instanceof org.eclipse.swt.widgets.Group ? ((org.eclipse.swt.widgets.Group) control).getText() : "";
		out.println(indent + control.getClass().getSimpleName() + (text.length() > 0 ? " \"" + text + "\"" : "")
				+ (control.getEnabled() ? "" : " (disabled)") + (control.getVisible() ? "" : " (hidden)"));
		if (control instanceof org.eclipse.swt.widgets.Composite)
			for (Control child : ((org.eclipse.swt.widgets.Composite) control).getChildren())
				print(child, indent + "  ", out);
	}

	private static org.eclipse.swt.widgets.Text lastText(Control control) {
		org.eclipse.swt.widgets.Text last = control instanceof org.eclipse.swt.widgets.Text ? (org.eclipse.swt.widgets.Text) control : null;
		if (control instanceof org.eclipse.swt.widgets.Composite)
			for (Control child : ((org.eclipse.swt.widgets.Composite) control).getChildren())
				if (lastText(child) != null)
					last = lastText(child);
		return last;
	}

	// The New Action wizard: the contributions of the plug-ins give the superclass, the template the source.
	private static void generateAction(IVirtualComponent component, String fqcn, String formBean, PrintStream out) {
		Element action = Plugins.elements("com.ibm.etools.struts.wizards.actions").get(0);
		Element mapping = Plugins.elements("com.ibm.etools.struts.wizards.mappings").get(0);
		ActionData data = new ActionData(component, fqcn, formBean);
		GenericActionCodeGenContrib contribution = Plugins.instance(action.getAttribute("class"), GenericActionCodeGenContrib.class);
		ActionMappingCodeGenContrib mappingContribution = Plugins.instance(mapping.getAttribute("class"), ActionMappingCodeGenContrib.class);
		IStatus status = contribution.validateComponent(component);
		out.println("component: " + (status.isOK() ? "OK" : status.getMessage()));
		data.superclass = contribution.getDefaultSuperclassName(data);
		out.println("superclass: " + data.superclass + ", mapping page: " + mappingContribution.getDefaultSuperclassName(data)
				+ " or " + Arrays.asList(mappingContribution.getOtherSuperClasses()));
		out.println(Plugins.instance(action.getAttribute("template"), IWebRegionTemplate.class).generate(data));
	}

	private static final class ActionData implements IActionRegionData, ITypeRegionData, IWTRegionData {
		private final IVirtualComponent component;
		private final String fqcn;
		private final String formBean;
		String superclass;

		ActionData(IVirtualComponent component, String fqcn, String formBean) {
			this.component = component;
			this.fqcn = fqcn;
			this.formBean = formBean;
		}

		public String getPrefix() {
			return WizardUtils.fqcn2cn(fqcn);
		}

		public IVirtualComponent getComponent() {
			return component;
		}

		public String getJavaPackageName() {
			return fqcn.lastIndexOf('.') < 0 ? "" : fqcn.substring(0, fqcn.lastIndexOf('.'));
		}

		public String getSuperclassName() {
			return superclass;
		}

		public String getFormBeanType() {
			return formBean;
		}

		public Collection getForwards() {
			return Collections.emptyList();
		}

		public boolean isCFS() {
			return false;
		}

		public boolean isDC() {
			return false;
		}
	}

	// Link resolution: the controller-based link for the project's action servlet, then its resolver.
	private static void resolve(final IVirtualComponent component, final String raw, String module, PrintStream out) {
		Object servlet = ConfigFileIdentifierQuizMaster.getIdentifiers().get(0).getStrutsActionServlet(component);
		String servletClass = servletClass(servlet);
		Link source = new RawLink(component, raw);
		for (Element c : Plugins.elements("com.ibm.etools.struts.index.controllerBasedLinkConstructors")) {
			if (!c.getAttribute("servletClass").equals(servletClass))
				continue;
			Link link = Plugins.instance(c.getAttribute("class"), IControllerBasedLinkConstructor.class).getControllerBasedLink(source, module);
			out.println("link " + raw + ": " + link.getClass().getSimpleName());
			for (Element r : Plugins.elements("com.ibm.etools.links.resolution.linkResolvers"))
				if (r.getAttribute("linkClass").equals(link.getClass().getName()))
					out.println("resolution: " + Plugins.instance(r.getAttribute("class"), LinkResolver.class).resolve(link));
			if (link instanceof UriLink) {
				out.println("server path: " + ((UriLink) link).getServerRootRelativePath());
				for (ExtendedLinkResolver r : Plugins.create("com.ibm.etools.links.resolution.extendedLinkResolvers", ExtendedLinkResolver.class))
					if (r.accept(link, servlet))
						out.println("resolution: " + r.resolve(link, servlet));
			}
		}
	}

	// The XML model of a file as the IDE's model manager gives it: wst.xml's DOM over a structured document.
	private static IDOMModel xmlModel(IFile file) throws Exception {
		IStructuredDocument document = StructuredDocumentFactory.getNewStructuredDocumentInstance(new XMLSourceParser());
		try (InputStream in = file.getContents()) {
			// The content is always decoded as UTF-8, whereas Eclipse's model manager takes the
			// encoding from the file's XML declaration or content type.
			document.set(new String(readAll(in), java.nio.charset.StandardCharsets.UTF_8));
		}
		// The model is built directly instead of being taken from the model manager, so it is
		// neither shared with other readers nor reference-counted.
		DOMModelImpl model = new DOMModelImpl();
		model.setBaseLocation(file.getFullPath().toString());
		model.setStructuredDocument(document);
		return model;
	}

	private static final class RawLink extends Link implements ILinkWrapper {
		private final IVirtualComponent component;
		private final String raw;

		RawLink(IVirtualComponent component, String raw) {
			this.component = component;
			this.raw = raw;
		}

		public IPath getSourceLocation() {
			return Model2Util.getWorkspaceRelativeDocRootPath(component);
		}

		public IVirtualComponent getSourceComponent() {
			return component;
		}

		public String getRawLink() {
			return raw;
		}
	}

	private static String describe(Object servlet) {
		if (servlet instanceof PortletType)
			return "portlet " + ((PortletType) servlet).getPortletName().getValue() + " (" + servletClass(servlet) + ")";
		if (servlet instanceof Servlet)
			return "servlet " + ((Servlet) servlet).getServletName() + " (" + servletClass(servlet) + ")";
		return "none";
	}

	// The class of the Struts action servlet: the portlet's class, or the servlet's class name.
	private static String servletClass(Object servlet) {
		return servlet instanceof PortletType ? ((PortletType) servlet).getPortletClass()
				: servlet instanceof Servlet ? ((ServletType) ((Servlet) servlet).getWebType()).getClassName() : null;
	}

	private static byte[] readAll(InputStream in) throws java.io.IOException {
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;)
			out.write(buffer, 0, n);
		return out.toByteArray();
	}

	private static Map<String, Long> snapshot(File dir, String prefix, Map<String, Long> result) {
		File[] files = dir.listFiles();
		for (int i = 0; files != null && i < files.length; i++)
			if (files[i].isDirectory())
				snapshot(files[i], prefix + files[i].getName() + "/", result);
			else
				result.put(prefix + files[i].getName(), files[i].lastModified() * 31 + files[i].length());
		return result;
	}
}
