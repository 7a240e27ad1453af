/*
 * Checks what command I3 writes when it adds Struts to a portlet project, given markup:mode lists
 * such as text/html:view,edit. For the jsr variant it writes the portlet class, config init
 * params, page preferences, a filter, module configs, resources and folders. For ibm, selected by
 * the ibm argument, it writes servlet init params and welcome files in web.xml. It also checks
 * which resource version ID StrutsPortletVersionMediator gives for a portal version.
 */
package com.ibm.etools.struts.portlet.wizards.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ide.standin.IdeProjects;

public class StrutsPortletCreationOperationTest {
	@Rule
	public TemporaryFolder workspace = new TemporaryFolder();

	@Test
	public void jsrVariantWritesThePortletClassInitParamsPreferencesFilterAndModules() throws Exception {
		File project = IdeProjects.copy("jsrportlet", workspace.getRoot());
		// Only html view maps to the default config and the root index.jsp, so text/html:view,edit
		// adds a single module, /html/edit.
		String out = IdeProjects.run(project, "I3", "text/html:view,edit");
		assertTrue(out, out.startsWith("validate: OK"));
		// Whitespace is stripped so the checks do not depend on how the XML is indented.
		String portletXml = IdeProjects.read(project, "WebContent/WEB-INF/portlet.xml").replaceAll("\\s", "");
		assertTrue(portletXml, portletXml.contains("<portlet-class>com.ibm.portal.struts.portlet.StrutsPortlet</portlet-class>"
				+ "<init-param><name>config</name><value>/WEB-INF/struts-config.xml</value></init-param>"
				+ "<init-param><name>config/html/edit</name><value>/WEB-INF/struts-html-edit.xml</value></init-param>"
				+ "<init-param><name>struts-servlet-mapping</name><value>*.do</value></init-param>"));
		// Preference names take the form com.ibm.struts.portal.page.<mode>.<markup>; view html
		// points to index.jsp and edit html to html/edit/index.jsp.
		assertTrue(portletXml, portletXml.contains("<preference><name>com.ibm.struts.portal.page.view.html</name><value>index.jsp</value></preference>"
				+ "<preference><name>com.ibm.struts.portal.page.edit.html</name><value>html/edit/index.jsp</value></preference>"));
		String webXml = IdeProjects.read(project, "WebContent/WEB-INF/web.xml").replaceAll("\\s", "");
		assertTrue(webXml, webXml.contains("<filter-name>WpsStrutsFilter</filter-name><url-pattern>*.jsp</url-pattern>"));
		String editModule = IdeProjects.read(project, "WebContent/WEB-INF/struts-html-edit.xml");
		assertTrue(editModule, editModule.contains("<controller processorClass=\"com.ibm.portal.struts.portlet.WpRequestProcessor\""));
		// Each module gets its own message resources under the project's resources package, here
		// jsrportlet.resources.html.edit.
		assertTrue(editModule, editModule.contains("<message-resources parameter=\"jsrportlet.resources.html.edit.ApplicationResources\"/>"));
		assertTrue(new File(project, "src/jsrportlet/resources/ApplicationResources.properties").isFile());
		assertTrue(new File(project, "WebContent/html/edit").isDirectory());

		// A second run is refused by validation because the project already has a Struts portlet.
		out = IdeProjects.run(project, "I3", "text/html:view");
		assertEquals("validate: The project already has a Struts action servlet or Struts portlet.", out.trim());
	}

	@Test
	public void ibmVariantWritesTheServletInitParamsAndWelcomeFiles() throws Exception {
		File project = IdeProjects.copy("ibmportlet", workspace.getRoot());
		// The ibm argument selects the servlet variant; wml:view gets its own module, although it
		// is a view mode.
		IdeProjects.run(project, "I3", "ibm", "html:view,edit", "wml:view");
		String webXml = IdeProjects.read(project, "WebContent/WEB-INF/web.xml").replaceAll("\\s", "");
		assertTrue(webXml, webXml.contains("<servlet-class>com.ibm.wps.portlets.struts.WpsStrutsPortlet</servlet-class>"
				+ "<init-param><param-name>config</param-name><param-value>/WEB-INF/struts-config.xml</param-value></init-param>"
				+ "<init-param><param-name>config/html/edit</param-name><param-value>/WEB-INF/struts-html-edit.xml</param-value></init-param>"
				+ "<init-param><param-name>config/wml/view</param-name><param-value>/WEB-INF/struts-wml-view.xml</param-value></init-param>"
				+ "<init-param><param-name>struts-servlet-mapping</param-name><param-value>*.do</param-value></init-param>"));
		// Welcome files list index.html and index.jsp, then each module's index page.
		assertTrue(webXml, webXml.contains("<welcome-file>index.html</welcome-file><welcome-file>index.jsp</welcome-file>"
				+ "<welcome-file>html/edit/index.jsp</welcome-file><welcome-file>wml/view/index.jsp</welcome-file>"));
		assertTrue(IdeProjects.read(project, "WebContent/WEB-INF/struts-wml-view.xml").contains("com.ibm.wps.portlets.struts.WpsRequestProcessor"));
	}

	@Test
	public void versionMediatorNamesTheResourcesOfPortal8AndAbove() {
		// From 8.0 up, a JSR project gets the WPS8.0 JSR168 ID and any other project the WPS6.0
		// IBM ID; 8.0.85 counts as 8.0, and 7.0 gets null.
		assertEquals("Portlet WPS8.0 JSR168", StrutsPortletVersionMediator.getResourceVersionID("8.0", true));
		assertEquals("Portlet WPS6.0 IBM", StrutsPortletVersionMediator.getResourceVersionID("8.5", false));
		assertEquals("Portlet WPS8.0 JSR168", StrutsPortletVersionMediator.getResourceVersionID("8.0.85", true));
		assertNull(StrutsPortletVersionMediator.getResourceVersionID("7.0", true));
	}
}
