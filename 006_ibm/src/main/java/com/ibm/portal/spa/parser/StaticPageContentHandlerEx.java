package com.ibm.portal.spa.parser;

import java.io.IOException;

import org.xml.sax.Attributes;

/**
 * Adds per-tag HTML callbacks to the static page events. Each tag method receives the tag name and
 * its attributes in a single call rather than separate start and end events.
 */
public interface StaticPageContentHandlerEx extends StaticPageContentHandler {

    public void anchorTag( final String tagName, final Attributes attrs ) throws IOException;

    public void baseTag( final String tagName, final Attributes attrs ) throws IOException;

    /**
     * Head and body boundaries are reported as separate argument-free events, apart from the tag
     * callbacks.
     */
    public void endBody() throws IOException;

    public void endHead() throws IOException;

    public void imageTag( final String tagName, final Attributes attrs ) throws IOException;

    /** 
     * Notification about a self-closing LINK tag in a structural fragment markup template.
     * This tag is used to distribute references to other resources without introducing additional
     * SPA management. */
    public void linkTag( final String tagName, final Attributes attrs ) throws IOException;

    public void metaTag( final String tagName, final Attributes attrs ) throws IOException;

    public void scriptTag( final String tagName, final Attributes attrs ) throws IOException;

    public void startBody() throws IOException;

    public void startHead() throws IOException;

    /**
     * Notification handling of the opening or self-closing <I>TITLE</I> tag
     * within the HEAD part.
     *
     * @param fieldName Field name of the title, <I>null</I> for self-closing
     *            title tag.
     * @throws IOException Parse problems (SAX exceptions are auto-unwrapped to
     *             the origin exception).
     */
    public void titleTag( final String fieldName, final Attributes attrs ) throws IOException;
}
