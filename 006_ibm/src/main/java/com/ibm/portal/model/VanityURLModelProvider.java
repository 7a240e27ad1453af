package com.ibm.portal.model;

import com.ibm.portal.ModelException;
import com.ibm.portal.vanityurl.model.VanityURLModel;
import com.ibm.portal.vanityurl.model.VanityURLNode;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * This interface represents a vanity URL model provider.
 *
 * @see VanityURLModelHome
 */
public interface VanityURLModelProvider
    extends com.ibm.portal.vanityurl.model.VanityURLModelProvider
{
    /**
     * Returns a vanity URL model.
     *
     * @param request the servlet request
     * @param response the servlet response
     * @return a vanity URL model
     * @throws ModelException if the vanity URL model cannot be created
     */
    public <T extends VanityURLNode> VanityURLModel<T> getVanityURLModel(ServletRequest request,
            ServletResponse response) throws ModelException;
}
