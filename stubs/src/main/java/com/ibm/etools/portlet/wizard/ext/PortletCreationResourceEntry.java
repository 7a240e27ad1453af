// Stand-in for the IDE's portlet wizard: a resource a portlet type extension adds to a new portlet project.
package com.ibm.etools.portlet.wizard.ext;

public class PortletCreationResourceEntry {
}
