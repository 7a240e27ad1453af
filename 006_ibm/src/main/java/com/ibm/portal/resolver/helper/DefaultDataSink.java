package com.ibm.portal.resolver.helper;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.resolver.data.Addressable;
import com.ibm.portal.resolver.data.DataSink;

import java.net.URI;
import java.util.Map;

/**
 * The resolution target. A combined identifier (URI) and invocation component.
 *
 */
public class DefaultDataSink implements DataSink, Addressable {
    
    private static final String COPYRIGHT =
        "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Examplesoft Inc. 2001, 2014 - All Rights reserved. " + 
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

    /**
     * All three fields start null and return to null on dispose. Setters store the given
     * references without copying, so a caller's parameter map stays shared with this sink.
     */
    private URI uri;

    private Map<String,String[]> params;

    private Context context;

    /**
     * Constructor DefaultDataSink.
     */
    public DefaultDataSink() {
        // Nothing to do here...
    }

    /** {@inheritDoc} */
    @Override
    public void dispose() {
        this.context = null;
        this.params = null;
        this.uri = null;
    }
    /**
     * <p>Getter for the field <code>context</code>.</p>
     *
     * @return a {@link com.ibm.content.operations.registry.api.Context} object.
     */
    protected Context getContext() {
        return context;
    }

    /** {@inheritDoc} */
    @Override
    public Map<String,String[]> getParameters() {
        return this.params;
    }

    /** {@inheritDoc} */
    @Override
    public URI getURI() {
        return this.uri;
    }

    /**
     * Sets the context.
     *
     * @param ctx The context.
     */
    public void setContext(Context ctx) {
        // Public, unlike the URI and parameter setters, which only subclasses and classes in this
        // package can call.
        this.context = ctx;
    }

    /**
     * Sets the parameters.
     *
     * @param params The parameters.
     */
    protected void setParameters(Map<String,String[]> params) {
        this.params = params;
    }

    /**
     * Sets the URI.
     *
     * @param uri The URI.
     */
    protected void setURI(URI uri) {
        this.uri = uri;
    }

}
