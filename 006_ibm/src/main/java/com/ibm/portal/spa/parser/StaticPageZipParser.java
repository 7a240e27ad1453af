package com.ibm.portal.spa.parser;

import java.io.IOException;
import java.util.zip.ZipInputStream;

/** This filter allows for further refinements of the default content handler. */
public interface StaticPageZipParser extends StaticPageFilter, StaticPageEntryFilter {

    /**
     * Reads page markup from zipStream and reports events to the handler set through
     * StaticPageFilter.
     */
    public void parse( String path, ZipInputStream zipStream ) throws IOException;
}
