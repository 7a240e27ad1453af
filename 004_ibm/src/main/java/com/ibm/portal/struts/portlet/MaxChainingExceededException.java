package com.ibm.portal.struts.portlet;

/** More actions were chained in one request than the max.action.chaining preference allows. */
public class MaxChainingExceededException extends StrutsException
{
    public MaxChainingExceededException()
    {
        super("maximum action chaining count exceeded");
    }
}
