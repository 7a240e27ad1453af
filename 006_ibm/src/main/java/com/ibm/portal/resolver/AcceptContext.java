package com.ibm.portal.resolver;

import com.ibm.content.operations.registry.api.Context;

import javax.mail.internet.ContentType;

/**
 * Interface for objects that hold the context information required for data operations.
 * 
 * 
 * 
 */
public interface AcceptContext extends Context
{
    /**
     * ContentType here is the JavaMail class from javax.mail.internet.
     */
    public ContentType[] getAcceptContentTypes();
}
