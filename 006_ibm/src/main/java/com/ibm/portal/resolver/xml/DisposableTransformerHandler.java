/*
 * Combines a SAX transformer handler with disposal in one type.
 */
package com.ibm.portal.resolver.xml;

import com.ibm.portal.Disposable;

import javax.xml.transform.sax.TransformerHandler;

public interface DisposableTransformerHandler
	extends TransformerHandler,
	        Disposable
{
}
