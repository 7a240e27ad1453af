package com.ibm.wps.portlets.struts;

import com.ibm.struts.data.IUserConfigurationDataStore;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.jetspeed.portlet.AccessDeniedException;
import org.apache.jetspeed.portlet.PortletData;
import org.apache.jetspeed.portlet.PortletRequest;

/**
 * PortletDataUserConfigurationDataStore is an implementation of the
 * user configuration data store plugin which stores the user
 * configuration data in PortletData.
 */
public class PortletDataUserConfigurationDataStore implements IUserConfigurationDataStore
{
    /**
     * Puts the data from the specified map into the data store.
     * Attributes not present in the map are removed from the store.
     * 
     * @param request The HTTP servlet request.
     * @param configurationMap A map containing the data to be persisted.
     *
     * @exception IOException if access to PortletData is denied or the
     * <code>request</code> object is not PortletRequest.
     */
    public void put(HttpServletRequest request, Map configurationMap) throws IOException
    {
        // Only a PortletRequest carries PortletData. Any other request type is rejected with
        // IOException before anything is read or written.
        if (request instanceof PortletRequest)
        {
            try
            {
                PortletData data = ((PortletRequest) request).getData();
                Enumeration attrNames = data.getAttributeNames();
                Iterator mapNames    = configurationMap.keySet().iterator();
                List     mapNamesList = new ArrayList(configurationMap.size());
                String name;
                Object value;
                // Every entry is checked before PortletData is touched. A null or non-serializable
                // value throws IllegalArgumentException and leaves the store unchanged. Keys must
                // be Strings.
                while (mapNames.hasNext())
                {
                    name = (String)mapNames.next();
                    value = configurationMap.get(name);
                    if (value == null)
                    {
                        throw new IllegalArgumentException("Attempt to store null portlet data with name " + name);
                    }
                    if (value instanceof Serializable == false)
                    {
                        throw new IllegalArgumentException(
                                "Attempt to store non-serializable portlet data with name " + name + " and type " + value.getClass().getName());
                    }
                    mapNamesList.add(name);
                }
                // Collect the stored names that the map lacks. They are removed only after the new
                // values are set, so the store ends up with exactly the map's keys. For example,
                // stored {a, b} and map {b, c} sets b and c, then removes a. An empty map removes
                // every attribute.
                List attrNamesList = new ArrayList();
                while (attrNames.hasMoreElements())
                {
                    name = (String)attrNames.nextElement();
                    if (mapNamesList.contains(name) == false)
                    {
                        attrNamesList.add(name);
                    }
                }
                for (int i = 0; i < mapNamesList.size(); i++)
                {
                    name = (String)mapNamesList.get(i);
                    data.setAttribute(name, configurationMap.get(name));
                }
                for (int i = 0; i < attrNamesList.size(); i++)
                {
                    data.removeAttribute((String)attrNamesList.get(i));
                }
                // Changes are persisted only here. An AccessDeniedException from any step above
                // becomes an IOException, and the original exception is not attached.
                data.store();
            }
            catch (AccessDeniedException e)
            {
                throw new IOException("Access to PortletData denied");
            }
        }
        else
        {
            throw new IOException("Cannot store user configuration data using PortletDataUserConfigurationDataStorePlugin if request is not PortletRequest");
        }
    }
    
    
    /**
     * Gets the data from the data store and returns it in a map.
     * 
     * @param request The HTTP servlet request.
     * 
     * @return Map A map containing the persisted data.
     *
     * @exception UnsupportedOperationException when the <code>request</code> object is not PortletRequest
     */
    public Map get(HttpServletRequest request) throws IOException
    {
        String name;
        Object value;
    
        // A new HashMap is returned, so adding or removing keys in it does not change PortletData
        // until it is passed to put.
        HashMap configurationMap = new HashMap();
        if (request instanceof PortletRequest)
        {
            PortletData data = ((PortletRequest)request) .getData();
            Enumeration attrNames = data.getAttributeNames();
            while (attrNames.hasMoreElements())
            {
                name = (String)attrNames.nextElement();
                value = data.getAttribute(name);
                configurationMap.put(name, value);
            }

        }
        else
        {
            // Unlike put, this throws an unchecked exception, so callers catching only IOException
            // will not see it.
            throw new UnsupportedOperationException("Cannot store user configuration data using PortletDataUserConfigurationDataStorePlugin if request is not PortletRequest");
        }
        return configurationMap;
    }

}
