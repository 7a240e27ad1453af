// Stand-in for the IDE's Struts wizards: the extra pages a mapping wizard contribution adds (none).
package com.ibm.etools.struts.wizards.mappings;

public class ActionMappingModelWizardPagesContrib {
}
