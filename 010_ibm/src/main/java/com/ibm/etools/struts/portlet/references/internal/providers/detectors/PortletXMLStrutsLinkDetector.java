/*
 * Finds init-param elements in a project's XML model whose name begins with "config" and makes a
 * link for each one's value element, but only when the project has the jsr.struts facet.
 * detectLinks first reads the project's facets through ProjectFacetsManager. It then walks every
 * element of the shared DOM document with a TreeWalker. AbstractWebProvider helpers find the name
 * and value children and build each link of type javaee.webxml.initparam.
 */
package com.ibm.etools.struts.portlet.references.internal.providers.detectors;

import com.ibm.etools.references.management.ILink;
import com.ibm.etools.references.management.IResolvedReference;
import com.ibm.etools.references.management.ReferenceElementFactory;
import com.ibm.etools.references.services.providers.ILinkDetectorProvider;
import com.ibm.etools.references.services.providers.SharedModel;
import com.ibm.etools.references.web.AbstractWebProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;
import org.eclipse.wst.xml.core.internal.provisional.document.IDOMDocument;
import org.eclipse.wst.xml.core.internal.provisional.document.IDOMElement;
import org.eclipse.wst.xml.core.internal.provisional.document.IDOMModel;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.traversal.DocumentTraversal;
import org.w3c.dom.traversal.NodeFilter;
import org.w3c.dom.traversal.TreeWalker;

public class PortletXMLStrutsLinkDetector implements ILinkDetectorProvider {

	public List<ILink> detectLinks(ReferenceElementFactory factory, 
			SharedModel sharedModel, Set<IResolvedReference> incomingReferences) {
		// The project that owns the linked resource decides whether any links are detected at all.
		IProject project =sharedModel.getLinkNode().getResource().getProject();
		boolean shouldProcess = false;
		// A CoreException while reading facets makes the method return null rather than an empty
		// list.
		try {
			IFacetedProject fp = ProjectFacetsManager.create(project);
			if (fp != null){
				Set<IProjectFacetVersion> versions = fp.getProjectFacets();
				for (Iterator iterator = versions.iterator(); iterator.hasNext();) {
					IProjectFacetVersion version = (IProjectFacetVersion) iterator.next();
					// Only the facet id is compared, so any version of jsr.struts enables
					// processing; the loop stops at the first match.
					if("jsr.struts".equals(version.getProjectFacet().getId())){ //$NON-NLS-1$
						shouldProcess = true;
						break;
					}
				}
			}
		} catch (CoreException e) {
			// ignore
			return null;
		}
		// A project without the Struts facet yields an empty list.
		if(!shouldProcess){
			return new ArrayList<ILink>();
		}
		List<ILink> links = new ArrayList<ILink>();	
		IDOMModel model = (IDOMModel)sharedModel.getSharedModel();
		IDOMDocument document = model.getDocument();
		// locate init-param elements
		TreeWalker iter = ((DocumentTraversal)document).createTreeWalker(document, NodeFilter.SHOW_ELEMENT, null, false);
			
		// The walker shows only elements, so init-param elements are found at any depth.
		for(Node n = iter.nextNode(); n != null; n = iter.nextNode()){
			String nodeName = n.getNodeName();
			if(nodeName.equalsIgnoreCase("init-param")){ //$NON-NLS-1$
				NodeList childNodes = n.getChildNodes();
				IDOMElement node = AbstractWebProvider.getNode(childNodes, "name"); //$NON-NLS-1$
				String name = AbstractWebProvider.getTextContent(node);
				if(name != null){
					// Trimming comes before the prefix test, so " config/app " still matches. The
					// test is case-sensitive, so "Config" does not match, although the element
					// name is matched ignoring case.
					name = name.trim();
				}
				if(name != null && name.startsWith("config")){ //$NON-NLS-1$
					node = AbstractWebProvider.getNode(childNodes, "value"); //$NON-NLS-1$
					// An init-param without a value child produces no link.
					if(node != null){
						ILink linkToAdd = AbstractWebProvider.createLink(factory, (IDOMElement)n, node, "javaee.webxml.initparam", name); //$NON-NLS-1$
						links.add(linkToAdd);
					}
				}
			}
		}		
		return links;
	}

}
