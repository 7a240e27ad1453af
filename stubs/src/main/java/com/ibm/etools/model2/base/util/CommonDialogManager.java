// Stand-in for the IDE's dialog manager: the IDE stand-in has no workbench window, so no shell.
package com.ibm.etools.model2.base.util;

import org.eclipse.swt.widgets.Shell;

public class CommonDialogManager {
	public static Shell getShell() {
		return null;
	}
}
