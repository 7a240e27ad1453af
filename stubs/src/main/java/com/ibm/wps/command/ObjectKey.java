// Stand-in for the portal server's object key of its command framework: an object ID used as a key.
package com.ibm.wps.command;

import com.ibm.wps.util.ObjectID;

public class ObjectKey extends ObjectID {

    public ObjectKey(int type, long id) {
        super(type, id);
    }
}
