package com.ibm.wps.shared.struts.transcoding;

import com.ibm.wps.shared.struts.transcoding.urlrewriting.NamespaceEncoder;
import com.ibm.wps.shared.struts.transcoding.urlrewriting.URI;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/** Rewrites the markup of an included page so that its links and names fit the portlet. */
public interface StrutsTranscodingService
{
    InputStream transcode(Map requestParameters, Map sessionParameters, NamespaceEncoder encoder, URI uri, InputStream in, String characterEncoding) throws IOException;
}
