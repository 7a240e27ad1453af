package com.ibm.portal.resolver.exceptions;

import com.ibm.portal.Identifiable;
import com.ibm.portal.ObjectID;

/**
 * Indicates that an
 * {@link com.ibm.portal.ObjectID object ID} identifies an object which has
 * been deleted from the object hierarchy.
 */
public class ObjectIDDeletedException
    extends    ResourceDeletedException
implements Identifiable
{
    private static final long serialVersionUID = 7L;

    /** {@link ObjectID ObjectID} for the entity which was deleted. */
    protected final ObjectID id;

    /**
     * Initialize this object from the parameters.
     *  @param oid {@link ObjectID ObjectID} for the entity which was
     *         deleted.
     */
    public ObjectIDDeletedException(final ObjectID oid)
    {
        super();

        // Stored as given; a null ID is not rejected.
        id = oid;
    }

    /**
     * Initialize this object from the parameters.
     *  @param oid {@link ObjectID ObjectID} for the entity which was
     *         deleted.
     *  @param cause Exception that caused this exception.
     */
    public ObjectIDDeletedException(final ObjectID oid, final Throwable cause)
    {
        super(cause);

        // Cause handling is left to the superclass; only the ID is kept here.
        id = oid;
    }

    /** @see com.ibm.portal.Identifiable#getObjectID() */
    public ObjectID getObjectID()
    {
        return id;
    }

    /** Entity of this exception: its {@link ObjectID ObjectID}. */
    protected Object getEntity()
    {
        // Goes through getObjectID, so a subclass override also changes the reported entity.
        return getObjectID();
    }
}
