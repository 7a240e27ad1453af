/*
 * Exception carrying either a fixed default message or a caller-supplied one up to
 * StrutsException.
 */
package com.ibm.portal.struts.portlet;

public class TranscodingNotConfiguredException extends StrutsException {
	
	private final static String COPYRIGHT =
		"Licensed Materials - Property of Acme, 5724-B88, " +
		"(C) Copyright Acme Corp. 2002 - All Rights reserved.";	
	
	public TranscodingNotConfiguredException() {
	    super("Transcoding Not Configured or Portlet Filters Not Enabled");
	}
	
	/**
	 * Passes msg straight through, so the default text is not used even when msg is null.
	 */
	public TranscodingNotConfiguredException(String msg) {
	    super(msg);
	}
}
