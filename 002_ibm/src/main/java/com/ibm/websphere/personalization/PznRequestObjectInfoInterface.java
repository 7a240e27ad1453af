package com.ibm.websphere.personalization;

/**
 * Describes a personalization request object for tracing.
 */
public interface PznRequestObjectInfoInterface
{
	String getRequestInfo();

	String getSessionInfo();
}
