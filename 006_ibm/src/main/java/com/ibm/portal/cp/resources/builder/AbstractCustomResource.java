/*
 * Holds the categories, URI and object ID of a custom resource as references set once by either
 * constructor, and answers the CustomResource getters from them. The schema and the
 * scheme-specific part are read from the stored URI on each call. Equality and hashing use only
 * the object ID, so subclasses inherit identity by ID.
 */
package com.ibm.portal.cp.resources.builder;

import com.ibm.portal.ModelException;
import com.ibm.portal.ObjectID;
import com.ibm.portal.cp.resources.CustomResource;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collection;

public abstract class AbstractCustomResource implements CustomResource {
    
    private static final String COPYRIGHT = "Licensed " +
            "Materials - Property of ExampleSoft, 5724-E76, " +
            "5724-E77, 5724-I29 and 5655-Y16, (C) " +
            "Copyright ExampleSoft Ltd. 2001, 2014 - All Rights " +
            "reserved. US Government Users Restricted " +
            "Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract " +
            "with ExampleSoft Ltd.";
    /**
     * May be null, as the constructor allows. It is stored and returned without a copy in this
     * class, so changes made through the caller's collection show through getCategories.
     */
    private final Collection<String> categories;
    private final URI uri;
    private final ObjectID objectID;

    /**
     * @param categories a {@link Collection} of
     *                   category {@link String}s or
     *                   <code>null</code>
     * @param uri        a {@link URI}
     * @param objectID   an {@link ObjectID}
     */
    public AbstractCustomResource(Collection<String> categories,
                                  URI uri,
                                  ObjectID objectID) {
        this.categories = categories;
        this.uri = uri;
        this.objectID = objectID;
    }

    /**
     * @param resourceParameters a {@link CustomResourceBuilder.ResourceParameters}
     */
    public AbstractCustomResource(CustomResourceBuilder.ResourceParameters resourceParameters) {
        // Each getter is asked once, at construction, and the result is kept. Values the
        // parameters object would return later are not seen, and a null argument throws
        // NullPointerException here.
        this.categories = resourceParameters.getCategories();
        this.uri = resourceParameters.getURI();
        this.objectID = resourceParameters.getObjectID();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.cp.resources.CustomResource#
     *     getCategories()
     */
    @Override
    public Collection<String> getCategories()
            throws ModelException {
        return this.categories;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.cp.resources.CustomResource#
     *     getObjectID()
     */
    @Override
    public ObjectID getObjectID() {
        return objectID;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.cp.resources.CustomResource#
     *     getSchemeSpecificPart()
     */
    @Override
    public String getSchemeSpecificPart() {
        // Delegates to URI parsing: for res:item/7 this returns item/7 and getTypeSchema returns
        // res. A URI without a scheme gives null from getTypeSchema, and a null uri throws
        // NullPointerException in both.
        return this.uri.getSchemeSpecificPart();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.cp.resources.CustomResource#
     *     getTypeSchema()
     */
    @Override
    public String getTypeSchema() {
        return this.uri.getScheme();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.cp.resources.CustomResource#
     *     getURI()
     */
    @Override
    public URI getURI()
            throws URISyntaxException {
        return this.uri;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Agrees with equals, which also looks only at the object ID; a null object ID makes both
        // throw NullPointerException.
        return this.objectID.hashCode();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null) {
            return false;
        } else if (!(object instanceof CustomResource)) {
            return false;
        }
        CustomResource resource = (CustomResource) object;
        // Two resources with the same object ID are equal even if their URIs or categories differ,
        // and any CustomResource implementation, not only subclasses, is compared this way.
        return this.getObjectID().equals(resource.getObjectID());
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The label stays fixed even for subclasses, so the output reads like
        // AbstractCustomResource [objectID=..., uri=..., categories=null] when no categories were
        // given.
        builder.append(
                "AbstractCustomResource [objectID=");
        builder.append(this.objectID);
        builder.append(", uri=");
        builder.append(this.uri);
        builder.append(", categories=");
        builder.append(this.categories);
        builder.append("]");
        return builder.toString();
    }
}
