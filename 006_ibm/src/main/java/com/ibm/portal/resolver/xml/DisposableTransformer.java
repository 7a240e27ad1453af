package com.ibm.portal.resolver.xml;

import com.ibm.portal.Disposable;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;

/**
 * Provides a base class to produce a Transformer implementation that supports
 * the Disposable interface.
 *  <p>This class permits a programmer to create a "custom" Transformer
 *  implementation and, obtain the Disposable interface.
 *  
 */
public abstract class DisposableTransformer extends Transformer implements Disposable {

    /**
     * Covers copyright.
     */
    private static final String COPYRIGHT =
        "Licensed Materials - Property of IBM, 5724-E76, 5724-E77, 5724-I29 "
            + "and 5655-Y16, (C) Copyright IBM Corp. 2001, 2014 - All Rights reserved. "
            + "US Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Transforms the given XML Source to a Result.  
     * @param source
     * @param result
     * @throws TransformerException
     */
    @Override
    public abstract void transform( Source source, Result result) throws TransformerException;
    
}
