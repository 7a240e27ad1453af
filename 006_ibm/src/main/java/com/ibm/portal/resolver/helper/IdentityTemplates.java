/*
 * Supplies XSLT-free Templates whose transformers come from a wrapped TransformerFactory's
 * no-argument newTransformer, which yields identity transformers that copy source to result. A
 * shared default instance uses the JAXP-located factory. An error listener set beforehand is
 * attached to each transformer created afterwards; earlier transformers keep theirs.
 */
package com.ibm.portal.resolver.helper;

import java.util.Properties;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;

/**
 * Templates implementation that creates identity transformers.
 */
public class IdentityTemplates implements Templates
{
    
	private final static String COPYRIGHT = "Licensed Materials - Property of Sample Vendor, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Sample Vendor 2001, 2012 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

	public final static Templates SINGLETON = new IdentityTemplates();
    
	private ErrorListener errorListener;

	protected final TransformerFactory trfrmFct;

	public IdentityTemplates()
	{
		// JAXP factory lookup; failure surfaces as TransformerFactoryConfigurationError.
		this( TransformerFactory.newInstance() );
	}

	/**
	 * @param trfrmFct
	 */
	public IdentityTemplates( final TransformerFactory trfrmFct )
	{
		super();
		
		this.trfrmFct = trfrmFct;
	}
	
	@Override
	public Properties getOutputProperties()
	{
		// A fresh empty object each call, so callers' edits never affect these templates.
		return new Properties();
	}
	
	@Override
	public Transformer newTransformer() throws TransformerConfigurationException
	{
		final Transformer trnsfrmr = this.trfrmFct.newTransformer();
		
		// Checked only when assertions are enabled.
		assert trnsfrmr != null;
		
		// With no listener set, the factory's default listener stays in place.
		if ( this.errorListener != null )
		{
			trnsfrmr.setErrorListener( this.errorListener );
		}
		
		return trnsfrmr;
	}
	
	/**
	 * @param listener
	 */
	public void setErrorListener( final ErrorListener listener )
	{
		this.errorListener = listener;
	}

}
