// Stand-in for the IDE's migration framework: a migration outcome over a status.
package com.ibm.etools.common.migration.framework;

import org.eclipse.core.runtime.IStatus;

public class MigrationStatus implements IMigrationStatus {
	private final IStatus status;

	public MigrationStatus(IStatus status) {
		this.status = status;
	}

	public IStatus getStatus() {
		return status;
	}
}
