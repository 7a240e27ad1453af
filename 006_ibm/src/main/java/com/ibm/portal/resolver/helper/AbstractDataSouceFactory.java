/*
 * An abstract base for data source factories that adds no behaviour beyond implementing
 * DataSourceFactory. It only gives subclasses a shared protected integer logging level.
 */
package com.ibm.portal.resolver.helper;

import com.ibm.portal.resolver.data.DataSourceFactory;

/**
 * A factory for data sources.
 */
public abstract class AbstractDataSouceFactory implements DataSourceFactory {
    
    private static final String COPYRIGHT =
        "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Examplesoft Inc. 2001, 2014 - All Rights reserved. " + 
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc."; 

    /**
     * The default logging level.
     */
    protected static final int LOG_LEVEL = 111;

}
