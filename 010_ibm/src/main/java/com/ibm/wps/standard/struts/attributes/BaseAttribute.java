package com.ibm.wps.standard.struts.attributes;

import java.io.Serializable;

/**
 * An abstract base class for <code>Attribute</code> objects.  Introduces
 * the abstract <code>getAttributeName()</code> method.
 */
public abstract class BaseAttribute implements Serializable
{
    private static final String COPYRIGHT	= "Licensed Materials - Property of IBM, 5724-B88, (C) Copyright IBM Corp. 2002 - All Rights reserved.";

    /**
     * @return the name of this <code>Attribute</code>.
     */
    protected abstract String getAttributeName();
}
