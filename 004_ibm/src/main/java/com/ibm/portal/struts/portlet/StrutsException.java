package com.ibm.portal.struts.portlet;

/** A failure of the Struts portlet framework; the request processor answers it with an error. */
public class StrutsException extends Exception
{
    public StrutsException()
    {
    }

    public StrutsException(String message)
    {
        super(message);
    }
}
