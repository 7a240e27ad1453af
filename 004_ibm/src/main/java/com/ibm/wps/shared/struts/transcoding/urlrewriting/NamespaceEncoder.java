package com.ibm.wps.shared.struts.transcoding.urlrewriting;

/** Makes a name unique to the portlet. */
public interface NamespaceEncoder
{
    String encodeNamespace(String reference);
}
