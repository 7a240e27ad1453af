// Stand-in for the IDE's migration framework: the outcome of a migration step.
package com.ibm.etools.common.migration.framework;

import org.eclipse.core.runtime.IStatus;

public interface IMigrationStatus {
	IStatus getStatus();
}
