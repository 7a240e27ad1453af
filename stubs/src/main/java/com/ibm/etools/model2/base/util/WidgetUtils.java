// Stand-in for the IDE's model2 widget helpers.
package com.ibm.etools.model2.base.util;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class WidgetUtils {
	public static Composite createComposite(Composite parent, int numColumns, int gridDataStyle) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(numColumns, false));
		composite.setLayoutData(new GridData(gridDataStyle));
		return composite;
	}

	public static Button createPushButton(Composite parent, String label) {
		Button button = new Button(parent, SWT.PUSH);
		button.setText(label);
		return button;
	}
}
