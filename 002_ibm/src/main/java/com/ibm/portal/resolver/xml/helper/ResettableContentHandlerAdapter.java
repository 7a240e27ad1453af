/*
 * Passes every SAX event on to the wrapped ResettableContentHandler through the inherited
 * forwarding, while reading or replacing the inner handler goes to the wrapped object instead of
 * this adapter's own event target.
 */
package com.ibm.portal.resolver.xml.helper;

import com.ibm.portal.resolver.xml.ResettableContentHandler;

import org.xml.sax.ContentHandler;

/**
 * A class that adapts any ResettableContentHandler delegate as a SAX ContentHandler.
 */
public class ResettableContentHandlerAdapter extends LeafContentHandler
{
    private final ResettableContentHandler delegate;

    /**
     * @param delegate the delegate
     */
    public ResettableContentHandlerAdapter(ResettableContentHandler delegate)
    {
        this.delegate = delegate;
        super.setContentHandler(this.delegate);
    }

    @Override
    public ContentHandler getContentHandler()
    {
        return delegate.getContentHandler();
    }

    @Override
    public void setContentHandler(ContentHandler handler)
    {
        // The inherited event target stays the wrapped handler, so events keep going to it.
        delegate.setContentHandler(handler);
    }
}
