package com.ibm.wps.standard.struts.command;

import com.ibm.portal.struts.command.IViewCommand;
import com.ibm.portal.struts.plugins.CommandManagerFactory;
import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * A MapCommandManagerFactory which uses a Map to store the commands for
 * each user (session id ) for the portlet. Commands are stored in time stamped
 * maps so that old sessions can be expunged from the Map.
 */

public class MapCommandManagerFactory extends CommandManagerFactory
{
    private final static String COPYRIGHT =
        "Licensed Materials - Property of Example Vendor, (C) Copyright Example Vendor Corp. - All Rights reserved.";

    // each set of commands for a user is time stamped so that, once the time
    // stamp exceeds a timeout value, the whole map for that user can be removed.
    private static int USER_TIMEOUT     = 3600; // timeout for a user's time stamped map
    /**
     * The sweep in checkTimeStamps runs only when the counter is above this value. With 5, it runs
     * on every sixth call to getCommand, and the counter then restarts at 0.
     */
    private static int CHECK_TIME_STAMPS  = 5;
    /**
     * Each factory counts its own calls, under its own lock like m_map.
     */
    private int m_counter = 0;

    // cached class reference used to create the trace logger
    static Class s_class;

    // setup tracing capability 
    private static WpsStrutsTraceLogger  s_traceLogger     = new WpsStrutsTraceLogger( s_class == null ? ( s_class = classForName("com.ibm.wps.standard.struts.command.MapCommandManagerFactory")) : s_class);

    // main command Map for the portlet indexed by user (session id )
    private HashMap  m_map  = new HashMap(100);

    /**
     * Construct the command manager.
     */
	public MapCommandManagerFactory()
	{
		super();

		// reset the time stamp check counter
		m_counter = 0;
	}

    /**
     * Get the IViewCommand for the incoming portlet request.
     */
    public IViewCommand getCommand(PortletRequest request, PortletResponse response) throws PortletException
    {
    	String methodName = "getCommand";	

        // Taking the prefix from the request gives this overload the same key as a direct call
        // with that prefix.
        String prefix = WpsStrutsUtil.getCommandsPrefix(request);

        return getCommand(request, response, prefix);
    }

    /**
     * Get the IViewCommand for the incoming request and prefix.
     */
    public synchronized IViewCommand getCommand(PortletRequest request, PortletResponse response, String prefix) throws PortletException
    {
    	String methodName = "getCommand";	
    	
        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
        {
            s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName);
        }	

        // get the user map for this portlet request. A new one is created
        // if none already exists.
        HashMap  userMap = getUserMap( request );
        
	    	// key that will be used in the map
        String key = getKey(request, prefix);
        
        // find the command associated with the key
        IViewCommand  viewCommand = (IViewCommand) userMap.get(key);

        // The sweep runs after the lookup, and the lookup has just re-stamped this user's map, so
        // this call never expires the requesting user. Only getCommand advances the sweep counter;
        // setting or removing commands does not.
        checkTimeStamps();

        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
        {
            s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName);
        }	
        
        // Null when no command has been stored under this key for this user.
        return viewCommand;
    }


    /**
     * Set the command for the portlet request 
     */
	public void setCommand(PortletRequest request, PortletResponse response, IViewCommand command) throws PortletException
	{
    	String methodName = "setCommand";
        
        String prefix = WpsStrutsUtil.getCommandsPrefix(request);
            
        setCommand(request, response, command, prefix);
	}


    /**
     * Set the command for the request and prefix
     */
    public synchronized void setCommand(PortletRequest request, PortletResponse response, IViewCommand command, String prefix) throws PortletException
    {
		String methodName = "setCommand";

        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
        {
            s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName);
        }

        String key = getKey(request, prefix);
        
        // getUserMap creates the user's map on first use and refreshes its time stamp on later
        // uses, so storing a command also keeps the user from timing out.
        HashMap  userMap = getUserMap( request );
        
        // set the viewcommand into the map
        userMap.put(key, command);
   
        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
        {
            s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName);
        }
    }


    /**
     * Remove the affiliated command for the given portlet request and prefix
     */
	public synchronized void removeCommand(PortletRequest request, PortletResponse response, String prefix) throws PortletException
	{
    	String methodName = "removeCommand";

        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
        {
            s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName);
        }
        
        // key that will be used in the HashMap
        String key = getKey(request, prefix);

        // Removal also goes through getUserMap, so an unknown session gets a new, empty, time
        // stamped map as a side effect.
        HashMap  userMap = getUserMap( request );

        // remove the command from the map
        userMap.remove(key);

        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
        {
            s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName);
        }
	}


  	/** 
     * Returns a key used to store the view command in a HashMap.
     * Key values are object that have to overide equals and hashcode methods.
     */
   	protected String getKey(PortletRequest request, String prefix)
    {
        String methodName = "getKey";

        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
        {
            s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName);
        }	

        // encode the prefix
		String key = WpsStrutsUtil.encodeName(request, prefix);
	      	
		if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
        {
            s_traceLogger.text( WpsStrutsTraceLogger.TRACE, methodName, "Keys is " + key + " and portlet name is ");
        }	
        
        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
        {
            s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName);
        }	
        
      	// This key only tells commands apart within one user's map. Users are kept apart by the
      	// session id key in m_map.
      	return key;
   	}

   	/** 
     * Generate a key for a portlet session to uniquely identify a user.
     */
    protected String getUserKey(PortletSession session)
    {
        // generate a unique key for the session attribute
        return session.getId();
    }

    /**
     * Return the unique key to identify a user by using the session id.
     */
    protected String getUserKey(PortletRequest request)
    {
        String methodName = "getUserKey";
        
        // In the Portlet API, getPortletSession() with no argument creates a session when none
        // exists.
        PortletSession session = request.getPortletSession();

        String id = null;
        
        if ( session != null )
        {
            id = session.getId();

            if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
            {
                s_traceLogger.text( WpsStrutsTraceLogger.TRACE, methodName, "unique id is " + id);
            }	
        }

        // Null only if no session was returned.
        return id;
    }

    /**
     * Dump the command map for a specific user.
     */
    protected synchronized void dumpUserMap(PortletSession session)
    {
        String methodName = "MapCommandManagerFactory.dumpUserMap";

        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
        {
            s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName);
        }	

        // get the user map for this session
        HashMap  map = getUserMap( session );

        // get a list of all the keys for this user
        Set  keys = map.keySet();
        // The map was fetched through getUserMap, which creates or re-stamps this user's entry, so
        // dumping also refreshes the user's timeout.
        Iterator  iter = keys.iterator();

        // iterate over all the keys
        while ( iter.hasNext() )
        {
            String  key = (String) iter.next();

            if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
            {
                s_traceLogger.text( WpsStrutsTraceLogger.TRACE, methodName, "found command with prefix " + key);
            }	
        }

        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
        {
            s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName);
        }	

    }


    /**
     * Dump the map of user sessions.
     */
    protected synchronized void dumpUsers()
    {
        String methodName = "MapCommandManagerFactory.dumpUsers";

        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
        {
            s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName);
        }	
        Set  userSet = m_map.keySet();

        Iterator  iter = userSet.iterator();

        while ( iter.hasNext() )
        {
            String userKey = (String) iter.next();

            if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
            {
                s_traceLogger.text( WpsStrutsTraceLogger.TRACE, methodName, "found user ( session id ) " + userKey  );
            }
        }

        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
        {
            s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName);
        }	

    }


    /**
     * Dump the full map for all users.
     */
    protected synchronized void dumpMap()
    {
        String methodName = "MapCommandManagerFactory.dumpMap";

        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
        {
            s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName);
        }	
        Set  userSet = m_map.keySet();

        Iterator  iter = userSet.iterator();

        String  output = "";

        while ( iter.hasNext() )
        {
            String userKey = (String) iter.next();

            output = output + "found map for user session id = " + userKey + "\n";

            // Each lookup goes through getUserMap and refreshes that user's time stamp, so a full
            // dump resets the timeout of every user.
            HashMap  map = getUserMap( userKey );

            Set  keys = map.keySet();
            
            Iterator  iter1 = keys.iterator();

            while ( iter1.hasNext() )
            {
                String  viewCommandKey = (String) iter1.next();
                output = output + "    found user map key " + viewCommandKey + "\n";
            }

        }

        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
        {
            s_traceLogger.text( WpsStrutsTraceLogger.TRACE, methodName, output);
            s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName);
        }	

    }
    
    /**
     * Get the command map for a user with the given key.
     */
    protected synchronized HashMap  getUserMap(String key)
    {
        TimeStampedUserMap  timeMap = (TimeStampedUserMap) m_map.get( key );

        if ( timeMap == null )
        {
            // first time a user with this key is adding a command
            timeMap = new TimeStampedUserMap();
            m_map.put( key, timeMap );
        }
        else
        {
        	// update the timeout for this key
			timeMap.touch();
        }

        // The live inner map is returned, so put and remove calls by the caller change the stored
        // commands directly.
        return timeMap.getMap();
    }


    /**
     * Get the user HashMap for the portlet session.
     */
    protected HashMap  getUserMap(PortletRequest request)
    {
        PortletSession  session = request.getPortletSession();

        return getUserMap(session);
    }

    /**
     * Return the user's map.
     */
    protected HashMap getUserMap(PortletSession session)
    {
        // generate a unique key for the session attribute
        String sessionKey = getUserKey( session );

        return getUserMap(sessionKey);
    }


	/**
	 * Check to see if any of the user's time stamps have exceeded their 
	 * timeout value.
	 */
	protected synchronized void checkTimeStamps()
	{
		m_counter++;
		
		// Example: calls one to five raise the counter to 5 and return. The sixth call makes it 6,
		// runs the sweep and resets it to 0.
		if ( m_counter > CHECK_TIME_STAMPS )
		{
			// we are checking all of the time stamps so initialize the counter
			m_counter = 0;
			
			// get all the keys in the map
        	Set  userSet = m_map.keySet();

			// iterate over all the key
        	Iterator  iter = userSet.iterator();
        
			// One Date is used for the whole sweep, so every user is measured against the same
			// instant.
			Date  current = new Date();

			// loop through all the keys
        	while ( iter.hasNext() )
        	{
            	String userKey = (String) iter.next();

				// Every value in m_map is a TimeStampedUserMap, because getUserMap is the only
				// place that adds entries.
				TimeStampedUserMap  userMap = (TimeStampedUserMap) m_map.get(userKey);
				
				// check to see if the time stamp for the user exceeds the timeout.
				if ( userMap.exceedsTimeout(current, USER_TIMEOUT) )
				{
					iter.remove();
				}
        	}
		}
	}


	/**
	 * An inner class which associates a timestamp with a map fro time outs.
	 */
	private class  TimeStampedUserMap
	{
		/**
		 * A new map is stamped with its creation time; touch() replaces this stamp on each later
		 * access.
		 */
		private Date  m_date = new Date();
		
		private HashMap  m_map = new HashMap();
		
        /** 
         * Construct a new stamped map.
         */
		public TimeStampedUserMap()
		{
			//nothing here
		}


        /** 
         * Get the time stamp for the map.
         */
		public Date  getDate()
		{
			return m_date;
		}

        /**
         * Get the command HashMap.
         */
		public HashMap  getMap()
		{
			// Returns the same HashMap instance every time. The factory depends on this to update
			// commands in place.
			return m_map;
		}
		
        /**
         * Set the time stamp to right now.
         */
		public void touch()
		{
			// A new Date is assigned rather than changing the old one, so a Date obtained earlier
			// from getDate keeps the earlier time.
			m_date = new Date();
		}
		/**
		 * Compare the timestamp to the current time and see if it exceeds a
		 * timeout value.
		 */
		public boolean  exceedsTimeout(Date current, int timeout)
		{
		    String methodName = "exceedsTimeout";
		    
			if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
			{
				s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName);
			}	

			boolean  exceeds = false;
			long  diff = (current.getTime() - m_date.getTime()) / 1000;
			
			if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
			{
				s_traceLogger.text( WpsStrutsTraceLogger.TRACE, methodName, "Diff is " + diff + " and timeout is " + timeout);
			}

			if ( diff > timeout )
			{
				exceeds = true;
			}
			
			if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
			{
				s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName);
			}	
		
			return exceeds;
		}

	} // end TimeStampedUserMap

    /**
     * Wraps the checked ClassNotFoundException in an Error. This lets the call sit in a static
     * field initializer, which cannot throw checked exceptions.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName( className );
        } catch ( ClassNotFoundException cnfe )
        {
            throw new NoClassDefFoundError( cnfe.getMessage() );
        }
    }

}
