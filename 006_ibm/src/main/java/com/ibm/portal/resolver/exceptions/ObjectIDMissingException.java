package com.ibm.portal.resolver.exceptions;

import com.ibm.portal.ObjectType;

/**
 * Indicates that an {@link com.ibm.portal.ObjectID object ID} was required
 * but not supplied.
 */
public class ObjectIDMissingException
    extends    ResourceNotFoundException
{
    private static final long serialVersionUID = 7L;

    /** Object type for the missing {@link com.ibm.portal.ObjectID object ID}. */
    private final ObjectType objectType;

    /**
     * Initialize this object.
     *  @param type Object type for the missing {@link com.ibm.portal.ObjectID object ID}.
     */
    public ObjectIDMissingException(final ObjectType type)
    {
        // This exception has no constructor taking a cause.
        super();

        objectType = type;
    }

    /** Entity of this exception: the missing object type. */
    protected ObjectType getEntity()
    {
        // Goes through getObjectType, so an override also changes the reported entity. It may be
        // null, since the type is stored unchecked.
        return getObjectType();
    }

    /**
     * Retrieve the {@link com.ibm.portal.ObjectID} type for this object.
     *  @return {@link com.ibm.portal.ObjectID} type for this object.
     */
    public ObjectType getObjectType()
    {
        return objectType;
    }
}
