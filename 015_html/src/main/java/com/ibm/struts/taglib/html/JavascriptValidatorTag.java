/*
 * Generates the client-side validation script for a Struts form from Commons Validator rules that
 * are stored in application scope under each module prefix. doStartTag looks up the form for the
 * user's locale. It then either writes a dynamic block or, for static-only output, just opens a
 * script element. The dynamic block is a submit function that chains one call per rule, plus one
 * function per rule that builds arrays of field key, message and a variable lookup. The static
 * rule methods are appended when requested, and the block is closed when a form was found.
 * getJavascriptBegin writes the script opening and the submit function, whose names come from the
 * form name encoded by the portlet utilities when they exist; getNextVar supplies the short
 * per-field array names; all output is buffered and printed once.
 */
package com.ibm.struts.taglib.html;

import com.ibm.portal.struts.common.PortletApiUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.commons.validator.Field;
import org.apache.commons.validator.Form;
import org.apache.commons.validator.ValidatorAction;
import org.apache.commons.validator.ValidatorResources;
import org.apache.commons.validator.ValidatorUtil;
import org.apache.commons.validator.Var;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.util.MessageResources;
import org.apache.struts.util.RequestUtils;
import org.apache.struts.validator.Resources;

/**
 * Javascript validator tag that encodes form names through the portlet utilities.
 */
public class JavascriptValidatorTag extends org.apache.struts.taglib.html.JavascriptValidatorTag {
    
    /**
     * The HTML comment before the form.
     */
    private String htmlBeginComment = "\n<!-- Begin \n";
    /**
     * The HTML comment after the form.
     */    
    private String htmlEndComment = "//End --> \n";
    
    /* (non-Javadoc)
     * @see org.apache.struts.taglib.html.JavascriptValidatorTag#doStartTag()
     */
    public int doStartTag() throws JspException {
        
        // Collects the generated output.
        StringBuffer results = new StringBuffer();

        // Retrieve the validations for the bean as an array
        ModuleConfig moduleConfig = RequestUtils.getModuleConfig(pageContext);

        // The rule set is keyed by the module prefix, so each module reads its own; the result is
        // dereferenced directly, so the resources must be in application scope before this tag
        // runs.
        ValidatorResources resources =
            (ValidatorResources) pageContext.getAttribute("org.apache.commons.validator.VALIDATOR_RESOURCES" + moduleConfig.getPrefix(), PageContext.APPLICATION_SCOPE);
        
        Locale locale = RequestUtils.retrieveUserLocale(pageContext, null);

        // A null form means there are no validations for this locale and form name; then nothing
        // dynamic is written, and only the static methods can be.
        Form form = resources.get(locale, formName);
        
        // Only continue if there are validations for this form.
        if (form != null) {

            // Dynamic output takes precedence: when both flags are "true", the script start
            // element comes from getJavascriptBegin, not from the static branch below.
            if ("true".equalsIgnoreCase(dynamicJavascript)) {
                // Messages are read from the bundle attribute plus the module prefix, matching the
                // resource lookup above.
                MessageResources messageResources =
                    (MessageResources) pageContext.getAttribute(bundle + moduleConfig.getPrefix(), PageContext.APPLICATION_SCOPE);

                // Get all the validations for the given form. A variable
                // is used because they are referenced twice in the code.
                List actions = new ArrayList();
                // Dependencies hold rule names in first-seen order, each at most once.
                List dependencies = new ArrayList();

                // Build a list of the validation 'depends' attributes.
                Iterator keys = form.getFields().iterator();
                while (keys.hasNext()) {
                	Field field = (Field)keys.next();
                    Object[] temp = field.getDependencies().toArray();
                    // Null names are skipped, and a name used by several fields, such as
                    // "required" on two fields, is added only once because of the contains check.
                    for (int i = 0; i < temp.length; i++) {
                        if (temp[i] != null
                            && !dependencies.contains(temp[i])) {
                            dependencies.add(temp[i]);
                        }
                    }
                }

                /*
                 * Build a list of ValidatorAction for each validation
                 * in validator-rules such that it has one of the 'depends'
                 * attributes. Remove the dependency string if the
                 * ValidatorAction has no javascript.
                 */

                Iterator d = dependencies.iterator();
                while (d.hasNext()) {
                    String depends = (String) d.next();

                    ValidatorAction va = resources.getValidatorAction(depends);

                    // A rule name that a field lists but the rules do not define stops the tag
                    // with an exception naming the missing depends string.
                    if (va == null) {
                        throw new NullPointerException(
                            "Depends string \""
                                + depends
                                + "\" was not found in validator-rules.xml.");

                    } else if (
                        va.getJavascript() != null
                            && va.getJavascript().length() > 0) {
                        actions.add(va);

                    } else {
                        // Rules with no script are dropped from the dependency list through the
                        // iterator, which is required to avoid a ConcurrentModificationException;
                        // they never reach actions, so they get neither a function nor a call in
                        // the submit chain.
                        d.remove();
                    }
                }

                // Sort ValidatorActions according to their depends-attribute.
                Collections.sort(actions, new Comparator() {
                    // Rules with no depends sort before rules that have one, and two rules that
                    // both have depends sort by how many dependencies they list; because
                    // Collections.sort is stable, rules of equal rank keep their first-seen order.
                    public int compare(Object o1, Object o2) {
                        int result = 0;

                        ValidatorAction va1 = (ValidatorAction) o1;
                        ValidatorAction va2 = (ValidatorAction) o2;

                        if ((va1.getDepends() == null
                            || va1.getDepends().length() == 0)
                            && (va2.getDepends() == null
                                || va2.getDepends().length() == 0)) {

                            result = 0;

                        } else if (
                            va1.getDepends() != null
                                && va1.getDepends().length() > 0
                                && (va2.getDepends() == null
                                    || va2.getDepends().length() == 0)) {
                            // A positive result places va1 after va2, so the rule with depends
                            // comes later.
                            result = 1;

                        } else if (
                            (va1.getDepends() == null
                                || va1.getDepends().length() == 0)
                                && va2.getDepends() != null
                                && va2.getDepends().length() > 0) {
                            result = -1;

                        } else {
                            // With two and one dependencies the result is 2 - 1 = 1, so the rule
                            // with more dependencies goes later.
                            result =
                                va1.getDependencies().size()
                                    - va2.getDependencies().size();
                        }

                        return result;
                    }
                });

                // Create the "&& ... " validation method calls for the methods
                // returned in the onSubmit.
                String prop = null;

                // With methods validateRequired and validateMask the chain becomes
                // "validateRequired(form) && validateMask(form)"; if no rule has script, prop
                // stays null and the submit function simply returns true.
                Iterator i = actions.iterator();
                while (i.hasNext()) {
                    ValidatorAction va = (ValidatorAction) i.next();

                    if (prop == null) {
                        prop = va.getMethod() + "(form)";

                    } else {
                        prop += (" && " + va.getMethod() + "(form)");
                    }
                }

                // Begin Writing JavaScript Validation
                results.append(getJavascriptBegin(prop));

                // Print out the validation methods.
                Iterator j = actions.iterator();

                // One function is written per scripted rule, in sorted order, holding an array for
                // each matching field.
                while (j.hasNext()) {
                    StringBuffer sbMethods = new StringBuffer();

                    ValidatorAction action = (ValidatorAction) j.next();
                    
                    String functionName = null;
                    
                    // Prefer the configured javascript function name, fall back to the action name.
                    if( action.getJsFunctionName() != null && action.getJsFunctionName().length()>0 )
                    	functionName = action.getJsFunctionName();
                    else
                    	functionName = action.getName();
                    
                    sbMethods.append("    function " + functionName + " () { \n");

                    // Array names restart at "aa" in each rule function, so they only need to be
                    // unique within one function.
                    String lastVarName = null;
                    Iterator k = form.getFields().iterator();

                    while (k.hasNext()) {
                        Field field = (Field) k.next();

                        // Skip indexed fields. The validation.xml file has one
                        // field entry for the non-indexed field that additional
                        // indexed fields will be generated from at runtime.
                        if (field.isIndexed()) {
                            continue;
                        }

                        // Only fields on the tag's current page that list this rule are written,
                        // so a multi-page form gets script for one page at a time.
                        if ((field.getPage() == page)
                            && (field.isDependency(action.getName()))) {

                            // Get the core variables for the validation.
                            String message =
                                Resources.getMessage(
                                    messageResources,
                                    locale,
                                    action,
                                    field);

                            // A missing message becomes an empty string so the array always has
                            // its second element.
                            if (message == null) {
                                message = "";

                            }
                            
                            // Generate the next unique variable name for this field.
                            lastVarName = getNextVar( lastVarName );

                            // Add the field name and error message.
                            // Adding the JavaScript Object beings here.
                            sbMethods
                                .append("     this."
                                    + lastVarName
                                    + " = new Array(\""
                                    + field.getKey()
                                    + "\", \""
                                    + message
                                    + "\", ");
                            // The third array element is a function built from a string; it
                            // assigns the field's variables to this and returns the one named by
                            // its argument, so the script can read variables by name.
                            sbMethods.append("new Function (\"varName\", \"");

                            // Loop through the field's variables.
                            Map vars = field.getVars();
                            Iterator l = vars.keySet().iterator();
                            while (l.hasNext()) {
                            	String temp = (String) l.next();
                                Var var = (Var) vars.get(temp);

                                String varJsType = var.getJsType();
                                String value = var.getValue();
                                
                                // Variables whose names start with "field" are left out of the
                                // generated function.
                                if(temp.startsWith("field"))
                                	continue;

                                // int values are written unquoted; in every branch backslashes are
                                // doubled because the value ends up inside the double-quoted
                                // Function body string.
                                if ("int".equalsIgnoreCase(varJsType)) {
                                    sbMethods
                                        .append(
                                            "this."
                                                + temp
                                                + "="
                                                + ValidatorUtil.replace(
                                                    value,
                                                    "\\",
                                                    "\\\\")
                                                + "; ");

                                } else if (
                                    "regexp".equalsIgnoreCase(varJsType)) {
                                    // regexp values are wrapped in slashes to form a JavaScript
                                    // regular expression literal.
                                    sbMethods
                                        .append(
                                            "this."
                                                + temp
                                                + "=/"
                                                + ValidatorUtil.replace(
                                                    value,
                                                    "\\",
                                                    "\\\\")
                                                + "/; ");
                                                
                                } else if (
                                    "string".equalsIgnoreCase(varJsType)) {
                                    // string values use single quotes because the surrounding body
                                    // is already inside double quotes.
                                    sbMethods
                                        .append(
                                            "this."
                                                + temp
                                                + "='"
                                                + ValidatorUtil.replace( 
                                                    value,
                                                    "\\",
                                                    "\\\\")
                                                + "'; ");
                                                
                                // A mask variable is written as a JavaScript regular expression.
                                } else if( "mask".equalsIgnoreCase( temp ) ){
                                	// This name check runs only after the type checks, so a mask
                                	// variable with a declared int, regexp or string type follows
                                	// that type's branch instead.
                                	sbMethods.append( "this." + temp + "=/"
                                		+ ValidatorUtil.replace( value, "\\", "\\\\" )
                                		+ "/; " );
                                }
                                else {
                                    // Any other variable, with no type or an unknown one, is
                                    // written as a single-quoted string.
                                    sbMethods
                                        .append(
                                            "this."
                                                + temp
                                                + "='"
                                                + ValidatorUtil.replace(
                                                    value,
                                                    "\\",
                                                    "\\\\")
                                                + "'; ");
                                }
                            }

                            // Closes the Function body string, the Function call and the Array
                            // literal.
                            sbMethods.append(" return this[varName];\"));\n");
                            // Closing Array and Adding JavaScript Object ENDS.
                        }
                    }
                    
                    sbMethods.append("    } \n\n");
                    results.append(sbMethods.toString());
                }
            } 
            else if ("true".equalsIgnoreCase(staticJavascript)) {
				// In static-only mode the opening element and the optional begin comment are
				// written here, because getJavascriptBegin is not called.
				results.append(getStartElement());
				if("true".equalsIgnoreCase(htmlComment)){
					results.append(htmlBeginComment);
				}
            }
        }

        // Append the static validation methods.
        if ("true".equalsIgnoreCase(staticJavascript)) {
            // Static methods are appended whenever staticJavascript is "true", even when no form
            // was found.
            results.append(getJavascriptStaticMethods(resources));
        }
        
		// The closing part is written only when a form exists and at least one mode is on,
		// matching the openings written above.
		if ("true".equalsIgnoreCase(dynamicJavascript) || "true".equalsIgnoreCase(staticJavascript)) {
			if(form!=null){
				results.append(getJavascriptEnd());
			}
		}

        // Print out the JavaScript.
        JspWriter out = pageContext.getOut();    
        try {
            out.print(results.toString());

        } catch (IOException e) {
            // Only the message of the IOException is carried into the JspException.
            throw new JspException(e.getMessage());
        }
        
        // Evaluate the body of this tag.
        return EVAL_BODY_TAG;    	
    }
    
    /* (non-Javadoc)
     * @see org.apache.struts.taglib.html.JavascriptValidatorTag#getJavascriptBegin(java.lang.String)
     */
    protected String getJavascriptBegin(String prop) {
        StringBuffer results = new StringBuffer();

        // Capitalises the first letter, so "logonForm" becomes "LogonForm" and the default
        // function is validateLogonForm; substring(0, 1) needs formName to have at least one
        // character.
        String formTemp =
            formName.substring(0, 1).toUpperCase()
                + formName.substring(1, formName.length());

        // Let the portlet utilities encode the bean name, if available.
        PortletApiUtils pau = PortletApiUtils.getUtilsInstance();
        // When the portlet utilities are present, the capitalised name is replaced by its encoded
        // form, so the cancel flag and the default function name below both use the encoded name.
        if( pau!=null ){
			formTemp = pau.getEncodedBeanName( formTemp, (HttpServletRequest)pageContext.getRequest() );
        }

        results.append(getStartElement());
        // CDATA wrapping applies only to XHTML and the begin comment only to non-XHTML;
        // htmlComment is compared case-sensitively here but ignoring case in doStartTag.
        if(isXhtml() && "true".equalsIgnoreCase(cdata)) {
            results.append("<![CDATA[\r\n");
        }
        if (!isXhtml() && "true".equals(htmlComment)) {
            results.append(htmlBeginComment);
        }
        // The generated submit function returns true without validating while this cancel flag is
        // true.
        results.append("\n     var b" + formTemp + "Cancel = false; \n\n");

        // Build JavaScript that will not execute the validation, because the cancel button was pressed.
        if (methodName == null || methodName.length() == 0) {
            results.append(
                "    function validate"
                    + formTemp
                    + "(form) {                                                                   \n");

        } else {
            // A configured methodName replaces the generated validate name, but the cancel flag
            // still uses formTemp.
            results.append(
                "    function "
                    + methodName
                    + "(form) {                                                                   \n");
        }

        results.append("        if (b" + formTemp + "Cancel) \n");
        results.append("      return true; \n");

        results.append("        else \n");
        // With no scripted rules, prop is null and the form is accepted by returning true.
        if (prop != null && prop.length() != 0) {
            results.append("       return " + prop + "; \n");

        } else {
            results.append("       return true; \n");
        }

        results.append("   } \n\n");

        return results.toString();
    }
    
    /**
     * @return the opening script element
     */
    private String getStartElement() {
        StringBuffer results = new StringBuffer("<script type=\"text/javascript\"");
 
		// The language attribute is written only outside XHTML.
		if(!isXhtml()) {
		    results.append(" language=\"Javascript1.1\"");
		}
		// A non-null src adds a src attribute to the element.
		if ( src != null ){
			results.append( " src=\"" + src + "\"" );
		}
        results.append("> \n");
        return results.toString();
    }
    
	/**
	 * Check to see if the interface responsible for tag output is xhtml or not.
	 */
	private boolean isXhtml() {
	    // Delegates to Struts' RequestUtils for whether the page renders XHTML.
	    return ( RequestUtils.isXhtml(pageContext) );
	}


	/*
	 * Returns the next lowercase variable name after the given one,
	 * starting with "aa".
	 */
	private String getNextVar(String str) {
		// The first name in a sequence is "aa".
		if( str==null )
			return "aa";
		str = str.toLowerCase();
		// Walks from the last character leftwards and increments it; a character that passes 'z'
		// becomes 'a' and the carry moves one place left, so "ab" becomes "ac", and "az" is first
		// carried to "aa" and then becomes "ba".
		for (int i = str.length(); i > 0; i--) {
			char ch = str.charAt(i - 1);
			ch++;
			if (ch > 'z') {
				str = this.replaceChar( str, i-1, 'a' );
				continue;
			}
			if (i == 0) {
				return ch + str.substring( i - 1, str.length());
			}
			
			// Without a carry only the last character changes, so "aa" yields "ab".
			if (i == str.length()){
				return str.substring(0, i - 1) + ch;
			}	

			// After a carry, the incremented character is followed by the tail of the carried
			// string; for "az" the carried string is "aa", giving "" + 'b' + "a" = "ba".
			return str.substring(0, i - 1)
				+ ch
				+ str.substring(i - 1, str.length() - 1);
			
		}
		
		// Reached only when the carry runs past the first character.
		return null;
	
	}
	
	/**
	 * Writes ch at pos; getNextVar calls it for the character that overflowed past 'z'.
	 */
	private String replaceChar( String str, int pos, char ch ){
        if( pos == 0 ){
            return ch+str.substring(pos,str.length());

        }
        if( pos == str.length() ){
            return str.substring(0,pos)+ch;

        }
        // At the last position the trailing substring is empty, so ("az", 1, 'a') gives "a" + 'a'
        // = "aa".
        return str.substring(0,pos)+ch+str.substring(pos,str.length()-1);
	}
}
