// Stand-in for the portal server's message codes of the theme extensions; its bundle is com.ibm.wps.theme.plugin.ThemeExtensionMessagesBundle.
package com.ibm.wps.theme.plugin;

import com.ibm.wps.util.MessageCode;

public final class ThemeExtensionMessages {

    private ThemeExtensionMessages() {
    }

    private static final String RESOURCE = "com.ibm.wps.theme.plugin.ThemeExtensionMessagesBundle";

    public static final MessageCode ERROR_INCLUDING_JSP_1 = code("EJPTE0001E", "ERROR_INCLUDING_JSP_1");

    public static final MessageCode ERROR_INVALID_ELEMENT_1 = code("EJPTE0002E", "ERROR_INVALID_ELEMENT_1");

    public static final MessageCode ERROR_INVALID_ORDINAL_1 = code("EJPTE0003E", "ERROR_INVALID_ORDINAL_1");

    public static final MessageCode ERROR_RETRIEVING_SERVICE_1 = code("EJPTE0004E", "ERROR_RETRIEVING_SERVICE_1");

    public static final MessageCode ERROR_URL_FAILED_CREATION_1 = code("EJPTE0005E", "ERROR_URL_FAILED_CREATION_1");

    private static MessageCode code(String id, String key) {
        return new MessageCode(id, RESOURCE, key, ThemeExtensionMessages.class.getClassLoader());
    }
}
