/*
 * Checks that IdeProjects command I1, run on a copy of the jsrportlet project, reports the Struts
 * 1.2 config DTD with its location, size in bytes and MD5 digest.
 */
package com.ibm.etools.resources.common.util;

import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ide.standin.IdeProjects;

public class CommonContentTest {
	@Rule
	public TemporaryFolder workspace = new TemporaryFolder();

	@Test
	public void listsTheStrutsResourcesAndOpensEachFileWithItsDigest() throws Exception {
		String out = IdeProjects.run(IdeProjects.copy("jsrportlet", workspace.getRoot()), "I1");
		assertTrue(out, out.contains("Struts 1.2 struts-config_1_2.dtd at Struts/Struts_1.2.9: 34904 bytes, md5 fc3192109e2c77642251f2e76af2a5c9"));
	}
}
