// Stand-in for WTP's web.xml edit model (org.eclipse.jst.j2ee.web, not served): loads WEB-INF/web.xml of a
// web component into the served J2EE web application model (WebAppResourceImpl) and saves it back.
package org.eclipse.jst.j2ee.web.componentcore.util;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jst.j2ee.webapplication.WebApp;
import org.eclipse.jst.j2ee.webapplication.internal.impl.WebAppResourceImpl;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.internal.emf.resource.RendererFactory;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

import com.ibm.etools.model2.base.util.Model2Util;

import ide.standin.DiskWorkspace;

public class WebArtifactEdit extends ArtifactEdit {
	private final Resource resource;
	private final BasicCommandStack commandStack = new BasicCommandStack();

	private WebArtifactEdit(File webXml) throws IOException {
		RendererFactory.getDefaultRendererFactory().setValidating(false);
		// DTDs are not read (the IDE would take them from its XML catalog).
		resource = new WebAppResourceImpl(URI.createFileURI(webXml.getAbsolutePath()),
				RendererFactory.getDefaultRendererFactory().createRenderer()) {
			public EntityResolver getEntityResolver() {
				return (publicId, systemId) -> new InputSource(new StringReader(""));
			}
		};
		new ResourceSetImpl().getResources().add(resource);
		resource.load(null);
	}

	public static WebArtifactEdit getWebArtifactEditForRead(IVirtualComponent component) {
		File file = DiskWorkspace.fileOf(Model2Util.fileFor(component, "WEB-INF/web.xml"));
		try {
			return file.isFile() ? new WebArtifactEdit(file) : null;
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + file, e);
		}
	}

	public static WebArtifactEdit getWebArtifactEditForWrite(IVirtualComponent component) {
		return getWebArtifactEditForRead(component);
	}

	public WebApp getWebApp() {
		return (WebApp) resource.getContents().get(0);
	}

	public CommandStack getCommandStack() {
		return commandStack;
	}

	public boolean isDirty() {
		return commandStack.isSaveNeeded();
	}

	public void save(IProgressMonitor monitor) {
		try {
			resource.save(null);
		} catch (IOException e) {
			throw new IllegalStateException("cannot write " + resource.getURI(), e);
		}
		commandStack.saveIsDone();
	}

	public void saveIfNecessary(IProgressMonitor monitor) {
		if (isDirty())
			save(monitor);
	}

	// The model stays loaded: objects read through it remain usable (as in the IDE's shared edit models).
	public void dispose() {
	}
}
