package com.ibm.wps.command.credentialvault;

/**
 * Marks the commands of the credential vault package, which log through their package's logger.
 */
public interface PackageLogger
{
}
