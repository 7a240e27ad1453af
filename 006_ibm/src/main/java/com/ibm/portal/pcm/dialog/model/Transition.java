package com.ibm.portal.pcm.dialog.model;

import com.ibm.portal.Identifiable;
import com.ibm.portal.Localized;
import com.ibm.portal.MetaDataProvider;
import com.ibm.portal.ObjectID;
import com.ibm.portal.TimeStamped;

import java.util.Map;

import javax.xml.namespace.QName;

/**
 * A directed connection from an event of a source transition endpoint
 * to an event of a target transition endpoint.
 */
public interface Transition
        extends TimeStamped, Identifiable, Localized, MetaDataProvider<String, Map.Entry<String, String>>
{

    /**
     * Endpoints are held as ObjectIDs, not objects. Each one pairs with the event QName below it
     * to form one side of the transition.
     */
    public ObjectID getSourceEndpointID();

    public QName getSourceEvent();

    public ObjectID getTargetEndpointID();

    public QName getTargetEvent();
}
