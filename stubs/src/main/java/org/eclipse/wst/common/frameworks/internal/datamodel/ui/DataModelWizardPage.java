// Stand-in for WTP's data model wizard page (org.eclipse.wst.common.frameworks.ui, not served): a wizard page
// over an IDataModel whose controls come from createTopLevelComposite.
package org.eclipse.wst.common.frameworks.internal.datamodel.ui;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

public abstract class DataModelWizardPage extends WizardPage implements Listener {
	protected IDataModel model;
	private String infopopID;

	protected DataModelWizardPage(IDataModel model, String pageName) {
		super(pageName);
		this.model = model;
	}

	public void createControl(Composite parent) {
		setControl(createTopLevelComposite(parent));
		validatePage();
	}

	protected abstract Composite createTopLevelComposite(Composite parent);

	protected abstract String[] getValidationPropertyNames();

	/**
	 * Empty in this stub, so nothing is ever validated; WTP's page checks the model properties
	 * named by getValidationPropertyNames here and updates the page's message and completion.
	 */
	protected void validatePage() {
	}

	protected void setInfopopID(String id) {
		infopopID = id;
	}

	public String getInfopopID() {
		return infopopID;
	}

	public void handleEvent(Event event) {
		validatePage();
	}
}
