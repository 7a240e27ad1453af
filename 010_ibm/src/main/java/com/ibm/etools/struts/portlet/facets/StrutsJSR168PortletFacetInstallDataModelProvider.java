/*
 * Supplies the JSR 168 Struts facet id as the default value of the facet-id property and leaves
 * every other default to the superclass.
 */
package com.ibm.etools.struts.portlet.facets;

import com.ibm.etools.struts.portlet.wizards.project.IStrutsPortletDataModelProperties;

import org.eclipse.wst.common.componentcore.datamodel.FacetInstallDataModelProvider;

public class StrutsJSR168PortletFacetInstallDataModelProvider extends
		FacetInstallDataModelProvider implements IStrutsPortletDataModelProperties {

	public Object getDefaultProperty(String propertyName) {
		// The key is matched exactly against this literal string. Every other property name gets
		// the superclass default.
		if (propertyName.equals("IFacetDataModelProperties.FACET_ID"))
			return IStrutsPortletFacetConstants.STRUTS_JSR168_FACET_ID;
		return super.getDefaultProperty(propertyName);
	}

}
