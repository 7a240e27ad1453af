package com.ibm.wps.shared.struts.transcoding.urlrewriting;

/** A portlet URL that rewritten links point to. */
public interface URI
{
    void setParameter(String key, String value);

    String render();
}
