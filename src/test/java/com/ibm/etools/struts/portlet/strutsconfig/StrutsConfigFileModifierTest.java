/*
 * Checks how command I9 rewrites a Struts config file. In an ibm project with the Struts facet
 * installed, it inserts the WpsRequestProcessor controller, preceded by a comment, before
 * message-resources, or it replaces an existing controller's processor class. Without the facet
 * the file stays as written. All comparisons are made with whitespace removed.
 */
package com.ibm.etools.struts.portlet.strutsconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ide.standin.IdeProjects;

public class StrutsConfigFileModifierTest {
	@Rule
	public TemporaryFolder workspace = new TemporaryFolder();

	/**
	 * Writes the XML as struts-config.xml, runs I9 on it, then reads it back with every whitespace
	 * character removed and cuts it at <struts-config>, so neither the prolog nor the formatting
	 * affects the comparison. Whitespace between a tag name and its attributes goes too, which
	 * gives expected strings such as controllerprocessorClass.
	 */
	private static String modify(File project, String xml) throws Exception {
		Files.write(new File(project, "WebContent/WEB-INF/struts-config.xml").toPath(), xml.getBytes("UTF-8"));
		IdeProjects.run(project, "I9", "WEB-INF/struts-config.xml");
		String out = IdeProjects.read(project, "WebContent/WEB-INF/struts-config.xml").replaceAll("\\s", "");
		return out.substring(out.indexOf("<struts-config>"));
	}

	@Test
	public void controllerGoesBeforeMessageResourcesOrReplacesTheOldOne() throws Exception {
		File project = IdeProjects.copy("ibmportlet", workspace.getRoot());
		String plain = "<struts-config><action-mappings/><message-resources parameter=\"a\"/></struts-config>";
		// Before the facet is installed, the file comes back unchanged.
		assertEquals(plain.replaceAll("\\s", ""), modify(project, plain));
		IdeProjects.run(project, "I6", "install", "ibm");
		String out = modify(project, plain);
		assertTrue(out, out.contains("<action-mappings/><!--") && out.contains("--><controllerprocessorClass=\"com.ibm.wps.portlets.struts.WpsRequestProcessor\"></controller><message-resources"));
		out = modify(project, "<struts-config><controller processorClass=\"x.Y\"/><plug-in className=\"p\"/></struts-config>");
		// An existing controller keeps its place and becomes a self-closing element with the new
		// class, and the plug-in after it is kept.
		assertEquals("<struts-config><controllerprocessorClass=\"com.ibm.wps.portlets.struts.WpsRequestProcessor\"/><plug-inclassName=\"p\"/></struts-config>", out);
	}

	@Test
	public void validatorIsRegisteredForTheStrutsConfigFiles() throws Exception {
		File project = IdeProjects.copy("jsrportlet", workspace.getRoot());
		IdeProjects.run(project, "I3", "text/html:view,edit");
		Files.write(new File(project, "WebContent/WEB-INF/struts-html-edit.xml").toPath(), "<struts-config><action-mappings><action path=\"/a\"><forward name=\"ok\" path=\"ok.jsp\"/></action></action-mappings></struts-config>".getBytes("UTF-8"));
		// I10 prints one validator result per Struts config file: none for the main config, and
		// for the edit module a forward path that does not start with a slash.
		String out = IdeProjects.run(project, "I10");
		assertTrue(out, out.contains("SPFStrutsConfigValidator WebContent/WEB-INF/struts-config.xml: []"));
		assertTrue(out, out.contains("SPFStrutsConfigValidator WebContent/WEB-INF/struts-html-edit.xml: [struts-html-edit.xml: forward ok path must start with '/']"));
	}
}
