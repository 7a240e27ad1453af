/*
 * Supplies the wizard data model for a Struts portlet built on the JSR 168 API. It adds four
 * properties to the inherited set (resource bundle creation, package and name, and the source
 * package fragment root) and gives each a default. getDefaultProperty derives the bundle package
 * from the Java resource package and finds the root through the target project's source folder.
 * validate rejects an existing component that already defines a Struts action servlet, and any
 * "jsr.struts" facet selected at a version other than "6.0", before the inherited checks run.
 * getDefaultOperation returns a StrutsJSRPortletCreationOperation bound to this data model.
 */
package com.ibm.etools.struts.portlet.wizards.project;

import com.ibm.etools.model2.base.util.Model2Util;
import com.ibm.etools.portlet.wizard.ext.PortletCreationResourceEntry;
import com.ibm.etools.portlet.wizard.ext.PortletDataModelUtil;
import com.ibm.etools.portlet.wizard.ext.PortletTypeExtensionDataModelProvider;
import com.ibm.etools.struts.configFile.id.contributions.ConfigFileIdentifierQuizMaster;
import com.ibm.etools.struts.portlet.StrutsPortletPlugin;
import com.ibm.etools.struts.portlet.nls.ResourceHandler;

import java.util.Iterator;
import java.util.Set;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.osgi.util.NLS;
import org.eclipse.wst.common.componentcore.datamodel.properties.IFacetDataModelProperties;
import org.eclipse.wst.common.componentcore.datamodel.properties.IFacetProjectCreationDataModelProperties;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModelOperation;

public class StrutsJSRPortletCreationDataModelProvider extends PortletTypeExtensionDataModelProvider implements IStrutsPortletDataModelProperties{
	
	/**
	 * No extra resource entries are contributed for this portlet type.
	 */
	protected PortletCreationResourceEntry[] getPortletResourceEntries() {
		return new PortletCreationResourceEntry[0];
	}	
	
	/* (non-Javadoc)
	 * @see org.eclipse.wst.common.frameworks.datamodel.AbstractDataModelProvider#getDefaultOperation()
	 */
	public IDataModelOperation getDefaultOperation() {
		return new StrutsJSRPortletCreationOperation(getDataModel());
	}
	
	public Object getDefaultProperty(java.lang.String propertyName){
		// Only the four properties added in getPropertyNames get defaults here; every other name
		// is passed to the superclass.
		if (RESOURCE_BUNDLE_CREATE.equals(propertyName)){
			return Boolean.TRUE;
		}else if (RESOURCE_BUNDLE_PKG.equals(propertyName)){
			return getDefaultResourceBundlePackage();
		}else if (RESOURCE_BUNDLE_NAME.equals(propertyName)){
			return "ApplicationResources";
		}else if (PKG_FRAGMENT_ROOT.equals(propertyName)){
			return getDefaultPackageFragmentRoot();
		}
		return super.getDefaultProperty(propertyName);
	}

	public IPackageFragmentRoot getDefaultPackageFragmentRoot() {
		// Returns null when the project has no Java nature or no source folder is found.
		IVirtualComponent component= getComponent(model);
		IJavaProject javaProject= JavaCore.create(component.getProject());
	    if (javaProject!=null){
	    	IFolder sourceFolder=Model2Util.getSourceFolder(javaProject.getProject());
	    	if (sourceFolder!=null){
		    	return javaProject.getPackageFragmentRoot(sourceFolder);
	    	}
	    }
		return null;
	}	
		
	public Set getPropertyNames() {
		// The names are added to the set returned by the superclass, so the data model accepts
		// these properties alongside the inherited ones.
		Set propertyNames=super.getPropertyNames();
		propertyNames.add(RESOURCE_BUNDLE_CREATE);
		propertyNames.add(RESOURCE_BUNDLE_PKG);
		propertyNames.add(RESOURCE_BUNDLE_NAME);
		propertyNames.add(PKG_FRAGMENT_ROOT);
		return propertyNames;
	}
	

	/* (non-Javadoc)
	 * @see org.eclipse.wst.common.frameworks.datamodel.AbstractDataModelProvider#validate(java.lang.String)
	 */
	public IStatus validate(String propertyName) {
		if (model== null) return null;
		// The action servlet check only applies when adding to an existing component, since a new
		// one cannot already have Struts configured.
		if (!PortletDataModelUtil.isCreatingNewComponent(getDataModel())){
			IVirtualComponent component= getComponent(getDataModel());
			if (ConfigFileIdentifierQuizMaster.hasActionServletDefined(component))
				return new Status(IStatus.ERROR, StrutsPortletPlugin.getPluginId(), 0, 
									    ResourceHandler.wizard_project_validate_struts_exists, null);
		}

		IFacetProjectCreationDataModelProperties.FacetDataModelMap  map;
		// Failure to read the facet map is treated like an absent map, and the facet version check
		// is then skipped.
		try{
			map = (IFacetProjectCreationDataModelProperties.FacetDataModelMap) PortletDataModelUtil.getProperty(model, 
				IFacetProjectCreationDataModelProperties.FACET_DM_MAP);
		}catch (RuntimeException ex){
			//do nothing
			map=null;
		}
		
		if (map!=null){
			Iterator iter=map.values().iterator();
			while (iter.hasNext()) {
				IDataModel dataModel = (IDataModel) iter.next();
				String facetID=dataModel.getStringProperty(IFacetDataModelProperties.FACET_ID);
				// Only the data model of the facet this provider installs is checked; all other
				// facets are ignored.
				if (!getInstallingFacetId().equals(facetID))
					continue;
				String strutsFacetVersionSelected=dataModel.getStringProperty(IFacetDataModelProperties.FACET_VERSION_STR);
				// The first selected version that differs from the valid one ends validation with
				// an error naming that version.
				if (!getValidInstallingFacetVersion().equals(strutsFacetVersionSelected))
					return new Status(IStatus.ERROR, StrutsPortletPlugin.getPluginId(), 0, 
							    NLS.bind(ResourceHandler.facet_install_error_badVersion, strutsFacetVersionSelected), null);
			}//end while
		}//end if
		return super.validate(propertyName);
	}
	
	private String getDefaultResourceBundlePackage(){
		String packagePrefix=getDefaultPackagePrefix();
		// A prefix "com.example" gives "com.example.resources"; an empty prefix gives an empty
		// package.
		return (packagePrefix.length()==0)
					? ""
					: new StringBuffer(packagePrefix).append('.').append("resources").toString();
	}	
	
	private String getDefaultPackagePrefix(){
		return (String) PortletDataModelUtil.getDefaultProperty(model, "IPortletAPIExtensionDataModelProperties.javaResourcePkg"); 
	}
		
	private IVirtualComponent getComponent(IDataModel m){
		IProject p= PortletDataModelUtil.getTargetProject(m);
		return Model2Util.findComponent(p);
	}
	
	// Overrided methods ///////
	
	protected boolean isGenerateCustomPortletClassByDefault() {
		return false;
	}
	
	protected String getDefaultPortletSuperClass() {
		return "com.ibm.portal.struts.portlet.StrutsPortlet";
	}
	

	//	 ID for the facet to be installed
	protected String getInstallingFacetId() {
		return "jsr.struts";
	}
	
	protected String getValidInstallingFacetVersion(){
		return "6.0";
	}

}
