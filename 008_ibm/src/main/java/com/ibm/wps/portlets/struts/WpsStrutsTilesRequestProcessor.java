package com.ibm.wps.portlets.struts;

import org.apache.struts.tiles.DefinitionsFactory;
import org.apache.struts.tiles.TilesUtilImpl;

/**
 * The request processor of a module whose views are Tiles definitions. The Tiles plug-in creates
 * the definitions factory (per module when it is module aware); the tiles view command reads it
 * from here.
 */
public class WpsStrutsTilesRequestProcessor extends WpsRequestProcessor {

    public DefinitionsFactory getDefinitionsFactory() {
        Object factory = getServletContext().getAttribute(TilesUtilImpl.DEFINITIONS_FACTORY + getApplicationPrefix());
        if (factory == null) {
            factory = getServletContext().getAttribute(TilesUtilImpl.DEFINITIONS_FACTORY);
        }
        return (DefinitionsFactory) factory;
    }
}
