package com.ibm.portal.struts.command;

import com.ibm.wps.shared.struts.transcoding.ITranscodingFilterEnabler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;

/**
 * Configure filter before transcoding operaton is applied.  This includes initializing attributes in the
 * specified request, for a selected uri.
 */
public class TranscodingFilterConfigurator
{
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, 5724-B88, (C) Copyright Example Corp. 2002 - All Rights reserved.";

    private static final String URL_HASH_CODE_PARAMETER_NAME = "clippingurl";

    /**
     * One instance is shared by every configurator and by every request that has no patterns.
     * Contents added to it would appear everywhere it is used.
     */
    private static ArrayList EMPTY_LIST = new ArrayList();

    private PortletContext m_portletContext;
    private ITranscodingFilterEnabler m_transcodingFilterEnabler;
    private ArrayList m_excludePatterns;
    private ArrayList m_excludeNewWindowPatterns;
    private HashMap m_urlCorrelationMap;

    /**
     * Construct a TranscodingFilterConfigurator object.
     *
     * @param portletContext the PortletContext used to resolve real paths of URIs
     */
    public TranscodingFilterConfigurator( PortletContext portletContext ) 
    {
        m_portletContext = portletContext;
        // Both pattern lists default to the shared empty list, so the getters never return null
        // before a setter is called.
        m_excludePatterns = EMPTY_LIST;
        m_excludeNewWindowPatterns = EMPTY_LIST;
        m_urlCorrelationMap = new HashMap();
    }

    /**
     * Set the patterns to exclude from clip region processing.
     *
     * @param excludePatterns the strings that will identifiy URLs to exclude from clip processing
     */
    public void setExcludePatterns( List excludePatterns )
    {
        // An ArrayList is kept by reference, so later changes by the caller show through. Other
        // List types are copied. A null argument throws from the ArrayList constructor.
        if ( excludePatterns instanceof ArrayList )
        {
            m_excludePatterns = (ArrayList)excludePatterns;
        }
        else
        {
            m_excludePatterns = new ArrayList( excludePatterns );
        }
    }

    /**
     * Get the patterns to exclude from clip region processing.
     *
     * @return the strings that will identifiy URLs to exclude from clip processing
     */
    public List getExcludePatterns()
    {
        return m_excludePatterns;
    }

    /**
     * Set the patterns to exclude from new browser window processing.
     *
     * @param excludeNewWindowPatterns the strings that will identifiy URLs to exclude from new browser window processing
     */
    public void setExcludeNewWindowPatterns( List excludeNewWindowPatterns )
    {
        // This uses the same rules as setExcludePatterns: an ArrayList is kept by reference, other
        // lists are copied, and null throws.
        if ( excludeNewWindowPatterns instanceof ArrayList )
        {
            m_excludeNewWindowPatterns = (ArrayList)excludeNewWindowPatterns;
        }
        else
        {
            m_excludeNewWindowPatterns = new ArrayList( excludeNewWindowPatterns );
        }
    }

    /**
     * Get the patterns to exclude from new browser window processing.
     *
     * @return the strings that will identifiy URLs to exclude from new browser window processing
     */
    public List getExcludeNewWindowPatterns()
    {
        return m_excludeNewWindowPatterns;
    }

    /**
     * Get the map of URL hash codes to their original URL
     * @return HashMap hash codes to Urls
     */
     public HashMap getUrlCorrelationMap()
     {
        return m_urlCorrelationMap;
     }

    /**
     * Set the map of URL hash codes to their original URL
     * @param map hash codes to Urls
     */
     public void setUrlCorrelationMap( HashMap map )
     {
        // The replacement map is what later configureFilter calls publish and what getOriginalUrl
        // searches.
        m_urlCorrelationMap = map;
     }

    /**
     * Get the URL correlated with the hash code in the specified request.
     * If there is no specified URL, or no associated URL stored, null is returned.
     * Uses this configurator's url correlation map to find the URL
     * associated with the request.
     *
     * @param request the PortletRequest containing client
     *                request parameters
     * @return String - URL from the client request, or null if no match was found
     */
    public String getOriginalUrl( PortletRequest request )
    {
        return getOriginalUrl( request, m_urlCorrelationMap );
    }

    /**
     * Get the URL correlated with the hash code in the specified request.
     * If there is no specified URL, or no associated URL stored, null is returned.
     * Uses the corrleration map passed in to find the URL associated with the
     * request.
     *
     * @param request the PortletRequest containing client
     *                request parameters
     * @param urlCorrelationMap the hash code-URL map
     * @return String - URL from the client request, or null if no match was found
     */
    public String getOriginalUrl( PortletRequest request, HashMap urlCorrelationMap )
    {
        String url = null;

        // Get value of URL hash code, passed in as a request parameter
        String hashCode = request.getParameter( URL_HASH_CODE_PARAMETER_NAME ); 

        if ( hashCode != null )
        {
            url = (String)urlCorrelationMap.get( hashCode );
        }

        return url;
    }

    /**
     * Filter initialization with the specified exclusion patterns.
     *
     * @param request the PortletRequest to which filter attributes will be set.
     * @param uri the URI of the current action request being configured for transcoding
     * @param excludePatterns the strings that will identifiy URLs to exclude from clip processing
     * @param excludeNewWindowPatterns the strings excluding URLs from being rendered in new windows for menu links.
     */
    public void configureFilter( PortletRequest request, String uri, List excludePatterns, List excludeNewWindowPatterns )
    {
        // Initialize the remaining attributes
        String baseURL = uri;

        // Only a URI starting with "http:" or "https:" is kept as is. Everything else is mapped to
        // a real path through the portlet context, keeping the URI when there is no real path.
        if ( !uri.startsWith( "http:" ) && !uri.startsWith( "https:" ) )
        {
            String realPath = m_portletContext.getRealPath( uri );
            if ( realPath != null )
            {
                baseURL = realPath;
            }
        }

        // Backslashes from file-system paths are normalized so the slash search below works on
        // every platform.
        baseURL = baseURL.replace( '\\', '/' );
        int lastSlash = baseURL.lastIndexOf( '/' );
        int lastPeriod = baseURL.lastIndexOf( '.' );

        // The last segment is cut only when it contains a period. For example, "/app/jsp/page.jsp"
        // becomes "/app/jsp/". "/app/v1.2/dir" is unchanged, because its last period comes before
        // its last slash.
        if ( ( lastSlash >= 0 ) && ( lastPeriod >= 0 ) && ( lastPeriod > lastSlash ) )
        {
            baseURL = baseURL.substring( 0, lastSlash + 1 );
        }

        // Set filter base URL
        request.setAttribute( "TranscodingFilterBaseURL", baseURL );

        // Ensure exclusion patterns is never null
        ArrayList useExcludePatterns;

        // A null argument becomes the shared empty list, other List types are copied, and an
        // ArrayList is stored by reference.
        if ( excludePatterns == null )
        {
            useExcludePatterns = EMPTY_LIST;
        }
        else if ( !( excludePatterns instanceof ArrayList ) )
        {
            useExcludePatterns = new ArrayList( excludePatterns );
        }
        else
        {
            useExcludePatterns = (ArrayList)excludePatterns;
        }

        // Set exclusion patterns
        request.setAttribute( "TranscodingFilterExcludePatterns", useExcludePatterns );

        // Ensure exclusion new window patterns is never null
        ArrayList useExcludeNewWindowPatterns;

        if ( excludeNewWindowPatterns == null )
        {
            useExcludeNewWindowPatterns = EMPTY_LIST;
        }
        else if ( !( excludeNewWindowPatterns instanceof ArrayList ) )
        {
            useExcludeNewWindowPatterns = new ArrayList( excludeNewWindowPatterns );
        }
        else
        {
            useExcludeNewWindowPatterns = (ArrayList)excludeNewWindowPatterns;
        }

        // Set exclude new window patterns
        request.setAttribute( "TranscodingFilterExcludeNewWindowPatterns", useExcludeNewWindowPatterns );

        // Set the url correlation map
        request.setAttribute( "TranscodingFilterCorrelationMap", getUrlCorrelationMap() );
    }

    /**
     * Filter initialization, using this configurator's exclusion patterns.
     *
     * @param request the PortletRequest to which filter attributes will be set.
     * @param uri the URI of the current action request being configured for transcoding
     */
    public void configureFilter( PortletRequest request, String uri )
    {
        configureFilter( request, uri, m_excludePatterns, m_excludeNewWindowPatterns );
    }
}
