/*
 * Supplies the Struts portlet feature page to the portlet wizard: each createExtendedPages call
 * builds one new StrutsPortletTypeFeaturePage on the given data model, named PAGE_ID.
 */
package com.ibm.etools.struts.portlet.wizards.project;

import com.ibm.etools.portlet.wizard.ext.IExtendedPageGroupFactory;

import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.internal.datamodel.ui.DataModelWizardPage;

public class StrutsPortletTypeFeaturePageFactory implements
		IExtendedPageGroupFactory {
	public static final String PAGE_ID = "StrutsPortletTypeFeaturePage";

	public DataModelWizardPage[] createExtendedPages(IDataModel model) {
		return new DataModelWizardPage[] { new StrutsPortletTypeFeaturePage(
				model, PAGE_ID) };
	}
}
