package com.ibm.etools.struts.portlet.references.internal.providers.generators;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ide.standin.IdeProjects;

public class PortletXMLStrutsReferenceGeneratorTest {
	@Rule
	public TemporaryFolder workspace = new TemporaryFolder();

	@Test
	public void configInitParamsReferenceTheirStrutsConfigFiles() throws Exception {
		File project = IdeProjects.copy("jsrportlet", workspace.getRoot());
		assertTrue(IdeProjects.run(project, "I7").startsWith("servlet provider valid: false"));
		IdeProjects.run(project, "I3", "text/html:view,edit");
		String out = IdeProjects.run(project, "I7");
		assertTrue(out, out.startsWith("servlet provider valid: true\n"
				+ "references of config: [web.reference.workspacePath config -> /jsrportlet/WebContent/WEB-INF/struts-config.xml]\n"
				+ "references of config/html/edit: [web.reference.workspacePath config/html/edit -> /jsrportlet/WebContent/WEB-INF/struts-html-edit.xml]\n"));
	}
}
