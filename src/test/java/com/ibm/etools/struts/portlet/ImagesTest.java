/*
 * Runs command I2 on a copy of the jsrportlet project with three image keys. It checks that the
 * plug-in starts and that keys without an icon fall back to a not-found icon sized by the digits
 * in the key. It also checks that the content lists both portlet resource versions.
 */
package com.ibm.etools.struts.portlet;

import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ide.standin.IdeProjects;

public class ImagesTest {
	@Rule
	public TemporaryFolder workspace = new TemporaryFolder();

	@Test
	public void startsThePlugInAndFallsBackToTheNotFoundImageOfTheKeysSize() throws Exception {
		String out = IdeProjects.run(IdeProjects.copy("jsrportlet", workspace.getRoot()), "I2", "portlet16", "wizard32", "banner");
		assertTrue(out, out.contains("plug-in com.ibm.etools.struts.portlet"));
		assertTrue(out, out.matches("(?s).*image portlet16: \\S*/icons/notfound16.gif.*"));
		assertTrue(out, out.matches("(?s).*image wizard32: \\S*/icons/notfound32.gif.*"));
		// A key with no size digits, such as banner, gets the 16-pixel fallback.
		assertTrue(out, out.matches("(?s).*image banner: \\S*/icons/notfound16.gif.*"));
		assertTrue(out, out.contains("content StrutsPortlet [Portlet WPS8.0 JSR168, Portlet WPS6.0 IBM]"));
	}
}
