/*
 * Generates the Java source text of a Struts action class from wizard region data. generate first
 * describes a public execute method (returning ActionForward and throwing Exception), drops any
 * similar method the type already has, gives it a body and registers it as a stub through
 * TypeWizardUtil. It then appends, in order: the package line, imports, a Javadoc header, the
 * class declaration, fields, constructors and the methods to implement, most of them supplied by
 * SPFActionDataUtil. The create factory passes a custom line separator into the instance through
 * the static nl field.
 */
package com.ibm.etools.struts.portlet.wizards.action.templates;

import com.ibm.etools.struts.portlet.wizards.action.ActionDataUtil;
import com.ibm.etools.struts.portlet.wizards.action.SPFActionDataUtil;
import com.ibm.etools.struts.wizards.actions.IActionRegionData;
import com.ibm.etools.webtools.wizards.basic.ITypeRegionData;
import com.ibm.etools.webtools.wizards.basic.JMethod;
import com.ibm.etools.webtools.wizards.basic.MethodStubDataUtil;
import com.ibm.etools.webtools.wizards.basic.TypeWizardUtil;
import com.ibm.etools.webtools.wizards.regiondata.IWTRegionData;
import com.ibm.etools.webtools.wizards.templates.IWebRegionTemplate;

public class SPFAction implements IWebRegionTemplate
{
  protected static String nl;
  /**
   * Synchronized because nl is shared static state read by the NL field initializer during
   * construction; it is reset to null afterwards so a plain new SPFAction() falls back to the
   * system line.separator.
   */
  public static synchronized SPFAction create(String lineSeparator)
  {
    nl = lineSeparator;
    SPFAction result = new SPFAction();
    nl = null;
    return result;
  }
  
  /**
   * Evaluated once per instance at construction, so every TEXT_ field built from NL must be
   * declared after it to see the chosen separator.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "package ";
  protected final String TEXT_2 = ";";
  protected final String TEXT_3 = NL;
  protected final String TEXT_4 = NL;
  protected final String TEXT_5 = NL;
  /**
   * Emits a class Javadoc block with a version tag and an empty author tag.
   */
  protected final String TEXT_6 = NL + "/**" + NL + " * @version \t1.0" + NL + " * @author" + NL + " */";
  protected final String TEXT_7 = NL;
  protected final String TEXT_8 = "class ";
  protected final String TEXT_9 = NL + "\t";
  protected final String TEXT_10 = NL + "\t";
  protected final String TEXT_11 = NL + "\t";
  protected final String TEXT_12 = NL + "\t";
  protected final String TEXT_13 = NL + " {" + NL;
  protected final String TEXT_14 = NL;
  protected final String TEXT_15 = NL + "\t";
  protected final String TEXT_16 = NL + "\t/**" + NL + "\t * Constructor" + NL + "\t */" + NL + "\t";
  protected final String TEXT_17 = " ";
  protected final String TEXT_18 = "(";
  protected final String TEXT_19 = ") ";
  protected final String TEXT_20 = " {" + NL + "\t\t";
  protected final String TEXT_21 = NL + "\t}";
  protected final String TEXT_22 = NL + "\t";
  protected final String TEXT_23 = NL + "\t";
  protected final String TEXT_24 = " ";
  protected final String TEXT_25 = " ";
  protected final String TEXT_26 = "(";
  protected final String TEXT_27 = ") ";
  protected final String TEXT_28 = " {" + NL + "\t\t";
  protected final String TEXT_29 = NL + "\t}";
  protected final String TEXT_30 = NL + "}";
  protected final String TEXT_31 = NL;

  /** The java.io.* pkg
    */
  protected static final String IO = "java.io";
  /** The org.apache.struts.action.* pkg
    */
  protected static final String STRUTS = "org.apache.struts.action";
  /** The javax.servlet.* pkg
    */
  protected static final String SERVLET = "javax.servlet";

  /**
   * Returns the correct action template data util class.
   *
   * @param ard
   * @param twu
   */
  public SPFActionDataUtil getDataUtilityClass(IActionRegionData ard, TypeWizardUtil twu)
  {
    // Public and non-final so a subclass can supply a different utility; generate calls it once
    // per run.
    return new SPFActionDataUtil(ard, twu);
  }


  public String generate(IWTRegionData regionData)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // The same regionData is cast to both IActionRegionData and ITypeRegionData, so an object
    // implementing only one of them fails with ClassCastException.
    final IActionRegionData ard = (IActionRegionData) regionData;
    final TypeWizardUtil twu = new TypeWizardUtil(
                                                     (ITypeRegionData) regionData);
    final SPFActionDataUtil util = getDataUtilityClass(ard, twu);

    // generate the execute method
    final java.lang.String accessSpecifier = "public";
    final java.lang.String methodName = "execute";
    final java.lang.String[] parameterTypes = ActionDataUtil.getExecuteMethodParameterTypes(ard);
    final java.lang.String[] parameterNames = ActionDataUtil.getExecuteMethodParameterNames(ard);
    final java.lang.String returnType = "org.apache.struts.action.ActionForward";
    final java.lang.String exception = "java.lang.Exception";
    final java.lang.String[] exceptions = new String[] {exception};
    final boolean isConstructor = false;

    // Parameter types and names come from ActionDataUtil for this action, so the signature follows
    // the region data rather than being fixed here.
    JMethod exec =
      twu.createJMethod(accessSpecifier, 
                        methodName, 
                        parameterTypes, 
                        parameterNames, 
                        returnType, 
                        exceptions, 
                        isConstructor);

    // if there is already an execute method remove it
    JMethod temp = twu.findSimilarMethod(exec);
    // The existing match is removed before the new stub is added at the end of this sequence, and
    // the body is set before addStubMethod so that the registered stub already carries it.
    twu.removeSimilarMethod(temp);

    // set the method body
   util.setMethodBody(exec);

    // add the body to this method
    twu.addStubMethod(exec);

    // With the default package, no package statement is written and the output starts with the
    // blank lines from TEXT_3 and TEXT_4.
    if (!util.usesDefaultJavaPackage())
	{
//SPF conditional package declaration
      stringBuffer.append(TEXT_1);
      stringBuffer.append(SPFActionDataUtil.getJavaPackageName(ard) );
      stringBuffer.append(TEXT_2);
    }
    stringBuffer.append(TEXT_3);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(util.getImportsString()); //imports
    stringBuffer.append(TEXT_5);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(TEXT_7);
    
    //Append the access specifiers.
    stringBuffer.append(util.getModifiersString());
    stringBuffer.append(TEXT_8);
    //Append the class name.
    stringBuffer.append(ard.getPrefix());
    //Append the extends, implements, and already implemented variables.
    String extnds = util.getExtendsString();
    String impls = util.getImplementsString();
    // The three branches are mutually exclusive, and each clause goes on its own tab-indented
    // line. For example, with both clauses present this gives "class Name", newline, tab, extends
    // text, newline, tab, implements text. With neither, only TEXT_13 follows, so the brace sits
    // on the next line.
    boolean hasExtends = !ActionDataUtil.isEmpty(extnds);
    boolean hasImplements = !ActionDataUtil.isEmpty(impls);
    if ((hasExtends) && (hasImplements))
    {
      stringBuffer.append(TEXT_9);
      stringBuffer.append(extnds);
      stringBuffer.append(TEXT_10);
      stringBuffer.append(impls);
    }
    if ((hasExtends) && (!hasImplements))
    {
      stringBuffer.append(TEXT_11);
      stringBuffer.append(extnds);
    }
    if ((hasImplements) && (!hasExtends))
    {
      stringBuffer.append(TEXT_12);
      stringBuffer.append(impls);
    }
    stringBuffer.append(TEXT_13);
    stringBuffer.append(TEXT_14);
    //Append the instance variables for the class.
    stringBuffer.append(util.getInstanceDataDeclarations());
    //Get the super class constructors.
    JMethod[] ctors = util.getSuperClassConstructors();
    //Build the actual ctors from the constructors.
    JMethod[] buildctors = util.getConstructors(ard.isCFS(), ard.isDC(), ctors);
    JMethod itm;
    MethodStubDataUtil msdu;
    for (int i = 0; i < buildctors.length; i++)
    {
      itm = buildctors[i];
      // A fresh MethodStubDataUtil per constructor formats its modifiers, parameter list, throws
      // clause and body against the same twu.
      msdu = new MethodStubDataUtil(itm, twu);
      stringBuffer.append(TEXT_15);
      stringBuffer.append(TEXT_16);
      stringBuffer.append(msdu.getModifierString());
      stringBuffer.append(TEXT_17);
      // This name must match the class name written from ard.getPrefix() earlier, or the generated
      // constructor will not compile.
      stringBuffer.append(util.getRegionData().getPrefix()); //constructor name.
      stringBuffer.append(TEXT_18);
      stringBuffer.append(msdu.getParamString()); //parameters
      stringBuffer.append(TEXT_19);
      stringBuffer.append(msdu.getExceptionString()); //exceptions.
      stringBuffer.append(TEXT_20);
      stringBuffer.append(msdu.getMethodBody()); //body of constructor.
      stringBuffer.append(TEXT_21);
    }
    //Get the methods that need to be implemented.
    JMethod[] methods = util.getMethodsToImplement();
    JMethod item;
    for (int i = 0; i < methods.length; i++)
    {
      // Unlike constructors, these stubs also carry a return type and take the name from the
      // JMethod itself.
      item = methods[i];
      msdu = new MethodStubDataUtil(item, twu);
      stringBuffer.append(TEXT_22);
      stringBuffer.append(TEXT_23);
      stringBuffer.append(msdu.getModifierString());
      stringBuffer.append(TEXT_24);
      stringBuffer.append(msdu.getReturnTypeString()); //return type.
      stringBuffer.append(TEXT_25);
      stringBuffer.append(item.getMethodName()); //method name.
      stringBuffer.append(TEXT_26);
      stringBuffer.append(msdu.getParamString()); //parameters
      stringBuffer.append(TEXT_27);
      stringBuffer.append(msdu.getExceptionString()); //exceptions
      stringBuffer.append(TEXT_28);
      stringBuffer.append(msdu.getMethodBody()); //method body.
      stringBuffer.append(TEXT_29);
    }
    // Closes the class body and ends the generated file with one line separator.
    stringBuffer.append(TEXT_30);
    stringBuffer.append(TEXT_31);
    return stringBuffer.toString();
  }
}
