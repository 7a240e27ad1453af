// Stand-in for the IDE's model2 widget: a check box that enables or disables a group of controls.
package com.ibm.etools.model2.base.util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;

public class EnablementGroup {
	private final Button button;
	private final Group group;
	private final List<EnablementGroupListener> listeners = new ArrayList<EnablementGroupListener>();

	public EnablementGroup(Composite parent, int style, String buttonLabel, String groupLabel) {
		button = new Button(parent, SWT.CHECK);
		button.setText(buttonLabel);
		group = new Group(parent, style);
		group.setText(groupLabel);
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				setSelection(button.getSelection());
				for (EnablementGroupListener listener : listeners)
					listener.handleEnablement(EnablementGroup.this);
			}
		});
	}

	public void addEnablementListener(EnablementGroupListener listener) {
		listeners.add(listener);
	}

	public boolean getSelection() {
		return button.getSelection();
	}

	public void setSelection(boolean selected) {
		button.setSelection(selected);
		group.setEnabled(selected);
		for (Control child : group.getChildren())
			setEnabled(child, selected);
	}

	private static void setEnabled(Control control, boolean enabled) {
		control.setEnabled(enabled);
		if (control instanceof Composite)
			for (Control child : ((Composite) control).getChildren())
				setEnabled(child, enabled);
	}

	public Group getGroup() {
		return group;
	}
}
