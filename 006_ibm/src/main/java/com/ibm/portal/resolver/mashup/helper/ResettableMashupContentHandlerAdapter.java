package com.ibm.portal.resolver.mashup.helper;

import com.ibm.portal.resolver.mashup.MashupContentHandler;
import com.ibm.portal.resolver.mashup.ResettableMashupContentHandler;

public class ResettableMashupContentHandlerAdapter extends LeafMashupContentHandler
{
	final private ResettableMashupContentHandler delegate;

	/**
	 * Constructor.
	 */
	protected ResettableMashupContentHandlerAdapter(final ResettableMashupContentHandler delegate)
	{
		super();
		this.delegate = delegate;
		// Calls the inherited setter on purpose. This class's override forwards to the wrapped
		// handler instead of installing it as the forwarding target.
		super.setMashupContentHandler(this.delegate);
	}

	@Override
	public MashupContentHandler getMashupContentHandler()
	{
		// Returns the wrapped handler's current delegate, not the wrapped handler itself.
		return this.delegate.getMashupContentHandler();
	}

	/**
	 * Assignments are delegated to this instance's underlying handler.
	 * The underlying handler is not changed as the result of a reset.
	 *
	 * @see #getMashupContentHandler()
	 */
	@Override
	public void setMashupContentHandler(final MashupContentHandler handler)
	{
		this.delegate.setMashupContentHandler(handler);
	}
}		// End of ResettableMashupContentHandlerAdapter
