// Stand-in for the portal's state-handling message catalog: the title and the description of a
// message are both the message code's text in the asked locale, with the arguments filled in.
package com.ibm.wps.state.utils.nls;

import com.ibm.wps.util.MessageCode;

import java.util.Locale;

public final class Messages {

    private Messages() {
    }

    public static String getTitle(final MessageCode code, final Object[] args, final Locale locale) {
        return code.formatMessage(locale, args);
    }

    public static String getDescription(final MessageCode code, final Object[] args, final Locale locale) {
        return code.formatMessage(locale, args);
    }
}
