package com.ibm.etools.struts.portlet.util;

import com.ibm.etools.model2.base.facet.ProjectFacetUtil;
import com.ibm.etools.model2.base.util.Model2Util;
import com.ibm.etools.portlet.PortletArtifactEdit;
import com.ibm.etools.portlet.wizard.ext.PortletDataModelUtil;
import com.ibm.etools.portlet.wizard.internal.PortalversionUtil;
import com.ibm.etools.portlet.wizard.internal.newportlet.InitParamEntry;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.componentcore.resources.IVirtualFolder;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.IProjectFacet;

/**
 * Util class for getting portlet model objects.
 */
public class StrutsPortletUtil {

	/**
	 * Facet ID of JSR 168 Struts Portlet.
	 */
	private static final String SPF168_FACET_ID = "jsr.struts";

	/**
	 * Facet ID of legacy Struts Portlet.
	 */
	private static final String IBMPORTLET_FACET_ID = "ibmportlet.struts";

	/**
	 * Determines whether the given component has a JSR 168 portlet.
	 * 
	 * @param virtualComponent A virtual component of a project.
	 * @return <code>true</code> if the project has a JSR 168 portlet,
	 *         <code>false</code> otherwise.
	 */
	public static boolean hasJSR168Portlet(IVirtualComponent virtualComponent) {

		String portletType = getPortletType(virtualComponent);

		// Calling equals on the literal means a null type from a missing portlet.xml yields false
		// instead of throwing.
		return "JSR168".equals(portletType);
	}

	/**
	 * Determines whether the given component has a legacy portlet.
	 * 
	 * @param virtualComponent A virtual component of a project.
	 * @return <code>true</code> if the project has a legacy portlet,
	 *         <code>false</code> otherwise.
	 */
	public static boolean hasLegacyPortlet(IVirtualComponent virtualComponent) {

		String portletType = getPortletType(virtualComponent);

		return "WP4".equals(portletType);
	}

	/**
	 * Creates a PortletArtifactEdit for read.
	 * 
	 * @param virtualComponent A virtual component of a project.
	 * @return A PortletArtifactEdit object.
	 */
	public static PortletArtifactEdit getPortletArtifactEditForRead(
			IVirtualComponent virtualComponent) {
		return getPortletArtifactEdit(virtualComponent, true);
	}

	/**
	 * Creates a PortletArtifactEdit for write.
	 * 
	 * @param virtualComponent A virtual component of a project.
	 * @return A PortletArtifactEdit object.
	 */
	public static PortletArtifactEdit getPortletArtifactEditForWrite(
			IVirtualComponent virtualComponent) {
		return getPortletArtifactEdit(virtualComponent, false);
	}

	/**
	 * Gets the portlet.xml file of the project.
	 * 
	 * @param virtualComponent A virtual component of a project.
	 * @return A 'portlet.xml' file as an IFile.
	 */
	public static IFile getPortletXMLFile(IVirtualComponent virtualComponent) {
		// The path is relative to the component root folder. The component must not be null. A
		// handle is returned even if portlet.xml does not exist.
		IPath porletXMLPath = new Path("WEB-INF/portlet.xml");
		return virtualComponent.getRootFolder().getFile(porletXMLPath)
				.getUnderlyingFile();
	}

	private static final String WPS60_SPF_JAR = "lib/wp.struts.tlds.common.jar";

	/**
	 * Determines whether this component contains the jar implying the component
	 * is a WPS 6.0 Struts Portlet Project or not.
	 * 
	 * @param virtualComponent A virtual component of a project.
	 * @return <code>true</code> if the project is a WPS 6.0 Struts Portlet
	 *         Project, <code>false</code> otherwise.
	 */
	public static boolean hasWps60SPFJar(IVirtualComponent virtualComponent) {
		// A null component counts as not having the jar.
		if (virtualComponent != null) {
			return hasFile(virtualComponent, WPS60_SPF_JAR);
		} else {
			return false;
		}
	}

	/**
	 * Determines, by checking that the WPS 6.0 struts library is present,
	 * whether the given project is a Portal 6 Struts Portlet or not.
	 * 
	 * @param project A project.
	 * @return <code>true</code> if the project is a WPS 6.0 Struts Portlet
	 *         Project, <code>false</code> otherwise.
	 */
	public static boolean hasWps60SPFJar(IProject project) {
		if (project != null) {
			IVirtualComponent virtualComponent = Model2Util
					.findComponent(project);
			return hasWps60SPFJar(virtualComponent);
		} else {
			return false;
		}
	}

	private static final String V6_STRUTS_FRAMEWORK = "lib/PortalStrutsCommon.jar";

	/**
	 * Determines, by checking that the Struts Portlet Framework library is
	 * present, whether the given project is a Struts Portlet Project or not.
	 * 
	 * @param virtualComponent A virtual component of a project.
	 * @return <code>true</code> if the component is a Struts Portlet Project,
	 *         <code>false</code> otherwise.
	 */
	public static boolean hasSPF(IVirtualComponent virtualComponent) {
		if (virtualComponent != null) {
			return hasFile(virtualComponent, V6_STRUTS_FRAMEWORK);
		} else {
			return false;
		}
	}

	/**
	 * Determines whether WEB-INF/X exists.
	 * 
	 * @param virtualComponent A virtual component of a project.
	 * @param filePath <code>WEB-INF</code> relative file path.
	 * @return <code>true</code> if the WEB-INF/filePath exists,
	 *         <code>false</code> otherwise.
	 */
	private static boolean hasFile(IVirtualComponent virtualComponent,
			String filePath) {
		// The relative path is appended to the WEB-INF path and resolved against the project, e.g.
		// WEB-INF path plus "lib/PortalStrutsCommon.jar".
		IPath path = Model2Util.getWEBINFPath(virtualComponent)
				.append(filePath);
		IProject project = virtualComponent.getProject();
		IFile file = project.getFile(path);
		return file.exists();
	}

	/**
	 * Gets the portlet type for the project corresponding to the given
	 * component.
	 * 
	 * @param virtualComponent A virtual component of a project.
	 * @return The portlet type, or <code>null</code> if there is no portlet XML
	 *         file.
	 */
	private static String getPortletType(IVirtualComponent virtualComponent) {

		// The edit must be disposed once read. The finally block releases it even if
		// getPortletType throws.
		PortletArtifactEdit portletArtifactEdit = null;

		try {
			portletArtifactEdit = getPortletArtifactEditForRead(virtualComponent);
			if (portletArtifactEdit == null) {
				return null;
			} else {
				return portletArtifactEdit.getPortletType();
			}
		} finally {
			if (portletArtifactEdit != null) {
				// Release model
				portletArtifactEdit.dispose();
			}
		}
	}

	/**
	 * Gets the PortletArtifactEdit corresponding to the portlet.xml file in the
	 * project corresponding to the given component.
	 * 
	 * @param virtualComponent A virtual component of a project.
	 * @param isReadOnly
	 * @return <code>null</code> if no portlet.xml file exists in the project.
	 */
	public static PortletArtifactEdit getPortletArtifactEdit(
			IVirtualComponent virtualComponent, boolean isReadOnly) {

		// Returns null when portlet.xml is absent, so callers must handle null. The flag chooses
		// between a read edit and a write edit.
		if (hasPortletXML(virtualComponent)) {
			return isReadOnly ? PortletArtifactEdit
					.getPortletArtifactEditForRead(virtualComponent)
					: PortletArtifactEdit
							.getPortletArtifactEditForWrite(virtualComponent);
		} else {
			return null;
		}
	}

	private final static IPath PORTLET_XML_PATH = new Path(
			"WEB-INF/portlet.xml"); //$NON-NLS-1$

	/**
	 * Gets whether a file WEB-INF/portlet.xml exists.
	 */
	private static boolean hasPortletXML(IVirtualComponent virtualComponent) {

		// Returns false for a null or nonexistent component, a missing root folder, or a file that
		// does not both exist and is accessible.
		if (virtualComponent != null && virtualComponent.exists()) {
			IVirtualFolder rootFolder = virtualComponent.getRootFolder();
			IContainer rootFolderContainer = rootFolder == null ? null
					: rootFolder.getUnderlyingFolder();

			if (rootFolderContainer != null) {
				IFile file = rootFolderContainer.getFile(PORTLET_XML_PATH);

				if (file.exists() && file.isAccessible()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Adds a single portlet init param (key-value pair) to the IDataModel.
	 * 
	 * @param model The IDataModel to append to.
	 * @param paramName The portlet init params key.
	 * @param paramValue the portlet init params value.
	 */
	public static void addPortletInitParamToDataModel(IDataModel model,
			String paramName, String paramValue) {

		// Appends one entry after the existing ones. Duplicate keys are not checked.
		InitParamEntry newEntry = new InitParamEntry();
		newEntry.setKey(paramName);
		newEntry.setValue(paramValue);
		InitParamEntry[] initParams = (InitParamEntry[]) PortletDataModelUtil
				.getProperty(model,
						"IPortletAPIExtensionDataModelProperties.INITPARAMS");
		InitParamEntry[] newParams = (InitParamEntry[]) null;
		// An unset property becomes a one-element array.
		if (initParams == null) {
			newParams = new InitParamEntry[] { newEntry };
		} else {
			// The array grows by one, e.g. 3 existing entries become 4 with the new entry at index
			// 3.
			newParams = new InitParamEntry[initParams.length + 1];
			System.arraycopy(initParams, 0, newParams, 0, initParams.length);
			newParams[newParams.length - 1] = newEntry;
		}
		// The property is replaced by the new array rather than modified in place.
		PortletDataModelUtil.setProperty(model,
				"IPortletAPIExtensionDataModelProperties.INITPARAMS", newParams);
	}

	/**
	 * Add portlet init params (key-value pairs) to the IDataModel.
	 * 
	 * @param model The IDataModel to append to.
	 * @param paramPairs The portlet init params String[][].
	 */
	public static void addPortletInitParamsToDataModel(IDataModel model,
			String[][] paramPairs) {

		// Confirm that function should be run.
		if ((model == null) || (paramPairs == null)) {
			// Null input leaves the model untouched.
			return;
		}

		int numEntries = paramPairs.length;
		if (numEntries < 1) {
			// An empty pairs array also changes nothing.
			return;
		}

		// Create new init params array.
		InitParamEntry newParams[] = new InitParamEntry[numEntries];
		for (int i = 0; i < numEntries; i++) {
			InitParamEntry entry = new InitParamEntry();
			// Each row needs at least two elements: key at index 0 and value at index 1. Extra
			// elements are ignored, and a shorter row throws ArrayIndexOutOfBoundsException.
			entry.setKey(paramPairs[i][0]);
			entry.setValue(paramPairs[i][1]);
			newParams[i] = entry;
		}

		// Combine and append new params onto existing IDataModel params.
		InitParamEntry[] initParams = (InitParamEntry[]) PortletDataModelUtil
				.getProperty(model,
						"IPortletAPIExtensionDataModelProperties.INITPARAMS");

		// New entries go after the existing ones.
		newParams = combineInitParamEntry(initParams, newParams);
		PortletDataModelUtil.setProperty(model,
				"IPortletAPIExtensionDataModelProperties.INITPARAMS", newParams);

		return;
	}

	/**
	 * Combines two InitParamEntry arrays.
	 * 
	 * @param initParams
	 * @param newParams
	 */
	private static InitParamEntry[] combineInitParamEntry(
			InitParamEntry[] initParams, InitParamEntry[] newParams) {
		// When one side is null or empty, the other array itself is returned, not a copy. If both
		// are null, the result is null.
		if ((initParams == null) || (initParams.length < 1)) {
			// First array is null or empty.
			return newParams;
		} else if ((newParams == null) || (newParams.length < 1)) {
			// Second array is null or empty.
			return initParams;
		}

		// Otherwise, combine the two arrays.
		InitParamEntry[] combinedParam = new InitParamEntry[initParams.length
				+ newParams.length];
		// Existing entries come first, e.g. 2 old plus 3 new fill indices 0-1 and then 2-4.
		System.arraycopy(initParams, 0, combinedParam, 0, initParams.length);
		System.arraycopy(newParams, 0, combinedParam, initParams.length,
				newParams.length);

		return combinedParam;
	}

	/**
	 * Gets whether the project has the JSR 168 Struts SPF framework facet.
	 */
	public static final boolean hasSPFJSR168Facet(IProject project) {
		return hasProjectFacet(project, SPF168_FACET_ID);
	}

	/**
	 * Gets whether the project has the legacy Struts SPF framework facet.
	 */
	public static final boolean hasSPFLegacyFacet(IProject project) {
		return hasProjectFacet(project, IBMPORTLET_FACET_ID);
	}

	/**
	 * A project that is not faceted never has the facet.
	 */
	private static final boolean hasProjectFacet(IProject project,
			String facetId) {
		IFacetedProject fp = ProjectFacetUtil.getFacetedProject(project);

		if (fp != null) {
			IProjectFacet configuredFacet = ProjectFacetUtil
					.getProjectFacet(facetId);
			return fp.hasProjectFacet(configuredFacet);
		} else {
			return false;
		}
	}

	/**
	 * Gets the portal version of the given project: "8.0.85", "8.0", "7.0",
	 * "6.1", or "6.0" if none of the newer versions applies.
	 * 
	 * @param project the input project to find its portal version
	 * @return the portal version of the input project
	 */
	public static String getPortalVersion(IProject project) {
		// Order matters because the first match wins. The Portal 8.0 on WAS 8.5 check must precede
		// the plain 8.0 check, or such projects would report "8.0".
		if (PortalversionUtil.isPortal80WAS85AndHigherProject(project)) {
			return "8.0.85";
		}
		if (PortalversionUtil.isPortal80Project(project)) {
			return "8.0";
		}
		if (PortalversionUtil.isPortal70Project(project)) {
			return "7.0";
		}
		if (PortalversionUtil.isPortal61Project(project)) {
			return "6.1";
		}

		// Any project matching none of the checks is reported as 6.0.
		return "6.0";

	}
}
