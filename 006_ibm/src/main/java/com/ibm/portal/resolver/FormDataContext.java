package com.ibm.portal.resolver;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.resolver.streams.FormDataInputStream;

import java.io.IOException;

/**
 * <p>
 * Interface that provides access to the <tt>application/www-form-content</tt> data needed for the processing of a
 * portlet resource resolution request.
 * </p>
 * 
 * 
 * 
 */
public interface FormDataContext extends Context
{
    /**
     * Declared to throw IOException. ActionContext and ResourceContext inherit this method, so
     * both must handle a stream that cannot be opened.
     */
    public FormDataInputStream getFormDataInputStream() throws IOException;
}
