/*
 * Reads a JSR 168 portlet model's init params into a name-to-value map, and looks up a single
 * param through that same map.
 */
package com.ibm.etools.struts.portlet.util;

import com.ibm.etools.portal.model.app10.InitParamType;
import com.ibm.etools.portal.model.app10.PortletType;

import java.util.HashMap;
import java.util.Iterator;

/**
 *	Houses utility methods for JSR 168 Struts portlet.
 */
public class StrutsPortletJSR168Util {

	public StrutsPortletJSR168Util() {
		super();
	}
	
	public static HashMap getPortletInitParams(PortletType portlet) {
		
		// A null portlet yields null, not an empty map, and getPortletInitParam passes that null
		// on.
		if(portlet==null) return null;
		
		HashMap result = new HashMap();
		Iterator iter = portlet.getInitParam().iterator();
		while(iter.hasNext()) {
			InitParamType param = (InitParamType) iter.next();
			// Null entries are skipped; a repeated name keeps the last value put.
			if(param!=null) {
				result.put(
					param.getName().getValue(),
					param.getValue().getValue()
				);
			}
		}
		return result;
	}

	public static String getPortletInitParam(PortletType portlet, String paramName) {
		HashMap initParamMap = getPortletInitParams(portlet);
		if(initParamMap == null) return null;
		
		return(String)initParamMap.get(paramName);
	}	
	

}
