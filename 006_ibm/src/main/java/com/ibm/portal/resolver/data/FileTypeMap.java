package com.ibm.portal.resolver.data;

/**
 * Collection of registered file extension to MIME type mapping entries, for example <i>.bmp</i> -&gt; <i>image/bmp</i>.
 */
public abstract class FileTypeMap extends javax.activation.FileTypeMap {
	/**
	 * Copyright notice.
	 */
	private static final String COPYRIGHT = "Licensed Materials - Property of Example Software, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Software 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software."; //$NON-NLS-1$

	/**
	 * Returns the file name extension for the given file name.
	 * <p>
	 * @param aFileName
	 *            String representing the file name.
	 * @return String File name extension or NULL
	 */
	public abstract String getExtension(String aFileName);
	
	/**
	 * Returns the canonical form of the given value.
	 * <p>
	 * @param aFilePathURI
	 *            String to canonicalize.
	 * @return String Canonical form of the given value.
	 */
	public abstract String canonicalize(String aFilePathURI);
	
	/**
	 * Returns the MIME type determined from the given bytes.
	 * <p>
	 * @param aBuf
	 *            Bytes from the start of the file content.
	 * @return String MIME type or NULL
	 */
	public abstract String getContentType(byte[] aBuf);
	
	/**
	 * Returns the MIME type determined from the given range of bytes.
	 * <p>
	 * @param aBuf
	 *            Bytes from the start of the file content.
	 * @param aPos
	 *            Start of the range.
	 * @param aLen
	 *            Length of the range.
	 * @return String MIME type or NULL
	 */
	public abstract String getContentType(byte[] aBuf, int aPos, int aLen);
}
