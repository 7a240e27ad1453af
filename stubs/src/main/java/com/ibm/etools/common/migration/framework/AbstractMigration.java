// Stand-in for the IDE's migration framework: a migration step run on a project.
package com.ibm.etools.common.migration.framework;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;

public abstract class AbstractMigration {
	public abstract IMigrationStatus migrate(IProject project, IProgressMonitor monitor);

	public abstract List<IFile> getResourcesToChange(IProject project, IProgressMonitor monitor);
}
