/*
 * Checks what command I5 reports about a project's Struts setup: the action servlet or portlet,
 * the module prefixes, their config files and the servlet mapping. Given a name=path argument, I5
 * also adds a module config init param. Command I3 gives the projects their Struts modules first;
 * the jsr project's action servlet is then reported as a portlet and the ibm project's as a
 * servlet.
 */
package com.ibm.etools.struts.portlet.config.file.identifiers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ide.standin.IdeProjects;

public class StrutsPortletConfigFileIdentifierDelegateTest {
	@Rule
	public TemporaryFolder workspace = new TemporaryFolder();

	@Test
	public void jsrPortletReportsModulesMappingAndAddsAnInitParamOnce() throws Exception {
		File project = IdeProjects.copy("jsrportlet", workspace.getRoot());
		IdeProjects.run(project, "I3", "text/html:view,edit");
		String out = IdeProjects.run(project, "I5", "config/wml/view=/WEB-INF/struts-wml-view.xml");
		assertTrue(out, out.startsWith("action servlet: portlet jsrportlet (com.ibm.portal.struts.portlet.StrutsPortlet)\n"
				+ "modules: [, /html/edit]\n"));
		assertTrue(out, out.contains("config file: WebContent/WEB-INF/struts-html-edit.xml"));
		assertTrue(out, out.contains("mapping: *.do\nadd config/wml/view=/WEB-INF/struts-wml-view.xml: true"));
		out = IdeProjects.run(project, "I5", "config/wml/view=/WEB-INF/other.xml");
		// The order of the modules is not fixed, so either order of the two prefixes is accepted.
		assertTrue(out, out.contains("modules: [, /wml/view, /html/edit]") || out.contains("modules: [, /html/edit, /wml/view]"));
		String portletXml = IdeProjects.read(project, "WebContent/WEB-INF/portlet.xml");
		// Splitting on the key yields one more piece than there are occurrences, so this asserts
		// that the second add, with another path, wrote no second init param.
		assertEquals(1, portletXml.split("config/wml/view").length - 1);
	}

	@Test
	public void ibmPortletIsFoundThroughItsServlet() throws Exception {
		File project = IdeProjects.copy("ibmportlet", workspace.getRoot());
		// Before I3 runs, the ibm project has no action servlet and no modules.
		assertTrue(IdeProjects.run(project, "I5").startsWith("action servlet: none\nmodules: []"));
		IdeProjects.run(project, "I3", "ibm", "html:view,edit");
		String out = IdeProjects.run(project, "I5");
		assertTrue(out, out.startsWith("action servlet: servlet ibmportlet (com.ibm.wps.portlets.struts.WpsStrutsPortlet)\n"));
		assertTrue(out, out.contains("mapping: *.do"));
	}
}
