// Stand-in for the portal's people settings of a page, which the person card reads.
// Only the constructor is used.
package com.ibm.workplace.people.portal.workspace;

import javax.servlet.jsp.PageContext;

public class PersonTagPeopleSettings {

    public PersonTagPeopleSettings(final PageContext pageContext) {
    }
}
