/*
 * Drives the Struts portlet facet through command I6 with install, uninstall and migrate, on
 * copies of the jsrportlet and ibmportlet projects. Install copies files from a payload folder,
 * named by the ide.payload system property, into WEB-INF. Uninstall strips the portlet and the
 * facet's taglibs, and for ibm also the servlet. Migrate adds the base and Struts facets of the
 * project's portlet API.
 */
package com.ibm.etools.struts.portlet.facets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ide.standin.IdeProjects;

public class StrutsPortletFacetTest {
	@Rule
	public TemporaryFolder workspace = new TemporaryFolder();

	@Test
	public void installCopiesTheFacetsFilesFromThePlugIn() throws Exception {
		// Builds a payload tree with one jar and one tld under StrutsPortlet/jsr168; install is
		// expected to copy them into WEB-INF/lib and WEB-INF/tld.
		File payload = workspace.newFolder("payload");
		new File(payload, "StrutsPortlet/jsr168/lib").mkdirs();
		new File(payload, "StrutsPortlet/jsr168/tld").mkdirs();
		Files.write(new File(payload, "StrutsPortlet/jsr168/lib/struts.jar").toPath(), new byte[] { 1, 2, 3 });
		Files.write(new File(payload, "StrutsPortlet/jsr168/tld/struts-html.tld").toPath(), "<taglib/>".getBytes("UTF-8"));
		File project = IdeProjects.copy("jsrportlet", workspace.getRoot());
		// The property is global to the JVM, so it is cleared in finally to keep other tests from
		// seeing this payload.
		System.setProperty("ide.payload", payload.getPath());
		String out;
		try {
			out = IdeProjects.run(project, "I6", "install");
		} finally {
			System.clearProperty("ide.payload");
		}
		assertTrue(out, out.contains("jsr.struts 6.0"));
		// The jar must arrive unchanged, which is checked byte for byte.
		assertArrayEquals(new byte[] { 1, 2, 3 }, Files.readAllBytes(new File(project, "WebContent/WEB-INF/lib/struts.jar").toPath()));
		assertTrue(new File(project, "WebContent/WEB-INF/tld/struts-html.tld").isFile());
	}

	@Test
	public void uninstallRemovesTheStrutsPortletTaglibsAndTheIbmServlet() throws Exception {
		File jsr = IdeProjects.copy("jsrportlet", workspace.getRoot());
		IdeProjects.run(jsr, "I3", "text/html:view");
		File webXml = new File(jsr, "WebContent/WEB-INF/web.xml");
		// Template for a web.xml taglib entry; the first %s fills the URI and the second the tld
		// file name.
		String taglib = "<taglib><taglib-uri>/%s</taglib-uri><taglib-location>/WEB-INF/tld/%s</taglib-location></taglib>";
		// Adds one Struts taglib and one unrelated taglib, so the test can show that uninstall
		// removes only the Struts one.
		Files.write(webXml.toPath(), IdeProjects.read(jsr, "WebContent/WEB-INF/web.xml").replace("</web-app>", "<jsp-config>"
				+ String.format(taglib, "html", "struts-html.tld") + String.format(taglib, "own", "own.tld") + "</jsp-config></web-app>").getBytes("UTF-8"));
		String out = IdeProjects.run(jsr, "I6", "uninstall");
		assertFalse(out, out.contains("jsr.struts"));
		// Uninstall also removes the portlet entry that I3 wrote.
		assertFalse(IdeProjects.read(jsr, "WebContent/WEB-INF/portlet.xml").contains("<portlet>"));
		String webXmlAfter = IdeProjects.read(jsr, "WebContent/WEB-INF/web.xml");
		assertFalse(webXmlAfter, webXmlAfter.contains("struts-html.tld"));
		assertTrue(webXmlAfter, webXmlAfter.contains("own.tld"));

		File ibm = IdeProjects.copy("ibmportlet", workspace.getRoot());
		IdeProjects.run(ibm, "I3", "ibm", "html:view");
		IdeProjects.run(ibm, "I6", "uninstall", "ibm");
		String portletXml = IdeProjects.read(ibm, "WebContent/WEB-INF/portlet.xml");
		// The ibm portlet.xml must lose both its portlet and its concrete-portlet elements.
		assertFalse(portletXml, portletXml.contains("<portlet ") || portletXml.contains("<concrete-portlet"));
		assertFalse(IdeProjects.read(ibm, "WebContent/WEB-INF/web.xml").contains("<servlet"));
	}

	@Test
	public void migrationInstallsTheFacetOfThePortletApi() throws Exception {
		String out = IdeProjects.run(IdeProjects.copy("jsrportlet", workspace.getRoot()), "I6", "migrate");
		// The facets are printed as a list; after migration the jsr project has jsr.base 1.0 and
		// jsr.struts 6.0.
		assertTrue(out, out.contains("jsr.base 1.0, jsr.struts 6.0]"));
		out = IdeProjects.run(IdeProjects.copy("ibmportlet", workspace.getRoot()), "I6", "migrate");
		assertTrue(out, out.contains("ibmportlet.base 1.0, ibmportlet.struts 6.0]"));
	}
}
