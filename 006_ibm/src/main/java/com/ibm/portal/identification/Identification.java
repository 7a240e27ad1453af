package com.ibm.portal.identification;

import com.ibm.portal.ObjectID;
import com.ibm.portal.serialize.SerializationException;

/** Turns object IDs into strings and back. */
public interface Identification {

    String serialize(ObjectID id) throws SerializationException;

    ObjectID deserialize(String serializedID) throws SerializationException;
}
