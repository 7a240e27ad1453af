/*
 * Checks how command I8 resolves a link in a jsr and an ibm Struts portlet project, given a path
 * and optionally a module prefix. A relative path resolves to a file under the module's folder in
 * WebContent, and a .do path to an action in the module's config file. Anything else is reported
 * as broken.
 */
package com.ibm.etools.struts.portlet.resolution;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ide.standin.IdeProjects;

public class WpJSRPortletLinkResolverTest {
	@Rule
	public TemporaryFolder workspace = new TemporaryFolder();

	/**
	 * Replaces the empty action-mappings element of the named config under WEB-INF with a single
	 * /login action. The file must contain the literal <action-mappings/>, or the replace changes
	 * nothing.
	 */
	private static void addLoginAction(File project, String config) throws Exception {
		File file = new File(project, "WebContent/WEB-INF/" + config);
		String xml = IdeProjects.read(project, "WebContent/WEB-INF/" + config);
		Files.write(file.toPath(), xml.replace("<action-mappings/>", "<action-mappings><action path=\"/login\" type=\"a.Login\"/></action-mappings>").getBytes("UTF-8"));
	}

	@Test
	public void jsrLinksResolveToAFileUnderTheDocRootOrAnActionElseBroken() throws Exception {
		File project = IdeProjects.copy("jsrportlet", workspace.getRoot());
		IdeProjects.run(project, "I3", "text/html:view,edit");
		addLoginAction(project, "struts-html-edit.xml");
		new File(project, "WebContent/html/edit/index.jsp").createNewFile();
		assertTrue(IdeProjects.run(project, "I8", "index.jsp", "/html/edit").endsWith("resolution: resolved to File /jsrportlet/WebContent/html/edit/index.jsp\n"));
		assertTrue(IdeProjects.run(project, "I8", "/login.do", "/html/edit").endsWith("resolution: resolved to action /html/edit/login in WebContent/WEB-INF/struts-html-edit.xml\n"));
		// Without the /html/edit prefix, /login.do is looked up in the default module, which has
		// no login action, so the link is broken.
		assertTrue(IdeProjects.run(project, "I8", "/login.do").endsWith("resolution: broken\n"));
	}

	@Test
	public void ibmLinksGoThroughTheServletPathToTheAction() throws Exception {
		File project = IdeProjects.copy("ibmportlet", workspace.getRoot());
		IdeProjects.run(project, "I3", "ibm", "html:view");
		addLoginAction(project, "struts-config.xml");
		String out = IdeProjects.run(project, "I8", "/login.do");
		// For ibm, the link first becomes a server path that puts the servlet path after the
		// context root, and is then matched to the action in struts-config.xml.
		assertTrue(out, out.contains("server path: /ibmportlet/ibmportlet/login.do\nresolution: resolved to action /login in WebContent/WEB-INF/struts-config.xml"));
		assertTrue(IdeProjects.run(project, "I8", "/logout.do").endsWith("resolution: broken\n"));
	}
}
