/*
 * Lets the user choose whether to create a resource bundle and, if so, its package and simple
 * name, writing each edit straight into the shared data model. createTopLevelComposite builds the
 * controls and seeds them from model properties. The modify and selection listeners push text back
 * into the model, then rerun updateEnablementAndVisibility and validatePage. When the page is
 * shown, setVisible moves the bundle package onto the current Java resource package prefix, using
 * the cached previousPrefix. Validation runs only while the bundle group is selected and reports
 * the first failing check through updatePageStatus.
 */
package com.ibm.etools.struts.portlet.wizards.project;

import com.ibm.etools.model2.base.util.EnablementGroup;
import com.ibm.etools.model2.base.util.EnablementGroupListener;
import com.ibm.etools.model2.base.util.Model2Util;
import com.ibm.etools.model2.base.util.WidgetUtils;
import com.ibm.etools.portlet.wizard.ext.PortletDataModelUtil;
import com.ibm.etools.struts.portlet.nls.ResourceHandler;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaConventions;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.ui.JavaElementLabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.internal.datamodel.ui.DataModelWizardPage;

public class StrutsPortletTypeFeaturePage extends DataModelWizardPage implements Listener {

	/**
	 * Checkbox-enabled group whose selection mirrors the ResourceBundleCreate property and decides
	 * whether validatePage checks anything.
	 */
	private EnablementGroup resourceBundleGroup;

	private Text packageText;
	private Label defaultPackageLabel;
	private Button packageBrowseButton;
	private Text nameText;

	/**
	 * One instance serves both nameText and packageText and tells them apart by event.widget.
	 */
	private TextModifyListener textModifyListener = new TextModifyListener();
	private ButtonSelectionListener buttonSelectionListener = new ButtonSelectionListener();

	public StrutsPortletTypeFeaturePage(IDataModel model, String pageName) {
		super(model, pageName);
		setTitle(ResourceHandler.wizard_project_feature_page_title);
		setDescription(ResourceHandler.wizard_project_feature_page_description);
	}

	protected Composite createTopLevelComposite(Composite parent) {
		Composite composite = WidgetUtils.createComposite(parent, 1,
				GridData.FILL_BOTH);
		createControls(composite);
		return composite;
	}

	@Override
	protected String[] getValidationPropertyNames() {
		// No property names are handed to the base class for validation; all checks live in
		// validatePage.
		return null;
	}

	protected void createControls(Composite composite) {
		resourceBundleGroup = new EnablementGroup(composite, SWT.NONE,
				ResourceHandler.wizard_project_feature_page_label_bundleButton,
				ResourceHandler.wizard_project_feature_page_label_bundleGroup);
		resourceBundleGroup.addEnablementListener(new EnablementGroupListener() {
			public void handleEnablement(EnablementGroup group) {
				if (group == resourceBundleGroup) {
					PortletDataModelUtil.setBooleanProperty(model,
							"IStrutsPortletDataModelProperties.ResourceBundleCreate", //$NON-NLS-1$
							resourceBundleGroup.getSelection());
					// The model is updated first, then browse-button enablement is refreshed and
					// the page is revalidated, so unchecking the group clears any bundle error at
					// once.
					updateEnablementAndVisibility();
					validatePage();
				}
			}
		});
		Group group = resourceBundleGroup.getGroup();

		GridLayout layout = new GridLayout();
		// Two columns, with labels on the left and inputs on the right; the package row fills the
		// right cell with its own nested three-column composite.
		layout.numColumns = 2;
		group.setLayout(layout);
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		createPackageSelectionControl(group);

		Label label = new Label(group, SWT.NONE);
		label.setText(ResourceHandler.wizard_project_feature_page_label_bundleLabel);

		nameText = new Text(group, SWT.BORDER);
		nameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		String bundleName = PortletDataModelUtil.getStringProperty(model,
				"IStrutsPortletDataModelProperties.ResourceBundleName"); //$NON-NLS-1$
		nameText.setText(bundleName);
		// The listener is attached only after the initial text is set, so seeding from the model
		// does not write back or trigger validation.
		nameText.addModifyListener(textModifyListener);

		boolean selectionValue = PortletDataModelUtil.getBooleanProperty(model,
				"IStrutsPortletDataModelProperties.ResourceBundleCreate"); //$NON-NLS-1$
		// Restores the checkbox state from the model once all the controls it governs exist.
		resourceBundleGroup.setSelection(selectionValue);

		String STRUTS_PORTLET_INFOPOP_PREFIX = "com.ibm.etools.struts.portlet."; //$NON-NLS-1$
		setInfopopID(STRUTS_PORTLET_INFOPOP_PREFIX + "STRP0100"); //$NON-NLS-1$

	}

	/**
	 * Holds the prefix last applied to the bundle package. setVisible updates it when the prefix changes.
	 */
	private String previousPrefix = null;

	/**
	 * Returns the cached prefix, read from the model on the first call and then kept by setVisible.
	 */
	private String getDefaultPackagePrefix() {
		// Lazy: the first call reads the model, and later calls return whatever setVisible last
		// stored.
		if (previousPrefix == null) {
			previousPrefix = getCurrentPackagePrefix();
		}
		return previousPrefix;
	}

	private String getCurrentPackagePrefix() {
		return PortletDataModelUtil
				.getStringProperty(
						model,
						"IPortletAPIExtensionDataModelProperties.javaResourcePkg"); //$NON-NLS-1$
	}

	public void setVisible(boolean visible) {
		// Before createControl runs there are no widgets to refresh, so only the base call
		// happens.
		if (getControl() != null && visible) {
			//In order to display the correct content when the page becomes visble,
			// the following content is used.
			String recentPackage = PortletDataModelUtil.getStringProperty(model,
					"IStrutsPortletDataModelProperties.ResourceBundlePackage"); //$NON-NLS-1$
			// This local shadows the field and holds the cached prefix.
			String previousPrefix = getDefaultPackagePrefix();
			String currentPrefix = getCurrentPackagePrefix();
			// Example: cached prefix "com.a", current "com.b". Bundle package "com.a" becomes
			// "com.b", and "com.a.res" keeps suffix ".res" and becomes "com.b.res". "org.x" and
			// "com.ab" are left alone, because the match needs the prefix itself or the prefix
			// plus a dot.
			if (!currentPrefix.equals(previousPrefix)) {
				PortletDataModelUtil
						.setStringProperty(
								model,
								"IPortletAPIExtensionDataModelProperties.javaResourcePkg", //$NON-NLS-1$
								currentPrefix);
				// The cache is advanced so the next showing compares against the new prefix and
				// does not rebase again.
				this.previousPrefix = currentPrefix;
				if (recentPackage.equals(previousPrefix)) {
					PortletDataModelUtil
							.setStringProperty(
									model,
									"IStrutsPortletDataModelProperties.ResourceBundlePackage", //$NON-NLS-1$
									currentPrefix);
				} else if (recentPackage.startsWith(previousPrefix + '.')) {
					int len = previousPrefix.length();
					String suffix = recentPackage.substring(len);
					PortletDataModelUtil.setStringProperty(model,
							"IStrutsPortletDataModelProperties.ResourceBundlePackage", currentPrefix //$NON-NLS-1$
									+ suffix);
				}
			}
			String resBundlePkg = PortletDataModelUtil.getStringProperty(model,
					"IStrutsPortletDataModelProperties.ResourceBundlePackage"); //$NON-NLS-1$
			// This fires TextModifyListener, which writes the same value back to the model and
			// revalidates.
			packageText.setText(resBundlePkg);

			updateEnablementAndVisibility();
		}
		// Always reached, whether the page is shown or hidden.
		super.setVisible(visible);
	}

	private void createPackageSelectionControl(Composite composite) {
		Label packageLabel = new Label(composite, SWT.NONE);
		packageLabel.setText(ResourceHandler.wizard_project_feature_page_label_javaPackage);

		Composite javaPackageComposite = new Composite(composite, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		javaPackageComposite.setLayout(layout);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		javaPackageComposite.setLayoutData(data);

		packageText = new Text(javaPackageComposite, SWT.BORDER);
		data = new GridData(GridData.FILL_HORIZONTAL);
		packageText.setLayoutData(data);
		// Starts empty; setVisible fills it from the model before the page is first displayed.
		packageText.setText(""); //$NON-NLS-1$
		packageText.addModifyListener(textModifyListener);

		defaultPackageLabel = new Label(javaPackageComposite, SWT.NONE);
		// The "default" hint is shown only while the package field is empty; see
		// updateEnablementAndVisibility.
		defaultPackageLabel.setText(ResourceHandler.wizard_project_feature_page_label_default);

		packageBrowseButton = WidgetUtils.createPushButton(javaPackageComposite,
				ResourceHandler.wizard_project_feature_page_browse);
		packageBrowseButton.addSelectionListener(buttonSelectionListener);
	}

	// If the user chose to create a resource bundle, validate its name and package
	@Override
	protected void validatePage() {
		// Starts from a clean, complete state that the checks below can only downgrade, so an
		// unchecked group leaves the page complete with no message.
		setErrorMessage(null);
		setMessage(null);
		setPageComplete(true);

		if (resourceBundleGroup.getSelection()) {
			// create bundles
			String bundleName = nameText.getText();
			String packageName = packageText.getText();

			// The checks run in order and the first failure stops them. For example, "My.Bundle"
			// gets the qualified-name error and its package is never checked. The package is
			// validated only when the type-name status is not an error.
			if (bundleName.length() == 0) {
				updatePageStatus(
						ResourceHandler.wizard_project_error_emptyTypeName, IStatus.ERROR);
			} else if (bundleName.indexOf('.') != -1) {
				updatePageStatus(ResourceHandler.wizard_project_error_qualifiedName,
						IStatus.ERROR);
			} else if (checkStatus(JavaConventions.validateJavaTypeName(bundleName))) {
				checkStatus(Model2Util.validatePackageName(packageName));
			}
		}
	}

	// Once the status has been checked, update the page and return the validation status
	private boolean checkStatus(IStatus status) {
		// Severity and message are taken from the status and passed on unchanged.
		int severity = status.getSeverity();
		String message = status.getMessage();
		return updatePageStatus(message, severity);
	}

	// Given a message to show and the severity, put the error or warning message on the page and enable/disable the finish button
	private boolean updatePageStatus(String message, int severity) {
		// OK returns true without touching the page, leaving the cleared state set by
		// validatePage. INFO and WARNING show a message but keep the page completable. ERROR
		// blocks completion.
		switch (severity) {
			case IStatus.OK:
				return true;
			case IStatus.INFO:
				setErrorMessage(null);
				setMessage(message, WizardPage.INFORMATION);
				setPageComplete(true);
				return true;
			case IStatus.WARNING:
				setErrorMessage(null);
				setMessage(message, WizardPage.WARNING);
				setPageComplete(true);
				return true;

			case IStatus.ERROR:
				setMessage(null);
				setErrorMessage(message);
				setPageComplete(false);
				return false;
		}

		// Any other severity lands here; with assertions disabled it counts as passing.
		assert false;

		return true;
	}

	private void updateEnablementAndVisibility() {
		// The browse button is enabled only when the target project exists. While the group is
		// disabled, the button's own enabled state is left as it is.
		if (resourceBundleGroup.getGroup().getEnabled()) {
			IProject project = PortletDataModelUtil.getTargetProject(model);
			packageBrowseButton.setEnabled(project != null && project.exists());
		}

		defaultPackageLabel.setVisible(packageText.getText().length() == 0);
	}

	// Popup a dialog that lists the java packages for the selected project
	private IPackageFragment handleJavaPackageBrowseButtonPressed() {
		// The package root comes from the model. A null root or a JavaModelException leaves an
		// empty list, and the dialog then shows its empty-list message.
		IPackageFragmentRoot fragmentRoot = (IPackageFragmentRoot) PortletDataModelUtil
				.getProperty(model,
						"IStrutsPortletDataModelProperties.PackageFragmentRoot"); //$NON-NLS-1$
		IJavaElement[] packages = null;
		try {
			if (fragmentRoot != null) {
				packages = fragmentRoot.getChildren();
			}
		} catch (JavaModelException e) {
		}
		if (packages == null) {
			packages = new IJavaElement[0];
		}
		ElementListSelectionDialog dialog = new ElementListSelectionDialog(
				getShell(), new JavaElementLabelProvider(
						JavaElementLabelProvider.SHOW_DEFAULT));
		dialog.setTitle(ResourceHandler.wizard_project_feature_dialog_package_title);
		dialog.setMessage(ResourceHandler.wizard_project_feature_dialog_package_message);
		dialog.setEmptyListMessage(ResourceHandler.wizard_project_feature_dialog_package_emptyListMessage);
		dialog.setElements(packages);

		if (dialog.open() == Window.OK) {
			// Returns the first chosen package, or null when the dialog is cancelled.
			return (IPackageFragment) dialog.getFirstResult();
		}
		return null;
	}

	private class ButtonSelectionListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent event) {
			if (event.widget == packageBrowseButton) {
				IPackageFragment selectedPackage = handleJavaPackageBrowseButtonPressed();

				if (selectedPackage != null) {
					// setText already fires TextModifyListener, which stores the same name, so the
					// explicit property write repeats that value.
					packageText.setText(selectedPackage.getElementName());
					PortletDataModelUtil
							.setStringProperty(
									model,
									"IStrutsPortletDataModelProperties.ResourceBundlePackage", //$NON-NLS-1$
									selectedPackage.getElementName());
				}
			}

			// Runs for every selection event this listener receives, even when no package was
			// chosen.
			updateEnablementAndVisibility();
			validatePage();

		}
	}

	private class TextModifyListener implements ModifyListener {
		public void modifyText(ModifyEvent event) {
			if (event.widget == nameText) {
				PortletDataModelUtil.setStringProperty(model,
						"IStrutsPortletDataModelProperties.ResourceBundleName", nameText.getText()); //$NON-NLS-1$
			}

			else if (event.widget == packageText) {
				PortletDataModelUtil
						.setStringProperty(
								model,
								"IStrutsPortletDataModelProperties.ResourceBundlePackage", //$NON-NLS-1$
								packageText.getText());
			}
			updateEnablementAndVisibility();
			validatePage();
		}
	}

	protected boolean isFeatureSelected() {
		// Always returns false.
		return false;
	}
}
