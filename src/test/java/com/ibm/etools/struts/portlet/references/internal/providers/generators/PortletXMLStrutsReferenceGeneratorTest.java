/*
 * Checks, through command I7, the links the reference generator finds in portlet.xml and what the
 * servlet provider reads from that file. Each Struts config init param becomes a link from its
 * name to its file path, and each link resolves to a workspace path under WebContent. An ibm
 * project yields no links. The last test calls SPFServletProvider directly on the project's
 * virtual component.
 */
package com.ibm.etools.struts.portlet.references.internal.providers.generators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ibm.etools.struts.portlet.servletProvider.SPFServletProvider;

import ide.standin.DiskWorkspace;
import ide.standin.IdeProjects;

public class PortletXMLStrutsReferenceGeneratorTest {
	@Rule
	public TemporaryFolder workspace = new TemporaryFolder();

	@Test
	public void configInitParamsReferenceTheirStrutsConfigFiles() throws Exception {
		File project = IdeProjects.copy("jsrportlet", workspace.getRoot());
		// The servlet provider is not valid until I3 has created a Struts portlet.
		assertTrue(IdeProjects.run(project, "I7").startsWith("servlet provider valid: false"));
		IdeProjects.run(project, "I3", "text/html:view,edit");
		// Inserts a config/admin init param ahead of the first one, with spaces around its name,
		// to show that the link and the reference use the trimmed name.
		String xml = IdeProjects.read(project, "WebContent/WEB-INF/portlet.xml").replaceFirst("<init-param>",
				"<init-param><name> config/admin </name><value>/WEB-INF/struts-admin.xml</value></init-param><init-param>");
		Files.write(new File(project, "WebContent/WEB-INF/portlet.xml").toPath(), xml.getBytes("UTF-8"));
		String out = IdeProjects.run(project, "I7");
		// The links follow the order of the init params in portlet.xml: the inserted config/admin
		// first, then config, then config/html/edit.
		assertTrue(out, out.startsWith("servlet provider valid: true\n"
				+ "links in /jsrportlet/WebContent/WEB-INF/portlet.xml: [javaee.webxml.initparam config/admin=/WEB-INF/struts-admin.xml, "
				+ "javaee.webxml.initparam config=/WEB-INF/struts-config.xml, javaee.webxml.initparam config/html/edit=/WEB-INF/struts-html-edit.xml]\n"
				+ "references of config/admin: [web.reference.workspacePath config/admin -> /jsrportlet/WebContent/WEB-INF/struts-admin.xml]\n"
				+ "references of config: [web.reference.workspacePath config -> /jsrportlet/WebContent/WEB-INF/struts-config.xml]\n"));
	}

	@Test
	public void legacyProjectsHaveNoLinks() throws Exception {
		File project = IdeProjects.copy("ibmportlet", workspace.getRoot());
		IdeProjects.run(project, "I3", "ibm", "html:view");
		String out = IdeProjects.run(project, "I7");
		assertTrue(out, out.endsWith("links in /ibmportlet/WebContent/WEB-INF/portlet.xml: []\n"));
	}

	@Test
	public void servletProviderReadsTheStrutsPortletOnly() throws Exception {
		File project = IdeProjects.copy("jsrportlet", workspace.getRoot());
		IdeProjects.run(project, "I7");
		IVirtualComponent component = DiskWorkspace.component(DiskWorkspace.project(project));
		// With no Struts portlet yet, the provider returns null.
		assertNull(new SPFServletProvider().getStrutsJSR168Portlet(component));
		IdeProjects.run(project, "I3", "text/html:view,edit");
		// Puts a GenericPortlet ahead of the Struts portlet, so the provider must pick the Struts
		// one by its class rather than take the first portlet.
		String xml = IdeProjects.read(project, "WebContent/WEB-INF/portlet.xml").replaceFirst("<portlet>",
				"<portlet><portlet-name>other</portlet-name><portlet-class>javax.portlet.GenericPortlet</portlet-class></portlet><portlet>");
		Files.write(new File(project, "WebContent/WEB-INF/portlet.xml").toPath(), xml.getBytes("UTF-8"));
		assertEquals("com.ibm.portal.struts.portlet.StrutsPortlet", new SPFServletProvider().getStrutsJSR168Portlet(component).getPortletClass());
	}
}
