// Stand-in for the IDE's portlet wizard: makes the extra pages a portlet type extension adds.
package com.ibm.etools.portlet.wizard.ext;

import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.internal.datamodel.ui.DataModelWizardPage;

public interface IExtendedPageGroupFactory {
	DataModelWizardPage[] createExtendedPages(IDataModel model);
}
