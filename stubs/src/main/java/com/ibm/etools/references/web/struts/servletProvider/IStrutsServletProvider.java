// Stand-in for the IDE's web references: finds the Struts servlet of a project and its URL patterns.
package com.ibm.etools.references.web.struts.servletProvider;

import java.util.Collection;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;

import com.ibm.etools.references.management.ILink;
import com.ibm.etools.references.search.SearchScope;

public interface IStrutsServletProvider {
	ILink getStrutsServletLink(SearchScope scope, IProgressMonitor monitor);

	Collection<String> getStrutsURLPattern(SearchScope scope, IProgressMonitor monitor);

	boolean isValid(IProject project);
}
