/*
 * Decides whether a component belongs to a Struts portlet project by checking its project for the
 * JSR 168 or legacy SPF facet. That check is used to validate wizard targets and to pick an action
 * superclass. getDefaultSuperClassNameFromExtension calls the superclass lookup first, and only
 * when it returns the marker string does kludgeSCN choose a class by facet, testing JSR 168 before
 * legacy.
 */
package com.ibm.etools.struts.portlet.wizards;

import com.ibm.etools.struts.nls.ResourceHandler;
import com.ibm.etools.struts.portlet.StrutsPortletPlugin;
import com.ibm.etools.struts.portlet.util.StrutsPortletUtil;
import com.ibm.etools.struts.wizards.actions.IActionRegionData;
import com.ibm.etools.struts.wizards.wrf.IStrutsRegionData;
import com.ibm.etools.webtools.wizards.basic.TypeWizardUtil;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

/**
 * Specific dialect-related wizard utilities.
 *  
 */
public class WizardUtils extends
		com.ibm.etools.struts.wizards.wrf.WizardUtils {

	public WizardUtils(IStrutsRegionData srd, TypeWizardUtil tw) {
		super(srd, tw);
	}

	public static boolean isSPFComponent(IVirtualComponent vc) {
		// True when either facet is present; a null component gives false.
		return (isJSR168SPFComponent(vc) || isLegacySPFComponent(vc));
	}

	public static boolean isLegacySPFComponent(IVirtualComponent vc) {

		if (vc != null) {
			if (StrutsPortletUtil.hasSPFLegacyFacet(vc.getProject())) {
				return true;
			}
		}
		return false;
	}

	public static boolean isJSR168SPFComponent(IVirtualComponent vc) {

		if (vc != null) {
			if (StrutsPortletUtil.hasSPFJSR168Facet(vc.getProject())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A null component yields null rather than a status, so callers must check for it; a component
	 * with neither facet gets an ERROR status naming it.
	 */
	public static IStatus validateComponent(IVirtualComponent component) {
		if (component != null) {
			if (isSPFComponent(component))
				return Status.OK_STATUS;
			else {
				return new Status(IStatus.ERROR,
						StrutsPortletPlugin.getPluginId(), IStatus.ERROR,
						NLS.bind(ResourceHandler.wizard_common_project_bad,
								component.getName()), null);
			}
		}
		return null;
	}

	/**
	 * Dupe of superclass, but lets us detect if kludge worked.
	 * 
	 * If the superclass method returns $kludge then the
	 * "com.ibm.etools.struts.wizards.actions" extension did not fire for the
	 * current action wizard's target component.
	 *  
	 */
	public static String getDefaultSuperClassNameFromExtension(

	IActionRegionData ard) {
		String defSCN = com.ibm.etools.struts.wizards.wrf.WizardUtils
				.getDefaultSuperClassNameFromExtension(ard);
		// isEmpty is tested before equals, so a null or empty name from the superclass passes
		// through unchanged.
		if (!isEmpty(defSCN) && defSCN.equals(KLUDGE_SCN_MARKER)) {
			defSCN = kludgeSCN(ard);
			isValidSuperclassName(ard, defSCN);
		}

		return defSCN;
	}

	protected final static String KLUDGE_SCN_MARKER = "$kludge"; // invalid fqn

	/**
	 * Called only if the standard superclass mechanism doesn't work. This means
	 * the current component did not trigger the
	 * "com.ibm.etools.struts.wizards.action" extension.
	 *  
	 */
	protected static String kludgeSCN(IActionRegionData ard) {
		String defSCN = null;
		IVirtualComponent component = getComponent(ard);

		if (component == null)
			return null;

		// A project with both facets gets the JSR 168 class because that test comes first; one
		// with neither facet gets null.
		if (isJSR168SPFComponent(component)) {
			defSCN = "com.ibm.portal.struts.action.StrutsAction";
		} else if (isLegacySPFComponent(component)) {
			defSCN = "com.ibm.wps.struts.action.StrutsAction";
		}

		return defSCN;
	}

	/**
	 * Each call builds a new one-element array holding the plain Struts Action class.
	 */
	public static String[] getOtherSuperClasses() {
		String[] classes = {
				"org.apache.struts.action.Action",//$NON-NLS-1$
		};
		return classes;
	}

}
