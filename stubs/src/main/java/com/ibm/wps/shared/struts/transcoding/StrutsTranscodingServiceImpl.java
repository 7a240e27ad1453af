package com.ibm.wps.shared.struts.transcoding;

import com.ibm.wps.shared.struts.transcoding.urlrewriting.IOSupport;
import com.ibm.wps.shared.struts.transcoding.urlrewriting.NamespaceEncoder;
import com.ibm.wps.shared.struts.transcoding.urlrewriting.URI;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the portal's transcoding service (the Struts portlet loads it by this name). Of
 * the portal's markup rewriting it does the link clipping the framework relies on: when the
 * request asks for it (TranscodingFilterRewriteURLs), each link of the page (href or form action,
 * made absolute against TranscodingFilterBaseURL) becomes the portlet URL with a clippingurl key,
 * and the key's URL goes into the correlation map, which is kept in the portlet session for the
 * view command factory to follow the link. Links matching an exclude pattern stay as they are.
 */
public class StrutsTranscodingServiceImpl implements StrutsTranscodingService
{
    private static final Pattern LINK = Pattern.compile("(\\b(?:href|action)\\s*=\\s*)([\"'])(.*?)\\2", Pattern.CASE_INSENSITIVE);
    private static final String CORRELATION_MAP = "TranscodingFilterCorrelationMap";

    public InputStream transcode(Map requestParameters, Map sessionParameters, NamespaceEncoder encoder, URI uri, InputStream in, String characterEncoding)
            throws IOException
    {
        String charset = characterEncoding == null ? "UTF-8" : characterEncoding;
        if (!"true".equals(requestParameters.get("TranscodingFilterRewriteURLs")))
        {
            return in;
        }
        StringWriter page = new StringWriter();
        IOSupport.writeReaderToWriter(new InputStreamReader(in, charset), page);
        Object base = requestParameters.get("TranscodingFilterBaseURL");
        List excludes = (List) requestParameters.get("TranscodingFilterExcludePatterns");
        Map correlation = (Map) sessionParameters.get(CORRELATION_MAP);
        if (correlation == null)
        {
            correlation = new HashMap();
        }
        Matcher links = LINK.matcher(page.toString());
        StringBuffer out = new StringBuffer();
        while (links.find())
        {
            String link = links.group(3);
            String rewritten = link;
            if (!link.startsWith("#") && !link.startsWith("javascript:") && !link.startsWith("mailto:") && !excluded(link, excludes))
            {
                String absolute = base == null ? link : new URL(new URL(base.toString()), link).toString();
                String key = Integer.toHexString(absolute.hashCode());
                correlation.put(key, absolute);
                uri.setParameter("clippingurl", key);
                rewritten = uri.render();
            }
            links.appendReplacement(out, Matcher.quoteReplacement(links.group(1) + links.group(2) + rewritten + links.group(2)));
        }
        links.appendTail(out);
        sessionParameters.put(CORRELATION_MAP, correlation);
        return new ByteArrayInputStream(out.toString().getBytes(charset));
    }

    private static boolean excluded(String link, List excludes)
    {
        for (Iterator it = excludes == null ? null : excludes.iterator(); it != null && it.hasNext();)
        {
            if (link.matches(String.valueOf(it.next())))
            {
                return true;
            }
        }
        return false;
    }
}
