package com.ibm.portal.cp.resources;

import com.ibm.portal.Identifiable;
import com.ibm.portal.Localized;
import com.ibm.portal.ObjectID;
import com.ibm.portal.TimeStamped;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;

/**
 * Implementations of this interface represent resources. <br/>
 * Resources may be used for the purpose of associating categories, tags or ratings to internal or external URIs.
 * <br/>
 * <br/>
 * Clients should implement {@link CustomResource} if they want to create custom resources for the Resource Models.
 */
public interface Resource
    extends
      Identifiable, TimeStamped, Localized {

    /**
     * Get the ObjectID of this resource.
     * @return the ObjectID of this resource.
     */
    @Override
    public ObjectID getObjectID();

    /**
     * Get the root of the URI scheme to which this resource refers.
     * @return the type schema of this resource.
     */
    public String getTypeSchema();

    /**
     * Get the scheme-specific-part of this resource.
     * 
     * <p>
     * This value is prepended with the result of getTypeSchema to obtain the complete URI for the resource.
     * </p>
     * @return the scheme-specific-part of this resource.
     */
    public String getSchemeSpecificPart();

    /**
     * Get the URI of this resource.
     * 
     * @return the URI of this resource.
     */
    public URI getURI()
        throws URISyntaxException;

    /**
     * Redeclared from TimeStamped with the same Date return type, so one implementation serves
     * both Resource and TimeStamped callers.
     */
    @Override
    public Date getCreated();

    /**
     * As with getCreated, this adds no contract beyond TimeStamped; Resource callers and
     * TimeStamped callers reach the same method.
     */
    @Override
    public Date getLastModified();

}
