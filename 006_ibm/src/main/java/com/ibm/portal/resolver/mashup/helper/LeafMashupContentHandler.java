/*
 * Forwards every mashup start and end callback to a replaceable MashupContentHandler delegate, so
 * swapping the delegate with setMashupContentHandler redirects the element stream. Until a
 * delegate is set, calls go to a shared no-op placeholder. Setting a delegate also registers it
 * with the LeafContentHandler base as its content handler. By contrast, setContentHandler and
 * getContentHandler on this class act on the delegate's own parent link.
 */
package com.ibm.portal.resolver.mashup.helper;

import com.ibm.portal.resolver.mashup.MashupContentHandler;
import com.ibm.portal.resolver.mashup.ResettableMashupContentHandler;
import com.ibm.portal.resolver.xml.helper.LeafContentHandler;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

public class LeafMashupContentHandler extends LeafContentHandler implements ResettableMashupContentHandler
{
	private static class NoopMashupContentHandler extends EmptyMashupContentHandler
	{
		/**
		 * One instance is shared by every LeafMashupContentHandler that has no delegate yet. Its
		 * setContentHandler ignores the parent, so a parent set before a real delegate is lost.
		 */
		private static final MashupContentHandler SINGLETON = new NoopMashupContentHandler();
		@Override
		public void setContentHandler(final ContentHandler parent)
		{
		}
	}
	
	private MashupContentHandler delegate = NoopMashupContentHandler.SINGLETON;

	/**
	 * Constructor.
	 */
	public LeafMashupContentHandler()
	{
		super();
	}

	public void endBody() throws SAXException
	{
		delegate.endBody();
	}

	public void endEntry() throws SAXException
	{
		delegate.endEntry();
	}

	public void endHeader() throws SAXException
	{
		delegate.endHeader();
	}

	public void endHeaders() throws SAXException
	{
		delegate.endHeaders();
	}

	public void endMashup() throws SAXException
	{
		delegate.endMashup();
	}

	public void endValue() throws SAXException
	{
		delegate.endValue();
	}

	@Override
	public ContentHandler getContentHandler()
	{
		return delegate.getContentHandler();
	}

	public MashupContentHandler getMashupContentHandler()
	{
		return delegate;
	}
	
	/**
	 * Passes the content handler on to the current mashup delegate.
	 * 
	 * @see #setMashupContentHandler(MashupContentHandler)
	 */
	@Override
	public void setContentHandler(final ContentHandler parent)
	{
		delegate.setContentHandler(parent);
	}

	public void setMashupContentHandler(final MashupContentHandler mch)
	{
		delegate = mch;
		// Goes through super so the base class records the delegate itself; this class's own
		// setContentHandler would instead forward to the delegate. The argument must not be null,
		// because every forwarding method dereferences delegate.
		super.setContentHandler(delegate);
	}
	public void startBody(final Attributes attributes) throws SAXException
	{
		delegate.startBody(attributes);
	}

	public void startEntry(final String name, final Attributes attributes) throws SAXException
	{
		delegate.startEntry(name, attributes);
	}

	public void startHeader(final String key, final Attributes attributes) throws SAXException
	{
		delegate.startHeader(key, attributes);
	}

	public void startHeaders(final Attributes attributes) throws SAXException
	{
		delegate.startHeaders(attributes);
	}

	public void startMashup(final Attributes attributes) throws SAXException
	{
		delegate.startMashup(attributes);
	}

	public void startValue(final Attributes attributes) throws SAXException
	{
		delegate.startValue(attributes);
	}
}		// End of LeafMashupContentHandler
