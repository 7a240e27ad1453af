/*
 * Supplies parameter data and method bodies for Struts action classes in portlet projects,
 * switching between the JSR 168 and legacy portlet APIs by the component's facet. setMethodBody
 * reads the wizard's region data and builds source text in a buffer. A method named like the
 * prefix gets a super call; execute gets error and forward locals, an optional form-bean cast, a
 * try/catch and forward lookups. The text is appended to the JMethod once, at the end.
 */
package com.ibm.etools.struts.portlet.wizards.action;

import com.ibm.etools.struts.emf.strutsconfig.Forward;
import com.ibm.etools.struts.portlet.IStrutsPortletConstants;
import com.ibm.etools.struts.portlet.wizards.WizardUtils;
import com.ibm.etools.struts.wizards.actions.IActionRegionData;
import com.ibm.etools.struts.wizards.wrf.IStrutsRegionData;
import com.ibm.etools.webtools.wizards.basic.JMethod;
import com.ibm.etools.webtools.wizards.basic.MethodStubDataUtil;
import com.ibm.etools.webtools.wizards.basic.TypeWizardUtil;

import java.util.Collection;
import java.util.Iterator;

public class ActionDataUtil extends WizardUtils {

	public ActionDataUtil(IStrutsRegionData ard, TypeWizardUtil tw) {
		super(ard, tw);
	}

	public IActionRegionData getActionRegionData() {
		// The cast assumes the region data given to the constructor is an IActionRegionData; any
		// other type throws ClassCastException here.
		return (IActionRegionData) this.getRegionData();
	}

	public static boolean hasFormBean(IActionRegionData ard) {
		return com.ibm.etools.struts.wizards.actions.ActionDataUtil
				.hasFormBean(ard);
	}

	public static String getPortletPackageName(IActionRegionData ard) {
		// A JSR 168 SPF component gets javax.portlet; any other, including a null component, which
		// the facet check treats as false, gets the jetspeed package.
		return (isJSR168SPFComponent(ard.getComponent())) ? "javax.portlet"
				: "org.apache.jetspeed.portlet";
	}

	public static String[] getExecuteMethodParameterNames(IActionRegionData ard) {
		return (isJSR168SPFComponent(ard.getComponent())) ? IStrutsPortletConstants.STRUTS_PORTLET_JSR168_EXECUTE_PARAM_NAMES
				: IStrutsPortletConstants.STRUTS_PORTLET_CLASSIC_EXECUTE_PARAM_NAMES;
	}

	public static String[] getExecuteMethodParameterTypes(IActionRegionData ard) {
		return (isJSR168SPFComponent(ard.getComponent())) ? IStrutsPortletConstants.STRUTS_PORTLET_JSR168_EXECUTE_PARAM_TYPES
				: IStrutsPortletConstants.STRUTS_PORTLET_CLASSIC_EXECUTE_PARAM_TYPES;
	}

	public void setMethodBody(

	JMethod jm) {
		IActionRegionData ard = getActionRegionData();
		// Most breaks use the platform line separator, but some literals below also embed \n, so
		// the generated text can mix both.
		String nl = System.getProperties().getProperty("line.separator");
		StringBuffer sb = new StringBuffer();
		String mn = jm.getMethodName();
		// A method whose name equals the prefix gets only a super call, with arguments taken from
		// getParamNamesString on this method.
		if (mn.equals(ard.getPrefix())) {
			sb.append(
					"super(").append(new MethodStubDataUtil(jm, typeWizardUtil).getParamNamesString()).append(");").append(nl); //$NON-NLS-1$            
		} else if (mn.equals("execute")) {
			String aefqn = new StringBuffer("org.apache.struts.action").append(
					".ActionErrors").toString(); //$NON-NLS-1$
			String affqn = new StringBuffer("org.apache.struts.action").append(
					".ActionForward").toString(); //$NON-NLS-1$

			// Each fully qualified name goes through returnAndAddImport, and the text it returns
			// is what appears in the source.
			sb.append(returnAndAddImport(aefqn));
			sb.append(" errors = new "); //$NON-NLS-1$
			sb.append(returnAndAddImport(aefqn));
			sb.append("();" + nl);
			sb.append(returnAndAddImport(affqn));
			sb.append(" forward = new "); //$NON-NLS-1$
			sb.append(returnAndAddImport(affqn));
			sb.append("();"); //$NON-NLS-1$
			sb.append(" // return value" + nl); //$NON-NLS-1$

			// The form-bean cast is emitted only when a form bean exists and its type is
			// non-empty.
			if (hasFormBean(ard)) {
				String fbt = ard.getFormBeanType();
				if (!isEmpty(fbt)) {
					String fbcn = WizardUtils.fqcn2cn(fbt);
					assert (fbcn != null && fbcn.length() > 0);
					sb.append(returnAndAddImport(fbt));
					sb.append(" "); //$NON-NLS-1$
					String fbvn = getNewName(fbcn); //$NON-NLS-1$
					assert (fbvn != null && fbvn.length() > 0);
					// The second execute parameter is taken as the form argument, and a clashing
					// local name gets a "my" prefix: with parameter form and derived name form,
					// the local becomes myform.
					String fban = jm.getParams()[1].parameterName;
					if (fbvn.equals(fban)) {
						fbvn = new StringBuilder(
								"my").append(fban).toString(); //$NON-NLS-1$
					}
					sb.append(fbvn);
					sb.append(new StringBuilder(
							" = (").append(returnAndAddImport(fbt)).append(")").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					sb.append(fban);
					sb.append(new StringBuilder(
							";").append(nl).toString()); //$NON-NLS-1$
				}
			}

			sb.append(nl);
			sb.append(new StringBuilder(
					"try {\n").append(nl).toString()); //$NON-NLS-1$
			sb.append(new StringBuilder(
					"// do something here").append(nl).toString()); //$NON-NLS-1$
			sb.append(nl);
			sb.append(new StringBuilder(
					"} catch (Exception e) {").append(nl).toString()); //$NON-NLS-1$
			sb.append(nl);
			sb.append(new StringBuilder(
					"\t// Report the error using the appropriate name and ID.").append(nl).toString()); //$NON-NLS-1$
			sb.append("\terrors.add(\"name\", new "); //$NON-NLS-1$
			sb.append(returnAndAddImport(jm, "org.apache.struts.action",
					"ActionError")); //$NON-NLS-1$
			sb.append(new StringBuilder(
					"(\"id\"));").append(nl).toString()); //$NON-NLS-1$
			sb.append(nl);
			sb.append(new StringBuilder(
					"}").append(nl).toString()); //$NON-NLS-1$
			sb.append(nl);
			sb.append(new StringBuilder(
					"// If a message is required, save the specified key(s)").append(nl).toString()); //$NON-NLS-1$
			sb.append(new StringBuilder(
					"// into the request for use by the <struts:errors> tag.").append(nl).toString()); //$NON-NLS-1$
			sb.append(nl);
			// This opens an if block, and each branch below writes its closing brace, so both
			// paths leave the braces balanced.
			sb.append(new StringBuilder(
					"if (!errors.isEmpty()) {").append(nl).toString()); //$NON-NLS-1$

			Collection fs = ard.getForwards();
			if (!isEmpty(fs)) {
				sb.append(new StringBuilder(
						"}").append(nl).toString()); //$NON-NLS-1$
				sb.append(new StringBuilder(
						"// Write logic determining how the user should be forwarded.").append(nl).toString()); //$NON-NLS-1$
				// One findForward line is written per non-null forward, in collection order; with
				// several forwards, each later assignment replaces the earlier one in the
				// generated code.
				for (Iterator it = fs.iterator(); it.hasNext();) {
					Forward f = (Forward) it.next();
					if (f != null) {
						sb.append("forward = mapping.findForward(\""); //$NON-NLS-1$
						sb.append(f.getName());
						sb.append(new StringBuilder(
								"\");").append(nl).toString()); //$NON-NLS-1$
					}
				}
			} else {
				// With no forwards, the failure and success lookups are written only as
				// commented-out lines, so forward stays the new ActionForward.
				sb.append(nl);
				sb.append(new StringBuilder(
						"// Forward control to the appropriate '" + "failure" + "' URI (change name as desired)").append(nl).toString()); //$NON-NLS-1$ //$NON-NLS-2$
				sb.append(new StringBuilder(
						"//\tforward = mapping.findForward(\"" + "failure" + "\");").append(nl).toString()); //$NON-NLS-1$ //$NON-NLS-2$
				sb.append(nl);
				sb.append(new StringBuilder(
						"} else {").append(nl).toString()); //$NON-NLS-1$
				sb.append(nl);
				sb.append(new StringBuilder(
						"// Forward control to the appropriate '" + "success" + "' URI (change name as desired)").append(nl).toString()); //$NON-NLS-1$ //$NON-NLS-2$
				sb.append(new StringBuilder(
						"// forward = mapping.findForward(\"" + "success" + "\");").append(nl).toString()); //$NON-NLS-1$ //$NON-NLS-2$
				sb.append(nl);
				sb.append(new StringBuilder(
						"}").append(nl).toString()); //$NON-NLS-1$
			}
			sb.append(nl);
			sb.append("// Finish with"); //$NON-NLS-1$
			sb.append(nl);
			sb.append("return(forward);"); //$NON-NLS-1$
		}
		// The body is wrapped in leading and trailing line separators; a method matching neither
		// case gets just those two separators.
		jm.appendMethodBody(new StringBuilder(
				String.valueOf(nl)).append(sb.toString()).append(nl).toString());
	}

}
