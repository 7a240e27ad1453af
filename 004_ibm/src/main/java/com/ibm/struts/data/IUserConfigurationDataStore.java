package com.ibm.struts.data;

import java.io.IOException;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Keeps a user's configuration data. The portlet puts its store in the servlet context under
 * {@link #KEY}; applications read and write the user's data through it.
 */
public interface IUserConfigurationDataStore
{
    /** Servlet context attribute under which the store is registered. */
    String KEY = IUserConfigurationDataStore.class.getName();

    /** Stores the map, replacing the user's data held before. */
    void put(HttpServletRequest request, Map map) throws IOException;

    /** Loads the user's data; an empty map when there is none. */
    Map get(HttpServletRequest request) throws IOException;
}
