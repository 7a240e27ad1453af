// Stand-in for the IDE's Struts wizards: the extra pages an Action wizard contribution adds (none).
package com.ibm.etools.struts.wizards.actions;

public class GenericActionModelWizardPagesContrib {
}
