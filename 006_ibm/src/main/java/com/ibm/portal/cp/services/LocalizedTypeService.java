package com.ibm.portal.cp.services;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.Localized;
import com.ibm.portal.ModelException;
import com.ibm.portal.serialize.SerializationException;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Map;

import javax.xml.transform.TransformerException;

/**
 * Plugged in through the named extension point, with the class read from the class attribute. k_v
 * maps each key to an array of values, and the context is passed through to the implementation.
 */
public interface LocalizedTypeService {
    
    /**
     * Extension point for LocalizedTypeService.
     */
    String EXTENSION_POINT_ID = 
        "com.ibm.portal.cp.LocalizedTypeService"; //$NON-NLS-1$

    /**
     * Default implementation of LocalizedTypeService.  
     */
    String DEFAULT_EXTENSION_ID = 
        "com.ibm.wps.cp.DefaultLocalizedTypeService"; //$NON-NLS-1$

    /**
     * Name of the 'class' attribute in the extension point.
     */
    String ATTR_CLASS = "class"; //$NON-NLS-1$

    /**
     * Returns the localized form of the given type.
     */
    public Localized getLocalized(String typeName,
                                  Map<String, String[]> k_v,
                                  Context context)
       throws TransformerException, IOException,
              SerializationException, URISyntaxException, ModelException;
    
}
