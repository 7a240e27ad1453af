// Stand-in for the portal server's identification service (bound in JNDI as portal:service/Identification):
// object IDs are written as <type>_<number>.
package com.ibm.wps.util;

import com.ibm.portal.identification.Identification;
import com.ibm.portal.serialize.SerializationException;

public class HostIdentification implements Identification {

    public String serialize(com.ibm.portal.ObjectID id) {
        return id.toString();
    }

    public com.ibm.portal.ObjectID deserialize(String serializedID) throws SerializationException {
        int sep = serializedID.indexOf('_');
        try {
            return new ObjectID(Integer.parseInt(serializedID.substring(0, sep)), Long.parseLong(serializedID.substring(sep + 1)));
        } catch (RuntimeException e) {
            throw new SerializationException("Not an object ID: " + serializedID, e);
        }
    }
}
