/*
 * Configures a Struts portlet for the IBM portlet API (not JSR 168) by queueing EMF edit commands
 * against the web module's deployment descriptor. createUpdateWebEditModelCommands looks up the
 * servlet whose display name is derived from the portlet name. It queues a command to set that
 * servlet's class, then commands to add the wizard's init parameters and a welcome file for each
 * markup and mode pair. The commands are only appended to the caller's list and change nothing
 * until they are executed. updateExistingPortletAppModel separately merges keywords straight into
 * the language entries of the concrete portlets whose application matches the data model's UID.
 */
package com.ibm.etools.struts.portlet.wizards.project;

import com.ibm.etools.portal.model.PortletAppModel;
import com.ibm.etools.portal.model.wps.ConcretePortlet;
import com.ibm.etools.portal.model.wps.ConcretePortletApp;
import com.ibm.etools.portal.model.wps.Language;
import com.ibm.etools.portal.model.wps.PortletAppDef;
import com.ibm.etools.portlet.wizard.ext.CommonPortletModeSupport;
import com.ibm.etools.portlet.wizard.ext.PortletDataModelUtil;
import com.ibm.etools.portlet.wizard.ibm.ext.NamingConventions;
import com.ibm.etools.portlet.wizard.internal.newportlet.InitParamEntry;
import com.ibm.etools.struts.portlet.StrutsPortletPlugin;
import com.ibm.etools.struts.portlet.util.StrutsPortletUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.jst.j2ee.common.CommonFactory;
import org.eclipse.jst.j2ee.common.ParamValue;
import org.eclipse.jst.j2ee.web.componentcore.util.WebArtifactEdit;
import org.eclipse.jst.j2ee.webapplication.InitParam;
import org.eclipse.jst.j2ee.webapplication.Servlet;
import org.eclipse.jst.j2ee.webapplication.ServletType;
import org.eclipse.jst.j2ee.webapplication.WebApp;
import org.eclipse.jst.j2ee.webapplication.WebType;
import org.eclipse.jst.j2ee.webapplication.WebapplicationFactory;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;
import org.eclipse.jst.j2ee.webapplication.WelcomeFile;
import org.eclipse.jst.j2ee.webapplication.WelcomeFileList;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

public class StrutsIBMPortletCreationOperation extends StrutsPortletCreationOperation{
	
	/*
	 * Portlet Config Parameters
	 */
	private static final String PORTLET_CONFIG_PARAMS_5_1 = "";
	
	/*
	 * Portlet Config Parameters
	 */
	private static final String PORTLET_CONFIG_PARAMS_6_0 = "";
		
	/*
	 * Servlet Init Param
	 */
	private static final String[][] SERVLET_INIT_PARAMS= new String[][]{
		{"struts-servlet-mapping", "*.do"},
		{"ModuleSearchPath", "markupName, mode, locale"},
		{"IncludesSearchPath", "manufacturer, model, version"},
		{"EditModeLabel", "edit"},
		{"ConfigureModeLabel", "configure"},
		{"HelpModeLabel", "help"},
		{"ViewModeLabel", "view"}
	};

	public StrutsIBMPortletCreationOperation(IDataModel dataModel) {
		super(dataModel);
	}


	protected boolean isJSR168() {
		return false;
	}

	protected String getPortletClass() {
		return "com.ibm.wps.portlets.struts.WpsStrutsPortlet";
	}

	/**
	 * Only the data model is changed here; the pairs reach web.xml later through
	 * createAddInitParamCommands.
	 */
	protected void addPortletInfoForWebXML() {
		StrutsPortletUtil.addPortletInitParamsToDataModel(model, SERVLET_INIT_PARAMS);
	}

	protected void addPortletInfoForPortletXML() {		
	}
	
	
	/**
	 * The servlet class command is queued before the init parameter commands, and all of them
	 * target the same servlet, which each helper looks up again on its own.
	 */
	protected void createUpdateWebEditModelCommands(List commandList, WebArtifactEdit webAppEdit) {
		createUpdateServletClassCommand(commandList, webAppEdit);	//Update Portlet Class
		createAddInitParamCommands(commandList, webAppEdit);		//Update Portlet Init Params
		createAddWelcomeEntriesCommands(commandList, webAppEdit);		
	}
	
	private String getPortalVersion() {
		return "6.0";
	}

	/**
	 * Returns the first servlet whose display name equals the name NamingConventions derives from
	 * the portlet name. It returns null when the web app has no servlets or the derived name is
	 * null or empty, so the callers then queue nothing.
	 */
	private Servlet getTargetServlet(WebArtifactEdit webEdit){
		WebApp webApp= webEdit.getWebApp();
		EList servlettList=webApp.getServlets();
		if (servlettList==null || servlettList.isEmpty())
			return null;
		String portletName=(String) PortletDataModelUtil.getProperty(model, 
				  "IPortletAPIExtensionDataModelProperties.PORTLET_NAME");
		String servletName=NamingConventions.getServletDisplayName(portletName);
		if (servletName==null || servletName.length()==0)
			return null;
		Iterator iter= servlettList.iterator();
		while(iter.hasNext()){
			Servlet aServlet=(Servlet) iter.next();
			if (servletName.equals(aServlet.getDisplayName()))
				return aServlet;
		}//end while
		return null;
	}
	
	private void createUpdateServletClassCommand(List commandList, WebArtifactEdit webEdit){
		Servlet servlet=getTargetServlet(webEdit);
		if (servlet==null)
			return;
		// The class name can only be set on a ServletType; a servlet whose web type is not a
		// ServletType gets no command.
		WebType webType=servlet.getWebType();
		if (webType instanceof ServletType){
			ServletType servletType=(ServletType) webType;
			commandList.add(SetCommand.create(getEditingDomain(webEdit), servletType, 
					  WebapplicationPackage.eINSTANCE.getServletType_ClassName(), getPortletClass())); 
		}
	}
	
	private void createAddInitParamCommands(List commandList, WebArtifactEdit webEdit){
		Servlet servlet=getTargetServlet(webEdit);
		if (servlet==null)
			return;
		// Each entry's key and value become one parameter, and all of them go into a single
		// AddCommand.
		InitParamEntry[] initParams= (InitParamEntry[]) PortletDataModelUtil.getProperty(model, 
  				"IPortletAPIExtensionDataModelProperties.INITPARAMS");
		//is it j2ee version 1.2 or 1.3
		int versionID= webEdit.getWebApp().getJ2EEVersionID();
		// Version IDs 12 and 13 mean J2EE 1.2 and 1.3, whose servlet stores InitParam objects in
		// its params feature. Any other ID uses the 1.4 form of ParamValue objects in initParams.
		if (versionID==12 || versionID==13){
			WebapplicationFactory factory= WebapplicationPackage.eINSTANCE.getWebapplicationFactory();
			List value = new ArrayList();
			for (int i = 0; i < initParams.length; i++) {
				InitParam initParam= factory.createInitParam();
				initParam.setParamName(initParams[i].getKey());
				initParam.setParamValue(initParams[i].getValue());
				value.add(initParam);
			}
			commandList.add(AddCommand.create(getEditingDomain(webEdit), servlet,  
					  WebapplicationPackage.eINSTANCE.getServlet_Params(),  
					  value));
			return;
		}else{
			//j2ee version 1.4		
			List value = new ArrayList();
			for (int i = 0; i < initParams.length; i++) {
				ParamValue paramValue= CommonFactory.eINSTANCE.createParamValue();
				paramValue.setName(initParams[i].getKey());
				paramValue.setValue(initParams[i].getValue());
				value.add(paramValue);
			}

			commandList.add(AddCommand.create(getEditingDomain(webEdit), servlet,  
					WebapplicationPackage.eINSTANCE.getServlet_InitParams(),  
					value));
		}//end if
	}

	private void createAddWelcomeEntriesCommands(List commandList, WebArtifactEdit webEdit){
		//check if the welcome file is already there or not
		WebApp webApp=webEdit.getWebApp();
		// Without a welcome file list there is nothing to add to, so the problem is logged and no
		// commands are queued.
		WelcomeFileList wlcList=webApp.getFileList();
		if (wlcList==null){
			StrutsPortletPlugin.getLogger().log("Failed to get welcome file list from web edit model");
			return;
		}
		EList wlcFiles= wlcList.getFile();
		// Collects the welcome files already declared so that a path is never queued a second time
		// when it is already in the descriptor.
		HashSet existingWelcomeFiles= new HashSet(wlcFiles.size());
		Iterator iter= wlcFiles.iterator();
		while(iter.hasNext()){
			WelcomeFile wlcFile=(WelcomeFile)iter.next();
			existingWelcomeFiles.add(wlcFile.getWelcomeFile());
		}//end while
		String welcomeFileName=WELCOME_FILE_NAME;
		
		//for each markup and mode, welcomefile should be added
		String WEB_ROOT_PREFIX= new StringBuilder(String.valueOf('/')).append(welcomeFileName).toString();
		CommonPortletModeSupport modes= (CommonPortletModeSupport)PortletDataModelUtil.getProperty(model,
				"IPortletAPIExtensionDataModelProperties.MODES");
		String[] supportedMarkupTypes= modes.getSupportedMarkupTypes();
		for (int i = 0; i < supportedMarkupTypes.length; i++) {
			String[] supportedModes= modes.getSupportedModes(supportedMarkupTypes[i]);
			for (int j = 0; j < supportedModes.length; j++) {
				// One Struts module name is derived from each supported markup and mode pair. The
				// markup is first converted to the portal's markup type name, and isJSR168 is
				// false here.
				String strutsModuleName=MarkupModeModuleCreator.getStrutsModuleNameFromMarkupAndMode(
						//markup converter from portlet markup name to WPS defined markup type name
						getConvertedSupportedMarkupType(supportedMarkupTypes[i]),
						supportedModes[j],
						isJSR168()
				);
				String welcomeFile;
				// For a module name "m" the entry is "m/" plus WELCOME_FILE_NAME; an empty module
				// name gives WELCOME_FILE_NAME alone, with no leading slash.
				if (strutsModuleName.length()>0){
					welcomeFile=new StringBuilder(String.valueOf(strutsModuleName)).append(WEB_ROOT_PREFIX).toString();
				}else{
					welcomeFile=new StringBuilder(String.valueOf(strutsModuleName)).append(welcomeFileName).toString();
				}
				//now ready to add the welcome file
				if (!existingWelcomeFiles.contains(welcomeFile)){
					WebapplicationFactory factory= WebapplicationPackage.eINSTANCE.getWebapplicationFactory();
					WelcomeFile file= factory.createWelcomeFile();
					file.setWelcomeFile(welcomeFile);
					commandList.add(AddCommand.create(getEditingDomain(webEdit), wlcList,  
							  WebapplicationPackage.eINSTANCE.getWelcomeFileList_File(), 
							  file));
				}//end if-add
			}//end for supportModes
		}//end for MarkupTypes
	}
		
	
	/**
	 * Unlike the web.xml changes, this edits the Language objects directly rather than through
	 * commands.
	 */
	protected void updateExistingPortletAppModel(PortletAppModel portletAppModel) {
		String keywords="6.0".equals(getPortalVersion()) ? "" : "";
		if (keywords==null ||keywords.length()==0)
			return;
		// The cast assumes the model is the portal-specific PortletAppDef.
		PortletAppDef appDef=(PortletAppDef) portletAppModel;
		String cpappUID= PortletDataModelUtil.getStringProperty(model, "ILegacyPortletCreationDataModelProperties.CPAPPUID");
		// Only portlets belonging to the concrete application whose UID is stored in the data
		// model are updated; with no match, nothing changes.
		EList concretePortletList=getConcretePortlets(appDef, cpappUID);
		if (concretePortletList==null)
			return;
		
		//<keyword> in <language> will be updated now
		for (Iterator iter=concretePortletList.iterator(); iter.hasNext(); ) {
			ConcretePortlet wsPortlet=(ConcretePortlet) iter.next();
			EList language=wsPortlet.getLanguages();
			for (Iterator iterator = language.iterator(); iterator.hasNext();) {
				Language language2 = (Language) iterator.next();
				String keywordListAsString= language2.getKeywords();
				// An empty keyword list takes the new keywords as they are; otherwise they are
				// appended after a comma, so existing keywords are kept.
				if (keywordListAsString==null || keywordListAsString.length()==0)
					language2.setKeywords(keywords);
				else
					language2.setKeywords(new StringBuilder(String.valueOf(keywordListAsString)).append(",").append(keywords).toString());
			}//end for
		}//end for
	}//end method
	
	/**
	 * Returns the concrete portlets of the first concrete portlet application whose UID equals the
	 * given one. It returns null for a null or empty UID, a null application list or no match.
	 */
	private EList getConcretePortlets(PortletAppDef portletApp, String UID){
		if (UID==null || UID.length()==0)
			return null;
		EList headWSPortlet= portletApp.getConcretePortletApps();
		if (headWSPortlet==null)
			return null;
		for (Iterator iter=headWSPortlet.iterator(); iter.hasNext(); ) {
			ConcretePortletApp appWSPortlet = (ConcretePortletApp) iter.next();
			if (UID.equals(appWSPortlet.getUid())) {
				return appWSPortlet.getConcretePortlets();
			}
		}
		return null;
	}	

}
