package com.ibm.etools.struts.portlet.config.file.identifiers;

import com.ibm.etools.model2.base.util.Model2Util;
import com.ibm.etools.struts.config.file.identifiers.StrutsActionServletList;
import com.ibm.etools.struts.config.file.identifiers.StrutsConfigFileIdentifier;
import com.ibm.etools.struts.portlet.StrutsPortletPlugin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jst.j2ee.web.componentcore.util.WebArtifactEdit;
import org.eclipse.jst.j2ee.webapplication.Servlet;
import org.eclipse.jst.j2ee.webapplication.ServletMapping;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

/**
 * Plugin implementation of IConfigFileIdentifier which identifies the Struts
 * config for Portlet-based applications.
 */
public class StrutsPortletConfigFileIdentifier extends StrutsConfigFileIdentifier {

	
	// constants related to the struts-servlet-mapping property for WPS Portlets
	private static final String STRUTS_SERVLET_MAPPING_INIT_PARMNAME = "struts-servlet-mapping"; //$NON-NLS-1$

		
	/**
	 * Rebuilt on every call. Both entries read their mapping from the struts-servlet-mapping
	 * init-param. The second entry also carries the wrapped WpsStrutsPortlet class name and the
	 * init-param naming it.
	 */
	private static final StrutsActionServletList getActionServletList() {
		StrutsActionServletList.ActionServletDataInfo[] list = new StrutsActionServletList.ActionServletDataInfo[2];
		
		 list[0] = new StrutsActionServletList.ActionServletDataInfo("com.ibm.wps.portlets.struts.WpsStrutsPortlet", STRUTS_SERVLET_MAPPING_INIT_PARMNAME, null, null); //$NON-NLS-1$

		 list[1] = new StrutsActionServletList.ActionServletDataInfo("com.ibm.wps.pb.wrapper.PortletWrapper", STRUTS_SERVLET_MAPPING_INIT_PARMNAME, "com.ibm.wps.portlets.struts.WpsStrutsPortlet", "c2a-application-portlet-class"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		return new StrutsActionServletList(list);

	}
	
	
	/**
	 * Returns the "preferred" Struts Action servlet mapping for the given project.
	 * The struts-servlet-mapping init-param of a WPS Struts portlet servlet is used
	 * if present, otherwise the preferred URL mapping of that servlet.
	 */
	public String getPreferredActionServletMapping(IVirtualComponent project) {
		// first check to see if the web app is using the original portlet mode
		WebArtifactEdit webEditModel = null;
		// Precedence is the init-param mapping first, then the servlet's preferred URL mapping.
		// Any exception is logged and null is returned.
		try {
			webEditModel = Model2Util.getWebArtifactEdit(project, true);
			if (webEditModel == null)
				return null;
				
			Servlet actionServlet = getStrutsActionServlet(webEditModel);
			if(actionServlet == null) {
				return null;
			}
			
			// Next in portlet mode, look for a StrutsPortlet servlet with a struts-servlet-mapping 
			// init-param and return the URL mapping for it.
			String servletInitParmValue = getPortletServletMapping(actionServlet);
						
			if (servletInitParmValue != null) {
				return servletInitParmValue;
			}
			
			// Last in portlet mode, bring up the list of servlet mappings 
			List mappings = actionServlet.getMappings();
			ServletMapping mapping = getPreferredServletMappingFromList(mappings);
			if (mapping == null) {
				return null;
			}
			return mapping.getUrlPattern();

		}
		catch (Exception exc) {
			StrutsPortletPlugin.getLogger().log(exc);
			return null;
		}
		finally {
			// The edit model is disposed on every path, including the early returns.
			if (webEditModel != null) { 
				webEditModel.dispose();
			}
			webEditModel = null;
		}
		
	}
	
	private String getPortletServletMapping(Servlet servlet) {
		
		// first check to see if a servlet that matches any of the WPS defaultss was found.
		StrutsActionServletList.ActionServletDataInfo data = getActionServletDataForServlet(servlet); 
		// Only servlets matching one of the two WPS entries have their init-param read. Otherwise
		// null is returned and the caller falls back to the servlet's own mappings.
		if (data != null) {
		
			// if we have a match, get the value for the servlet-mapping attribute
			return servlet.getParamsAsProperties().getProperty(data.getInitParamServletMapping());
		}
		else {
			// no match, so stop here by returning a null value
			return null;
		}
		
	}


	/**
	 * A servlet counts as the action servlet only when it matches one of the two WPS entries.
	 */
	public boolean isActionServlet(Servlet servlet) {
		StrutsActionServletList.ActionServletDataInfo info = getActionServletDataForServlet(servlet);
		return (info != null);
	}
	
	
	
	private StrutsActionServletList.ActionServletDataInfo getActionServletDataForServlet(Servlet servlet) {
		StrutsActionServletList list = getActionServletList();
		return list.getMatchingServletDataInfo(servlet);
	}




	/**
	 * Returns the init-param mapping first, if any, then every non-null URL pattern. Duplicates
	 * are kept, and the list is empty when there is no action servlet.
	 */
	public List getAllActionServletUrlMappingFromServlet(IVirtualComponent project)
	{
		Servlet actionServlet = (Servlet)getStrutsActionServlet(project);
		ArrayList list = new ArrayList();
		
		if (actionServlet != null)
		{
			// add any url mapped thru WPS struts entry in the web.xml
			StrutsActionServletList.ActionServletDataInfo info = getActionServletDataForServlet(actionServlet);
			if (info != null && info.getInitParamServletMapping() != null)
			{
				String portletMapping = actionServlet.getParamsAsProperties().getProperty(info.getInitParamServletMapping());
				if (portletMapping != null)
				{
					list.add(portletMapping);
				}
				
			}
			
			// add any standard servlet mapping
			List mappings = actionServlet.getMappings();
			if (mappings != null && !mappings.isEmpty())
			{
				for (Iterator iter = mappings.iterator(); iter.hasNext();)
				{
					ServletMapping mapping = (ServletMapping)iter.next();
					if (mapping != null && mapping.getUrlPattern() != null)
					{
						list.add(mapping.getUrlPattern());
					}
				}
			}
		}
		
		return list;

	}




}
