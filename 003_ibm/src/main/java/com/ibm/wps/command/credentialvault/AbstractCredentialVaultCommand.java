package com.ibm.wps.command.credentialvault;

import com.ibm.wps.command.CommandException;
import com.ibm.wps.util.MessageCode;

/**
 * Base of the credential vault commands: set up, execute, read the result, reset.
 */
public abstract class AbstractCredentialVaultCommand
{
    /** 0 before execute, 1 once execute succeeded. */
    protected int commandStatus = 0;

    public abstract void execute() throws CommandException;

    protected void checkParameterNotNull(Object parameter, String name) throws CommandException
    {
        if (parameter == null) {
            throw new CommandException(null, new Object[] {name}, new IllegalArgumentException("Parameter not set: " + name));
        }
    }

    protected void throwCommandFailedException(MessageCode messageCode, Throwable cause) throws CommandException
    {
        throw new CommandException(messageCode, null, cause);
    }

    public void reset()
    {
        commandStatus = 0;
    }
}
