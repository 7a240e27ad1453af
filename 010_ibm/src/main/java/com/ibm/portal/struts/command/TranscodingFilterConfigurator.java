package com.ibm.portal.struts.command;

import com.ibm.wps.shared.struts.transcoding.ITranscodingFilterEnabler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;

/**
 * <p>Configures the transcoding filter for a request. Upon receiving a
 * request with the URL parameter 'clippingurl', a correlation map is used
 * to resolve the original URL.</p>
 *
 */
public class TranscodingFilterConfigurator
{
    
    private static final String COPYRIGHT = "Licensed Materials - Property of Acme Corp., "
            + "5724-B88, (C) Copyright Acme Corp. 2002 - All Rights reserved."; //$NON-NLS-1$
    
    /**
     * The value of this request parameter is the key looked up in the correlation map.
     */
    private static final String URL_HASH_CODE_PARAMETER_NAME = "clippingurl";
    
    // Empty array list used when null is passed for exclude lists
    private static ArrayList EMPTY_LIST = new ArrayList();
    
    // Portlet context used to resolve real paths
    private PortletContext m_portletContext;
    
    // Lists of patterns to be excluded from transcoding and new win trans.
    private ArrayList m_excludePatterns;
    private ArrayList m_excludeNewWindowPatterns;
    
    // Transcoding filter enabler.
    private ITranscodingFilterEnabler m_transcodingFilterEnabler;
    
    // Hash map to map un-ported return URL to its correlation (hash value)
    private HashMap m_urlCorrelationMap;
    
    /**
     * Constructor.
     */
    public TranscodingFilterConfigurator(PortletContext portletContext)
    {
        m_portletContext = portletContext;
        // Both lists start as the shared empty list, so configureFilter works before any setter is
        // called.
        m_excludePatterns = EMPTY_LIST;
        m_excludeNewWindowPatterns = EMPTY_LIST;
        m_urlCorrelationMap = new HashMap();
    }
    
    /**
     * Set the list of exclude URL patterns
     */
    public void setExcludePatterns(List patterns)
    {
        // An ArrayList is stored by reference, so later changes by the caller show here. Other
        // List types are copied, and null throws a NullPointerException from the ArrayList
        // constructor.
        if (patterns instanceof ArrayList)
            m_excludePatterns = (ArrayList)patterns;
        else
            m_excludePatterns = new ArrayList(patterns);
    }
    
    /**
     * Query the list of exclude URL patterns
     */
    public List getExcludePatterns()
    {
        // This returns the stored list itself, not a copy.
        return m_excludePatterns;
    }
    
    /**
     * Set the list of exclude from new window URL patterns
     */
    public void setExcludeNewWindowPatterns(List patterns)
    {
        if (patterns instanceof ArrayList)
            m_excludeNewWindowPatterns = (ArrayList)patterns;
        else
            m_excludeNewWindowPatterns = new ArrayList(patterns);
    }
    
    /**
     * Query the list of exclude from new window URL patterns
     */
    public List getExcludeNewWindowPatterns()
    {
        return m_excludeNewWindowPatterns;
    }
    
    /**
     * Query URL-to-URL hash code correlation map
     */
    public HashMap getUrlCorrelationMap()
    {
        return m_urlCorrelationMap;
    }
    
    /**
     * Set URL-to-URL hash code correlation map
     */
    public void setUrlCorrelationMap(HashMap value)
    {
        m_urlCorrelationMap = value;
    }
    
    /**
     * Query original URL
     *
     * @return Un-ported URL or null if one does not exist
     */
    public String getOriginalUrl(PortletRequest request)
    {
        return getOriginalUrl(request, m_urlCorrelationMap);
    }
    
    /**
     * <p>Query original URL</p>
     *
     * <p>This method accepts the correlation map to look up as argument,
     * so a single instance of TranscodingFilterConfigurator can serve
     * multiple correlation maps.</p>
     *
     * @return Un-ported URL or null if one does not exist
     */
    public String getOriginalUrl(PortletRequest request, HashMap map)
    {
        String originalUrl = null;
        
        String urlHashCode =
            request.getParameter(URL_HASH_CODE_PARAMETER_NAME);
        // Without the parameter, the result is null and the map is not consulted. An unknown key
        // also gives null.
        if (urlHashCode != null)
        {
            // The map must not be null whenever the parameter is present.
            originalUrl = (String)map.get(urlHashCode);
        }
        
        return originalUrl;    
    }

    /**
     * Configure common transcoding filter request for the given transcoding
     * filter
     * @param request the menu page request
     * @param basePath either base path in context form or explicitly http from
     * 	which HTML page is loaded.
     * @param excludePatterns list of exclude patterns needed for filter chain
     * @param excludeNewWindowPatterns list of exclude from new window transcoding
     *  patterns
     */
    public void configureFilter(PortletRequest request, String basePath,
        List excludePatterns, List excludeNewWindowPatterns)
    {
        String path = basePath;
        // Only a path starting with "http:" or "https:" is used as given. Any other path is turned
        // into a real file path through the portlet context, kept as given when there is none.
        if (!path.startsWith("http:") && !path.startsWith("https:"))
        {
            String realPath = m_portletContext.getRealPath(basePath);
            if (realPath != null)
            {
                path = realPath;
            }
        }
        
        // Trim path so final base path string does not include base page
        // as this is used as base for images not pages.
        path = path.replace('\\', '/');
        // The path is cut after its last slash only when a dot follows that slash.
        // "/web/menu/page.html" becomes "/web/menu/", while "/web/menu" and "/web/v1.2/menu" stay
        // unchanged.
        int slashIdx = path.lastIndexOf('/');
        int dotIdx = path.lastIndexOf('.');
        if ((slashIdx >= 0) && (dotIdx >= 0) && (dotIdx > slashIdx))
        {
            path = path.substring(0, slashIdx + /*include slash*/ 1);
        }
        
        request.setAttribute(
            "TranscodingFilterBaseURL", path);

        ArrayList copyList;
        // A null list becomes the shared empty list, another List type is copied, and an ArrayList
        // is passed on by reference.
        if (excludePatterns == null)
            copyList = EMPTY_LIST;
        else if (!(excludePatterns instanceof ArrayList))
            copyList = new ArrayList(excludePatterns);
        else // already instance of array list
            copyList = (ArrayList)excludePatterns;
        request.setAttribute(
            "TranscodingFilterExcludePatterns", copyList);
        
        
        if (excludeNewWindowPatterns == null)
            copyList = EMPTY_LIST;
        else if (!(excludeNewWindowPatterns instanceof ArrayList))
            copyList = new ArrayList(excludeNewWindowPatterns);
        else // already instance of array list
            copyList = (ArrayList)excludeNewWindowPatterns;
        request.setAttribute(
            "TranscodingFilterExcludeNewWindowPatterns",
            copyList);
        
        // The map is set by reference, so entries added later are visible to the filter.
        request.setAttribute(
            "TranscodingFilterCorrelationMap",
            getUrlCorrelationMap());
    }
    
    /**
     * <p>Convenience method for calling overloaded same method with lists of
     * exclude patterns previously set to this object instance.</p>
     */
    public void configureFilter(PortletRequest request, String basePath)
    {
        configureFilter(request, basePath, m_excludePatterns,
            m_excludeNewWindowPatterns);
    }
}
