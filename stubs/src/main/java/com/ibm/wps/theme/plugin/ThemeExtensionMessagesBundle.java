// Stand-in for the portal server's message texts of the theme extensions.
package com.ibm.wps.theme.plugin;

import java.util.ListResourceBundle;

public class ThemeExtensionMessagesBundle extends ListResourceBundle {

    protected Object[][] getContents() {
        return new Object[][] {
            {"ERROR_INCLUDING_JSP_1", "EJPTE0001E: The JSP {0} could not be included."},
            {"ERROR_INVALID_ELEMENT_1", "EJPTE0002E: The configuration element {0} is not valid here."},
            {"ERROR_INVALID_ORDINAL_1", "EJPTE0003E: The ordinal {0} is not a number."},
            {"ERROR_RETRIEVING_SERVICE_1", "EJPTE0004E: The service {0} could not be retrieved."},
            {"ERROR_URL_FAILED_CREATION_1", "EJPTE0005E: The URL for {0} could not be created."},
        };
    }
}
