package com.ibm.portal.struts.portlet;

import com.ibm.struts.data.IUserConfigurationDataStore;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.portlet.PortletPreferences;
import javax.portlet.PortletRequest;
import javax.portlet.ReadOnlyException;
import javax.portlet.ValidatorException;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Default implementation of IUserConfigurationDataStore for WPSs Portlets. 
 * <br><br>
 * This store keeps the user configuration data in the portlets preferences and ensures the 
 * following:
 * 
 *  <ul>
 *  	<li>write operations will fail on all non-serializable objects</li>
 *		<li>write operations will fail on all keys that are not Strings</li>
 *  </ul>
 *  
 *  <br><br>
 *  This implementation will store strings as strings, unless they begin with the serialized object
 *  prefix, and all other objects which are serializable will be stored as a serialized instance of that class.
 *  
 * 
 **/

public class PortletPreferencesUserConfigurationDataStore implements IUserConfigurationDataStore
{

    private static final String COPYRIGHT = "Licensed Materials - Property of IBM, 5724-B88, (C) Copyright IBM Corp. 2002 - All Rights reserved.";

    /**
     * Get the logger for this component using the static Apache Logger method.
     */

    protected static Log log = LogFactory.getLog(PortletPreferencesUserConfigurationDataStore.class);
    
    /**
     * We prepend this value to strings we stored into perferences that where turned from serializable objects
     */

    public static final String SerializableObject = "SerializableObject";

    /**
     * Stores the given data in an implementation dependant manner. The given data will OVERWRITE the
     * given key of the data to store. Contains the users configuration data. Each element in the
     * map has an associated key which is a unique identifier for the value. Items in the map can
     * only be one of two kinds, Serializable data or string. When the user configuration data is
     * stored via the PortletPreferencesUserConfigurationDataStore it will be converted into String
     * objects.
     * 
     * @param request
     *            The http servlet request object.
     * @param map
     *            The Map containing the users configuration data
     * @throws IOException
     *             thrown if the IUserConfigurationDataStore fails to complete the storage
     *             operation.
     */
    public void put(HttpServletRequest request, Map map) throws IOException
    {
        if (request instanceof PortletRequest)
        {
            log.debug("we have a portlet request");

            log.debug("data is a " + map.getClass().getName());

            try
            {
                PortletPreferences prefs = ((PortletRequest) request).getPreferences();
                Enumeration oldNames = prefs.getNames();

                // All of our new properties so we can do a test for old values
                Iterator iter = map.keySet().iterator();
                ArrayList newNames = new ArrayList(map.size());
                while (iter.hasNext())
                {
                    String key = (String) iter.next();
                    Object value = map.get(key);
                    log.debug("key is " + key + " and object is a " + (value == null ? null : value.getClass().getName()));
                    if (value == null)
                    {
                        throw new IllegalArgumentException(
                                "Attempt to store null portlet data with name " + key);
                    }
                    else if (!(value instanceof Serializable))
                    {
                        throw new IllegalArgumentException(
                                "Attempt to store non-serializable portlet data with name " + key
                                        + " and type " + value.getClass().getName());
                    }
                    else
                    {
                        newNames.add(key);
                    }
                }

                // make a list of old values which need to be removed
                ArrayList deadValues = new ArrayList();
                while (oldNames.hasMoreElements())
                {
                    String oldKey = (String) oldNames.nextElement();
                    if (!newNames.contains(oldKey))
                    {
                        deadValues.add(oldKey);
                    }
                }

                // We have checked that all the values are okay so let's
                // set each value
                for (int i = 0; i < newNames.size(); i++)
                {
                    String key = (String) newNames.get(i);
                    Object value = map.get(key);

                    if (value instanceof String && !((String) value).startsWith(SerializableObject))
                    {
                        // strings can be set directly
                        prefs.setValue(key, (String) value);
                    }
                    else if (value instanceof Serializable)
                    {
                        // For all the other objects use the Serializable method
                        log.debug("object is not a string, it is a "+value.getClass().getName());
                        String serializedString = WpsStrutsUtil.getObjectAsString((Serializable)value);
                        prefs.setValue(key, SerializableObject + serializedString);
                    }
                    else
                    {
                        throw new IOException();
                    }
                }

                // Delete old values
                for (int j = 0; j < deadValues.size(); j++)
                {
                    prefs.reset((String) deadValues.get(j));
                }

                log.debug("store preferences");
                prefs.store();
            }
            catch (ReadOnlyException e)
            {
                throw new IOException();
            }
            catch (ValidatorException e)
            {
                throw new IOException();
            }
        }
        else
        {
            throw new UnsupportedOperationException(
                    "Cannot store user configuration data using PortletPreferencesUserConfigurationDataStorePlugin if request is not PortletRequest");
        }
    }

    /**
     * Loads the data in an implementation dependant manner. The Implementation of this method may
     * use any mechanism to store/retrieve the users configuration data such as the PortletSession
     * object associated with the users current HttpSession or the PortletPreference object
     * associated with the users current portlet.
     * 
     * @param request
     *            The http servlet request object.
     * @return The users current configuration data.
     * @throws IOException
     *             thrown if the IUserConfigurationDataStore fails to retrieve the data.
     */
    public Map get(HttpServletRequest request) throws IOException
    {
        Map resultMap = new HashMap();
        if (request instanceof PortletRequest)
        {
            
            
            PortletPreferences prefs = ((PortletRequest) request).getPreferences();
            Enumeration names = prefs.getNames();
            while (names.hasMoreElements())
            {
                String nextName = (String)names.nextElement();
                String value = prefs.getValue(nextName,"");
                
                if(value.startsWith(SerializableObject))
                {
                    // we are a serialzable Object, get it back
                    try
                    {
                        resultMap.put(nextName, WpsStrutsUtil.getObjectFromString(value
                                .substring(SerializableObject.length())));
                    }
                    catch (ClassNotFoundException e)
                    {
                        throw new IOException("could not create class");
                    }
                }
                else
                {
                    resultMap.put(nextName,value);
                }
            }
        }
        else // not a portlet request
        {
            throw new IOException(
                    "Cannot store user configuration data using PortletPreferencesUserConfigurationDataStorePlugin if request is not PortletRequest");
        }
        
        return resultMap;
    }
}
