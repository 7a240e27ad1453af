// Stand-in for the portal server's exception of its command framework.
package com.ibm.wps.command;

import com.ibm.portal.WpsException;
import com.ibm.wps.util.MessageCode;

public class CommandException extends WpsException {

    public CommandException(MessageCode messageCode, Object[] args, Throwable cause) {
        super(messageCode, args, cause);
    }
}
