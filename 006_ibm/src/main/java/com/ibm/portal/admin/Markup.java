package com.ibm.portal.admin;

import com.ibm.portal.ActiveFlag;
import com.ibm.portal.Identifiable;
import com.ibm.portal.Localized;
import com.ibm.portal.ModelException;
import com.ibm.portal.TimeStamped;

import java.util.Locale;

/**
 * Represents a set of rules that <code>Client</code> applies in the interpertation of documents
 * (syntax and semantics)
 */
public interface Markup extends TimeStamped, Identifiable, Localized, ActiveFlag {
	/**
	 * Every accessor here throws ModelException, so reading markup data can fail and callers must
	 * handle that.
	 */
	abstract boolean isActive()  throws ModelException;

	// character set or null if none specified
	String getCharset(Locale locale) throws ModelException; 

	// character set or null if none specified
	String getCharset(Language lang) throws ModelException; 

	String getMimeType() throws ModelException;

	String getDefaultCharset() throws ModelException;

	String getName() throws ModelException;

}
