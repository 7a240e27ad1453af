// Stand-in for the portal server's database home of principal records: an in-memory table by object ID.
package com.ibm.wps.datastore;

import com.ibm.portal.ObjectID;

import java.util.HashMap;
import java.util.Map;

public class PrincipalDescriptorHome {

    private final Map<ObjectID, PrincipalDescriptor> records = new HashMap<ObjectID, PrincipalDescriptor>();

    public synchronized PrincipalDescriptor find(ObjectID oid) {
        return records.get(oid);
    }

    public synchronized void store(PrincipalDescriptor descriptor) {
        records.put(descriptor.getObjectID(), descriptor);
    }
}
