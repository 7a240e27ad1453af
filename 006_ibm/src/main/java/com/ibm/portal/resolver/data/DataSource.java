package com.ibm.portal.resolver.data;

import com.ibm.portal.Disposable;
import com.ibm.portal.TimeStamped;

import java.util.Date;

/**
 * Interface describing the access to the data of a resource in Portal
 * Resolution.
 */
public interface DataSource extends Addressable, TimeStamped, Disposable, DataSourceFragment {

	/**
	 * Specifies an unknown content type.
	 */
	public static final String CONTENT_TYPE_UNKNOWN = null;

	/**
	 * Specifies an unknown creation time stamp.
	 */
	public static final Date CREATION_UNKNOWN = null;

	/**
	 * Specifies an unknown expiration date.
	 */
	public static final Date EXPIRATION_UNKNOWN = null;

	/**
	 * Specifies an unknown last modification time stamp.
	 */
	public static final Date LAST_MODIFICATION_UNKNOWN = null;

	/**
	 * Specifies a practically unlimited maximum age.
	 */
	public static final long MAX_AGE_INFINITE = 31556925252L;

	/**
	 * Specifies that data expires immediately.
	 */
	public static final long MAX_AGE_NONE = 0;

	/**
	 * Specifies the data source root date.
	 */
	public static final Date ROOT_DATE = new Date(0); //Thu, 01 Jan 1970 00:00:00 GMT

	/**
	 * Returns the <code>Content-Type</code> describing the data.
	 * 
	 * @return The content type describing the data, null if unknown.
	 */
	public String getContentType();

	/**
	 * Returns the creation time stamp.
	 * 
	 * @return The creation time stamp, null if unknown.
	 */
	public Date getCreated();

	/**
	 * Returns the expiration date.
	 * 
	 * @return The expiration date, null if unknown.
	 */
	public Date getExpiration();

	/**
	 * Returns the last modification time stamp.
	 * 
	 * @return The last modification time stamp, null if unknown.
	 */
	public Date getLastModified();
}
