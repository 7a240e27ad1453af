package com.ibm.portal.resolver.xml;

import java.io.IOException;

import javax.xml.transform.Result;

import org.xml.sax.SAXException;

/**
 * A base interface for all XML based result providers.
 */
public interface XMLResultProvider {

    /**
     * Returns the Result that receives the XML document.
     * 
     * @return the result ready to receive the XML document.
     * @throws IOException
     * @throws SAXException
     */
    Result getResult() throws IOException, SAXException;
}
