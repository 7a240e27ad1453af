package com.ibm.policy.manager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * RuleContext that can be used to encapsulate non-HTTP request specific data
 * The Map can be used to set a Map of arbitrary String to Object key-value pairs.
 * If setId is invoked, it will override any map value stored with
 * key="_uniqueTargetIdentifier_"
 **/

public class MapRequestContext implements RuleContext
{
    private static final String COPYRIGHT =
        "Licensed Materials - Property of Example Vendor, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Vendor 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor";

    private Map<String,Object> request_ctx = null;

    public static final String UNIQUE_TARGET_IDENTIFIER = "_uniqueTargetIdentifier_";
    
    /**
     * The list holds the internal map itself, not a copy, so changes made through it affect getId.
     */
    public Collection getContext() {
        ArrayList list = new ArrayList();
        list.add(request_ctx);
        return list;
    }

    public String getId() {

        // The value under UNIQUE_TARGET_IDENTIFIER is cast, so a non-String value throws
        // ClassCastException.
        if (request_ctx != null)
            return (String)request_ctx.get(UNIQUE_TARGET_IDENTIFIER);
        else
            return null;        
    }

    /**
     * If a map is used technically this setter is not necessary because caller
     * can simply includes in its map a key = UNIQUE_TARGET_IDENTIFIER. Using the
     * explicit key UNIQUE_TARGET_IDENTIFIER in the map will have the same effect.
     * 
     * @param id the identifier to store
     * @return the identifier that was stored
     */
    public String setId(String id) {
        if (request_ctx == null)
            request_ctx = new HashMap<String,Object>();
        // Replaces any value stored under the key, including one copied from the constructor map.
        request_ctx.put(UNIQUE_TARGET_IDENTIFIER, id);
        return id;
    }

    
    /**
     * Entries are copied into a new HashMap, so later changes to the caller's map are not seen. A
     * null or empty map gives an empty context.
     */
    public MapRequestContext(Map<String, ? extends Object> mapContext) {     
        if (request_ctx == null)
            request_ctx = new HashMap<String,Object>();
        if (mapContext != null && !mapContext.isEmpty())
            request_ctx.putAll(mapContext);
            
    }

    /**
     * There is no separator between the parts, e.g. "ID = aMapContext = {...}".
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        if (this!=null) {
            buffer.append("ID = " + this.getId());
            buffer.append("MapContext = " + request_ctx);
        }
        return buffer.toString();
    }
   
}
