package com.ibm.portal.struts.example.stocks;

import com.ibm.struts.data.IUserConfigurationDataStore;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Data bean used for each user to easily store and read user configuration state
 * in a persistent manner
 */
public class UserConfigurationDataBean {
    /**
     * Stored data is used only when its version string equals this exactly; any other version
     * yields an empty bean.
     */
    private static final String VERSION = "1.0";
    static Class classCache = null;
    /**
     * Resolves to this class's fully qualified name, used both as the session attribute name and
     * as the data key in the store map.
     */
    private static final String KEY = ((classCache == null) ? (classCache = classForName("com.ibm.portal.struts.example.stocks.UserConfigurationDataBean")) : classCache).getName();
    /**
     * Key for the version entry written beside the data map by store().
     */
    private static final String VERSION_KEY = KEY + ".VERSION";

    // The data store used to persist data
    private static IUserConfigurationDataStore s_userDataStore = null;

    /**
     * Shared statics filled lazily by the first constructor. A store that is missing is looked up
     * again on each later construction; once found it is kept for all users.
     */
    private static Log s_log = null;

    // The version of this data bean
    private String m_version;

    // The data contained by this data bean
    private DataMap m_dataMap = null;

    /**
     * Creates a new data bean, filled from the saved data in the user configuration
     * data store if available, otherwise empty.
     *
     * @param servletContext the ServletContext
     * @param request the HttpServletRequest
     */
    public UserConfigurationDataBean(ServletContext servletContext, 
                                     HttpServletRequest request) {
        if (s_log == null) {
            s_log = LogFactory.getLog(getClass());
        }
        
        // First, get the user configuration data store
        if (s_userDataStore == null) {
            // A null result means nothing is loaded here and store() only logs an error.
            s_userDataStore = (IUserConfigurationDataStore) servletContext.getAttribute(IUserConfigurationDataStore.KEY);
        }
        
        // set the version of this data bean 
        m_version = UserConfigurationDataBean.VERSION;
        
        s_log.debug("UserConfigurationDataBean::ctor UserConfigurationDataStore is " + s_userDataStore);

        if (s_userDataStore != null) {
            try {
                // First, get the data from the store  
               
                Map userMap = s_userDataStore.get(request);
                s_log.debug("UserConfigurationDataBean::ctor, Object read from UserConfigurationDataStore is " + userMap);
                if (userMap != null) {
                    // Get the version--if it's valid and we can handle it, get the
                    // data from the userMap, otherwise just create a new DataMap
                    String version = (String) userMap.get(VERSION_KEY);
                    if (version != null) {
                        if (version.equals(UserConfigurationDataBean.VERSION)) {
                            // Only this class's private DataMap type is accepted; another map type
                            // fails the cast and falls through to an empty bean.
                            DataMap dataMap = (DataMap) userMap.get(KEY);
                            if (dataMap != null) {
                                m_dataMap = dataMap;
                            }
                            else {
                                s_log.error("Cannot create UserConfigurationDataBean from DataStore, no DataMap found");
                                s_log.error("Creating new empty UserConfigurationDataBean");
                            }
                        }
                        else {
                            s_log.error("Cannot create UserConfigurationDataBean from version " + version + " in DataStore");
                            s_log.error("Creating new empty UserConfigurationDataBean");
                        }
                    } 
                    else {
                            s_log.error("Cannot create UserConfigurationDataBean from type in DataStore. No version found");
                            s_log.error("Creating new empty UserConfigurationDataBean");
                    }
                }
            }
            catch (Exception e) {
                // Any read failure is logged, not thrown, so construction always succeeds with
                // empty data.
                s_log.error("Error getting UserConfigurationDataBean from DataStore " + e);
                s_log.error("Creating new empty UserConfigurationDataBean");
            }
        }

        // After this point m_dataMap is never null, which the delegating methods below rely on.
        if (m_dataMap == null) {
            m_dataMap = new DataMap();
            s_log.debug("UserConfigurationDataBean::ctor, created new DataMap");
        }
        // Registers itself in the session, so get(request) finds it and a second construction
        // replaces the earlier bean.
        request.getSession().setAttribute(KEY, this);
        s_log.debug("UserConfigurationDataBean::ctor, stored UserConfigurationDataBean in session");
    }
    
    /**
     * Clears the data bean
     */
    public void clear() {
        // Only clears the in-memory data; the store keeps its copy until store() is called.
        m_dataMap.clear();
    }
    
    /**
     * Determine if the data bean contains a value associated with the
     * specified key
     *
     * @param key String key
     *
     * @return true if the data bean contains the specified key 
     */
    public boolean containsKey(String key) {
        return m_dataMap.containsKey(key);
    }
    
    /**
     * Determine if the data bean contains the specified value
     *
     * @param value the Serializable value
     *
     * @return true if the data bean contains the specified value 
     */
    public boolean containsValue(Serializable value) {
        return m_dataMap.containsValue(value);
    }
    
    /**
     * Get the value associated with the specified key from the data bean
     *
     * @param key the String key
     *
     * @return the value associated with key
     */
    public Serializable get(Object key) {
        // Entries read back from the store are cast here, so a non-Serializable value throws
        // ClassCastException.
        return (Serializable) m_dataMap.get(key);
    }
    
    /**
     * Determine if this data bean is equal to some other object.  This is true only
     * if 'other' is a UserConfigurationDataBean and this data bean contains nothing
     * different from 'other'
     *
     * @param other the other object to compare
     *
     * @return true if 'other' is equal to this data bean
     */
    public boolean equals(Object other) {
        // Compares only the data maps and ignores the version, matching hashCode below.
        boolean result = false;
        if (other instanceof UserConfigurationDataBean) {
            result = m_dataMap.equals(((UserConfigurationDataBean) other).m_dataMap);
        }
        return result;
    }
    
    /**
     * Determine if the data bean is empty.
     *
     * @return true if the data bean is empty
     */
    public boolean isEmpty() {
        return m_dataMap.isEmpty();
    }
    
    /**
     * Get a set of the keys
     *
     * @return a Set of keys
     */
    public Set keySet() {
        // Live key view of the data map; removing keys through it changes this bean.
        return m_dataMap.keySet();
    }
    
    /**
     * Put a value in the collection
     *
     * @param key the String key
     * @param value the Serializable value
     *
     * @return the value
     */
    public Serializable put(String key, Serializable value) {
        // Returns the value passed in, not the previous mapping that Map.put would return.
        m_dataMap.put(key, value);
        return value;
    }

    /**
     * Get the value associated with the key
     *
     * @param key the String key
     *
     * @return the value
     */
    public Serializable put(String key) {
        // Reads only: it returns the current value for key and stores nothing.
        return get(key);
    }

    /**
     * Get the number of keys in this data bean
     *
     * @return the number of keys
     */
    public int size() {
        return m_dataMap.size();
    }

    /**
     * Get the hashCode for this data bean
     *
     * @return the hashCode
     */
    public int hashCode() {
        return m_dataMap.hashCode();
    }

    /**
     * Get the UserConfigDataBean from the HttpSession (if its here...)
     *
     * @param request the HttpServletRequest
     *
     * @return the UserConfigDataBean stored in the session, or null
     */
    public static UserConfigurationDataBean get(HttpServletRequest request) {
        // First get from session
        return (UserConfigurationDataBean)request.getSession().getAttribute(KEY);
    }
    
    /**
     * Store this data bean to the user configuration data store
     *
     * @param request the HttpServletRequest
     */
    public void store(HttpServletRequest request) throws IOException {
        // Without a store, changes live only in the session bean.
        if (s_userDataStore != null) {
            try {
                // store the version of this data bean in map together with the
                // dataMap
                Map userMap = new HashMap(1);
                // The version is written with the data so the constructor can reject data written
                // under another version.
                userMap.put(VERSION_KEY, m_version);
                userMap.put(KEY, m_dataMap);
             
                s_userDataStore.put(request, userMap);
                s_log.debug("Stored User Configuration Data");
            }
            catch (Exception e) {
                // Failures are logged and passed to the caller as an IOException.
                s_log.debug("Error storing user configuration data " + e.toString());
                e.printStackTrace();
                if (e instanceof IOException) {
                    throw (IOException) e;
                }
                IOException ioe = new IOException(e.toString());
                ioe.initCause(e);
                throw ioe;
            }
        }
        else {
            s_log.error("Cannot Store User Configuration Data--No Data Store found");
        }
    }
    
    /**
     * Helper version of Class.forName that converts potential exception to error
     *
     * @param className the name of the class to load
     *
     * @return the class
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe) {
            // Runs while static fields are initialised, so a missing class stops this class from
            // loading.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
    
    
    // Private class to manage the map of user data
    private static class DataMap extends HashMap {
        /**
         * The persisted data must be this exact type for the constructor's cast to succeed.
         */
        public DataMap() {}
    }
}
