/*
 * Checks the action class that command I4 generates for com.acme.LoginAction. A project without
 * the Struts portlet facet is refused. A jsr project gets the portal StrutsAction superclass with
 * an execute taking PortletRequest and PortletResponse. An ibm project gets the wps StrutsAction
 * and an execute taking only the Jetspeed PortletRequest.
 */
package com.ibm.etools.struts.portlet.wizards.action;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ide.standin.IdeProjects;

public class SPFActionTest {
	@Rule
	public TemporaryFolder workspace = new TemporaryFolder();

	@Test
	public void superclassAndExecuteSignatureFollowTheProjectsFacet() throws Exception {
		File jsr = IdeProjects.copy("jsrportlet", workspace.getRoot());
		String out = IdeProjects.run(jsr, "I4", "com.acme.LoginAction");
		assertTrue(out, out.startsWith("component: The project jsrportlet is not a Struts portlet project."));

		// I4 needs the facet: before this install, it stops with the message that the project is
		// not a Struts portlet project.
		IdeProjects.run(jsr, "I6", "install");
		out = IdeProjects.run(jsr, "I4", "com.acme.LoginAction");
		assertTrue(out, out.contains("superclass: com.ibm.portal.struts.action.StrutsAction, mapping page: "
				+ "com.ibm.portal.struts.action.StrutsAction or [org.apache.struts.action.Action]"));
		assertTrue(out, out.contains("import com.ibm.portal.struts.action.StrutsAction;"));
		assertTrue(out, out.contains("public class LoginAction\n\textends StrutsAction"));
		assertTrue(out, out.contains("public ActionForward execute(ActionMapping mapping, ActionForm form, PortletRequest request, "
				+ "PortletResponse response) throws Exception {"));

		File ibm = IdeProjects.copy("ibmportlet", workspace.getRoot());
		IdeProjects.run(ibm, "I6", "install", "ibm");
		out = IdeProjects.run(ibm, "I4", "com.acme.LoginAction");
		assertTrue(out, out.contains("import com.ibm.wps.struts.action.StrutsAction;"));
		assertTrue(out, out.contains("import org.apache.jetspeed.portlet.PortletRequest;"));
		assertTrue(out, out.contains("execute(ActionMapping mapping, ActionForm form, PortletRequest request) throws Exception"));
	}
}
