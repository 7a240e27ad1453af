/*
 * Finds the Struts configuration of a JSR 168 portlet application by reading portlet.xml through a
 * PortletArtifactEdit. The first portlet whose class is the IBM Struts portlet, or a subclass of
 * it, is treated as the action servlet. That portlet's init-params supply the
 * struts-servlet-mapping value and the struts-config file paths, which getStrutsConfigInitParams
 * groups by module name. Lookups open a read edit model and dispose it in a finally block, while
 * addInitParamForActionServlet and the Params from getInitParams open a write model and save it.
 * isActionServlet answers false for every servlet.
 */
package com.ibm.etools.struts.portlet.config.file.identifiers;

import com.ibm.etools.model2.base.util.CommonDialogManager;
import com.ibm.etools.model2.base.util.Model2Util;
import com.ibm.etools.portal.model.PortletAppModel;
import com.ibm.etools.portal.model.app10.InitParamType;
import com.ibm.etools.portal.model.app10.JSRPortletFactory;
import com.ibm.etools.portal.model.app10.PortletAppType;
import com.ibm.etools.portal.model.app10.PortletType;
import com.ibm.etools.portlet.PortletArtifactEdit;
import com.ibm.etools.struts.configFile.id.contributions.IConfigFileIdentifier;
import com.ibm.etools.struts.configFile.id.contributions.Params;
import com.ibm.etools.struts.portlet.StrutsPortletPlugin;
import com.ibm.etools.struts.portlet.util.StrutsPortletJSR168Util;
import com.ibm.etools.struts.portlet.util.StrutsPortletUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.JavaRefFactory;
import org.eclipse.jst.j2ee.webapplication.Servlet;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

/**
 * Plugin implementation of IConfigFileIdentifier which identifies the Struts
 * config for JSR 168 Portlet-based applications.
 */
public class StrutsPortletConfigFileIdentifier168 implements IConfigFileIdentifier {

	
	
	// constants related to the struts-servlet-mapping property for WPS Portlets
	private static final String STRUTS_SERVLET_MAPPING_INIT_PARMNAME = "struts-servlet-mapping"; //$NON-NLS-1$

    // The para name when you need to configure with different modules
    // This most likely represents the para name in portlet.xml file, for example:
    //  <init-param>
    //      <name>config/admin</name>
    //      <value>/WEB-INF/ui/admin/struts-config-admin.xml</value>
    //  </init-param>
    private static final String MODULE_CONFIG_PREFIX = "config/";
    
    /**
     * A portlet whose class equals this name, or inherits from it, counts as the Struts JSR 168
     * portlet.
     */
    private static final String PORTLET_JSR_SERVLET_CLASSNAME = "com.ibm.portal.struts.portlet.StrutsPortlet";
    
	/**
	 * This method returns a list containing the struts-servlet-mapping init-param
	 * value of the Struts JSR 168 portlet, if one is defined.
	 */
	public List getAllActionServletUrlMappingFromServlet(IVirtualComponent project) {
		
		// get the Struts JSR 168 portlet
		PortletType portlet = getStrutsJSR168Portlet(project);
		
		// The list holds at most one entry. It is empty when there is no Struts portlet or no
		// struts-servlet-mapping init-param, because getPreferredActionServletMapping looks the
		// portlet up again on its own.
		ArrayList list = new ArrayList();
		if(portlet != null) {
			String mapping = getPreferredActionServletMapping(project);
			if(mapping != null) 
				list.add(mapping);
		}
		return list;
	}


	/**
	 * Returns the keys of getStrutsConfigInitParams. For example, params config and config/admin
	 * give "" and "/admin". Once a Struts portlet exists the default key is always present, and
	 * with no portlet the array is empty.
	 */
	public String[] getAllConfiguredStrutsModuleNamesForComponent(IVirtualComponent component)
	{
	    PortletType portlet = getStrutsJSR168Portlet(component);
        if (portlet != null)
        {
            ArrayList result = new ArrayList();
            
            // get all configured struts-config files       
            HashMap initParms = getStrutsConfigInitParams(portlet);
            Iterator hashKey = initParms.keySet().iterator();
            while (hashKey.hasNext())
            {
                result.add(hashKey.next());
            }
            // The order follows HashMap iteration, so callers must not rely on it.
            return (String[])result.toArray(new String[result.size()]);
        }
        return new String[0];		
	}

	/**
	 * Locate the struts-config files configured for the Struts JSR 168 portlet of
	 * the given IVirtualComponent, over all modules.
	 */
	public IFile[] getAllStrutsConfigFilesForComponent(IVirtualComponent component) {
        // result stays null when no Struts portlet is found, which yields an empty array. The
        // HashSet drops a file named by two modules.
        HashSet result = null;
        
        PortletType portlet = getStrutsJSR168Portlet(component);
        if (portlet != null)
        {
            result = new HashSet();
            HashMap initParms = getStrutsConfigInitParams(portlet);
            Iterator configValues = initParms.values().iterator(); // interested in only values, not hashkey
            while (configValues.hasNext()) {       
                addFilesFromConfigValueToSet (configValues.next(), component, result);
            }
        }
        return result == null? new IFile[0]: (IFile[])result.toArray(new IFile [result.size()]);
	}

    /**
     * A config value is either one path String or a List of path Strings, as produced for a
     * comma-separated default config. Paths that Model2Util.fileFor maps to null are skipped, and
     * values of any other type are ignored.
     */
    private void addFilesFromConfigValueToSet (Object configValue, IVirtualComponent component, HashSet result)
    {
        if (configValue instanceof String) {
            IFile file = Model2Util.fileFor(component, (String)configValue);
            if(file!= null) {               
                result.add(file);
            }
           
        } else if (configValue instanceof List) {
            Iterator configsIter = ((List)configValue).iterator();
            while (configsIter.hasNext()) {
                
                IFile file = Model2Util.fileFor(component, (String)configsIter.next());
                    if(file!= null) {                  
                        result.add(file);
                    }
            }
        }
    }

	/**
	 * Returns the "preferred" Struts Action servlet mapping for the
	 * given component.  
	 */
	public String getPreferredActionServletMapping(IVirtualComponent component) {

    
		return getPreferredStrutsJSR168PortletMapping(component);
    }
    
 
    /**
     * Returns null when no read edit model is available, no Struts portlet is found, or the
     * portlet lacks a struts-servlet-mapping param. The edit model opened here is disposed in the
     * finally block.
     */
    public String getPreferredStrutsJSR168PortletMapping(IVirtualComponent component) {
        PortletArtifactEdit portletEditModel = StrutsPortletUtil.getPortletArtifactEditForRead(component);
        if (portletEditModel != null) {
            try {
                PortletType portlet = getStrutsJSR168Portlet(component);
                if(portlet == null) {
                    return null;
                }
                return getPortletInitParamValue(portlet, STRUTS_SERVLET_MAPPING_INIT_PARMNAME);
            }
			finally {
				if (portletEditModel != null) {
					portletEditModel.dispose();
				}
			}
        }
        return null;
    }
    
    /**
     * Scans every init-param without stopping early, so with duplicate names the last one wins.
     * For example, two struts-servlet-mapping params "/a.do" then "/b.do" give "/b.do". A null or
     * empty name gives null.
     */
    private String getPortletInitParamValue(PortletType portlet, String initParamName) {
        if (portlet == null) {
            return null;
        }
        if(initParamName == null || initParamName.length() == 0) {
            return null;
        }
        String initParamValue = null;
        Iterator iter = portlet.getInitParam().iterator();
        while (iter.hasNext()) {
            InitParamType param = (InitParamType)iter.next();
            String paramName = param.getName().getValue();
            if(initParamName.equals(paramName)) {
                initParamValue = param.getValue().getValue(); 
            }
        }
        return initParamValue;
    }
    
    /**
	 * Returns the Struts JSR 168 portlet defined in the portlet.xml file of the
	 * given component, or null if there is none.
	 */
	public Object getStrutsActionServlet(IVirtualComponent component) {
        return getStrutsJSR168Portlet(component);
    }
    
	/**
	 * Opens a read edit model only for the lookup and disposes it before returning. It returns
	 * null when no edit model is available.
	 */
	public PortletType getStrutsJSR168Portlet(IVirtualComponent component)
    {
        PortletArtifactEdit portletEditModel = StrutsPortletUtil.getPortletArtifactEditForRead(component);
        if (portletEditModel != null)
        {
            try
            {
                return getStrutsJSR168Portlet(portletEditModel);
            } finally
            {
                portletEditModel.dispose();
            }
        }
        return null;
    }

	/**
	 * Only a PortletAppType application model is searched, and portlets are checked in document
	 * order, so the first match wins.
	 */
	public PortletType getStrutsJSR168Portlet(PortletArtifactEdit model) {
        PortletAppModel portletAppModel = model.getPortletAppModel();
        if (portletAppModel instanceof PortletAppType) {
            PortletAppType portletAppType = (PortletAppType)portletAppModel;
            
            PortletType portlet;
            for (final Iterator iterator = portletAppType.getPortlet().iterator(); iterator.hasNext(); ) {
                portlet = (PortletType)iterator.next();
                // given the first Portlet definition configured for Struts Portlets
                if(isStrutsJSR168Portlet(portlet)) {
                    return portlet;
                }
            }
        }
        return null;
    }
	
	/**
	 * Returns null when there is no Struts portlet, but an empty array when the module has no
	 * entry. The module must use the key form of getStrutsConfigInitParams, such as "" or
	 * "/admin".
	 */
	public IFile[] getStrutsConfigFilesForModule(IVirtualComponent component, String module)
    {
        PortletType strutsPortlet = getStrutsJSR168Portlet(component);
        if (strutsPortlet != null)
        {
            return getAllStrutsConfigFilesForModule(strutsPortlet, component, module);
        }
        return null;
    }
  
    private IFile[] getAllStrutsConfigFilesForModule(PortletType portlet, IVirtualComponent project, String module)
    {
        // get all configured struts-config files       
        HashMap initParms = getStrutsConfigInitParams(portlet);
        Object initParmValue = initParms.get(module);
        if (initParmValue != null)
        {
            HashSet result = new HashSet ();
            addFilesFromConfigValueToSet (initParmValue, project, result);        
            return (IFile[])result.toArray(new IFile [result.size()]);
        }
        return new IFile[0];
    }

    
	/**
	 * Always false: this identifier matches portlets from portlet.xml, not servlets.
	 */
	public boolean isActionServlet(Servlet servlet) {
		return false;
	}
	

	/**
	 * An exact name match is checked first. Otherwise both types are reflected through
	 * JavaRefFactory relative to the portlet, and inheritance is tested. The result is false when
	 * the class name is missing or either reflected type is null.
	 */
	public static boolean isStrutsJSR168Portlet(PortletType portlet) {
        String portletClassName = portlet.getPortletClass();
        if(portletClassName == null) {
            return false;
        }
        if (PORTLET_JSR_SERVLET_CLASSNAME.equals(portletClassName)) {
            return true;
        }
        JavaClass portletClass = (JavaClass)JavaRefFactory.eINSTANCE.reflectType(portletClassName, portlet);
        if (portletClass != null) {
            JavaClass actionPortletClass = (JavaClass)JavaRefFactory.eINSTANCE.reflectType(PORTLET_JSR_SERVLET_CLASSNAME, portlet);
            if (actionPortletClass != null) {
                return portletClass.inheritsFrom(actionPortletClass);
            }
        }
        return false;
    }
	
    /**
     * Maps module key to config value. Init-params with a null or empty name are skipped, and a
     * null value becomes "". A later param with the same key overwrites an earlier one.
     */
    private HashMap getStrutsConfigInitParams(PortletType portlet) {
        HashMap result = new HashMap();     
        
        Iterator iter = portlet.getInitParam().iterator();
        while (iter.hasNext()) {
            InitParamType param = (InitParamType)iter.next();
            String paramName = param.getName().getValue();
            if(paramName == null || paramName.length() == 0) {
                continue;
            }
            String paramValue = param.getValue().getValue(); 
            paramValue = paramValue == null? "": paramValue;
            // The plain "config" param fills the default key "". A value containing a comma, such
            // as "a.xml,b.xml", is passed to Model2Util.cds2List, while a single path stays a
            // String.
            if (paramName.equals("config")) { //$NON-NLS-1$
                Object hashValue = paramValue;
                if (paramValue.indexOf(",") >= 0)
                    hashValue = Model2Util.cds2List (paramValue);
                result.put("", hashValue);
            } else if (paramName.startsWith(MODULE_CONFIG_PREFIX)) {
                // Cutting the six characters of "config" keeps the slash, so "config/admin" gives
                // the key "/admin". Module values are stored as a single String even if they
                // contain commas.
                String moduleName = paramName.substring("config".length()); //$NON-NLS-1$
                result.put(moduleName, paramValue);
            }
        }
        // When no "config" param exists, the default module falls back to
        // /WEB-INF/struts-config.xml, so the key "" is always present in the result.
        if (!result.containsKey("")) {
            result.put("", "/WEB-INF/struts-config.xml"); //$NON-NLS-1$
        }
        
        return result;

    }
  
  

    
	

	/**
	 * This method is used to add a new init-param to the Struts JSR 168 portlet
	 * if one with the same name has not already been defined.
	 */
	public boolean addInitParamForActionServlet(IVirtualComponent project, String paramName, String paramValue) {
			

		// assuming no checkout problems, update the portlet.xml file
		IFile portletXMLFile = StrutsPortletUtil.getPortletXMLFile(project);
		// Without a portlet.xml file, or when validateEdit returns a non-OK status, the method
		// returns false before any write edit model is opened.
		if(portletXMLFile == null) {
			return false;
		}

		IStatus status = Model2Util.validateEdit(portletXMLFile, CommonDialogManager.getShell());
		if(status.getSeverity()!=IStatus.OK){
			return false;
		}
		
		PortletArtifactEdit portletEditModel= null;
		try {
			portletEditModel = StrutsPortletUtil.getPortletArtifactEditForWrite(project);
			if (portletEditModel == null) {
				return false;
			}
			// True only means the save ran without an exception. It is still returned when no
			// Struts portlet exists or the param name is already present, since
			// addInitParamToJSRPortlet then changes nothing.
			addInitParamToJSRPortlet(portletEditModel, paramName, paramValue);
					
					
			portletEditModel.save(new NullProgressMonitor());			
		}
		catch(Exception e) {
			// Any exception during the write or save is logged and reported as false, and the
			// finally block still disposes the edit model.
			StrutsPortletPlugin.getLogger().log("Exception during update of portlet.xml", e); //$NON-NLS-1$
			return false;
		}
		finally {
			if (portletEditModel != null) {
				portletEditModel.dispose();
			}
		}
		return true;
	}
	
	/**
	 * An existing param with the same name is left unchanged, and only a trace message is written.
	 * A new param gets fresh name and value objects from JSRPortletFactory and is appended after
	 * the existing params.
	 */
	private void addInitParamToJSRPortlet(PortletArtifactEdit portletEditModel, String paramName, String paramValue) {
        PortletType portlet = getStrutsJSR168Portlet(portletEditModel);
		if (portlet != null) {
            EList initParams = portlet.getInitParam();
            Iterator iter = initParams.iterator();
			InitParamType initParam;
            while (iter.hasNext()) {
                initParam = (InitParamType)iter.next();
                if (paramName.equals(initParam.getName().getValue())) {
                    StrutsPortletPlugin.getLogger().trace("StrutsPortletPlugin", "InitParam: " // $NON-NLS-2$
                        + paramName + "already exists"); // $NON-NLS-1$
					return;
				}
			}
            JSRPortletFactory factory = JSRPortletFactory.eINSTANCE;
            InitParamType initParam2 = factory.createInitParamType();
            initParam2.setName(factory.createNameType());
            initParam2.setValue(factory.createValueType());
            initParam2.getName().setValue(paramName);
            initParam2.getValue().setValue(paramValue);
            portlet.getInitParam().add(initParam2);
		}
	}
	

	/**
	 * Returns null when no Struts portlet exists. Otherwise the init-params are collected by
	 * StrutsPortletJSR168Util.
	 */
	public HashMap getInitParamsForActionServlet(IVirtualComponent component){
		
	    PortletType portlet = getStrutsJSR168Portlet(component);
	    if (portlet == null) {
            return null;
		}
	    return StrutsPortletJSR168Util.getPortletInitParams(portlet);    
	}
	

	
	public String getInitParamValueForActionServlet(IVirtualComponent project, String initParamName) {
		PortletType portlet = getStrutsJSR168Portlet(project);
		if (portlet == null) {
			return null;
		}
	    return StrutsPortletJSR168Util.getPortletInitParam(portlet, initParamName);
	}
	

	/**
	 * True exactly when getStrutsJSR168Portlet finds a Struts portlet for the project.
	 */
	public boolean hasActionServletDefined(IVirtualComponent project) {
	    PortletType portlet = getStrutsJSR168Portlet(project);
	    if (portlet == null) {
	        return false;
	    }
	    return true;
	}

	/**
	 * The returned Params works on the live init-param list of a write edit model, so setName and
	 * setValue change the model directly. save persists those changes through saveIfNecessary, and
	 * the model stays open until dispose is called.
	 */
	public Params getInitParams(final IVirtualComponent component) {
		
		return new Params() {
		
			private PortletArtifactEdit porletArtifactEdit;

			protected List createObjects() {
				porletArtifactEdit= StrutsPortletUtil.getPortletArtifactEditForWrite(component);
				if(porletArtifactEdit!= null) {
					PortletType portlet = getStrutsJSR168Portlet(porletArtifactEdit);
					if (portlet == null) {
						// An empty list is returned when there is no Struts portlet or no write
						// edit model. save and dispose then act only if a model was opened.
						return Collections.EMPTY_LIST;
					}
					return portlet.getInitParam();
				}
				return Collections.EMPTY_LIST;
			}

			protected Params.IParam createParam(final EObject object) {
				// Objects that are not InitParamType yield null instead of a param wrapper.
				if(object instanceof InitParamType)
				return new Params.IParam() {

					private InitParamType param;

					{
					 param = (InitParamType) object;
					}
					
					public String getName() {
						return param.getName().getValue();
					}

					public String getValue() {
						return param.getValue().getValue();
					}

					public void setName(String name) {
						param.getName().setValue(name);
					}

					public void setValue(String value) {
						param.getValue().setValue(value);
						
					}};
				else return null;
			}

			public void dispose() {
				if(porletArtifactEdit!= null) {
					porletArtifactEdit.dispose();
					porletArtifactEdit= null;
				}
			}

			public void save() {
				if(porletArtifactEdit!= null) {
					porletArtifactEdit.saveIfNecessary(new NullProgressMonitor());
				}
			}
		};
	}


}
