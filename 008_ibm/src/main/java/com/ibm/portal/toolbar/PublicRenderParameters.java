package com.ibm.portal.toolbar;

import javax.xml.namespace.QName;

/**
 * Interface with Public Render Parameters definitions supported by the toolbar.
 * Public render parameters allow components on the page to communicate and synchronize their state.
 *
 */
public interface PublicRenderParameters
{
	/**
	 * XML Namespace the public render parameter belongs to
	 */
	public static final String NAMESPACE_URI = "http://www.ibm.com/xmlns/prod/websphere/portal/publicparams/utb";

	/**
	 * Name of 'selection' public render parameter
	 */
    public static final String NAME_SELECTION = "selection";

    /**
     * Fully qualified 'selection' public render parameter name
     */
    public static final QName QNAME_SELECTION = new QName(NAMESPACE_URI, NAME_SELECTION);

    /**
     * Name of 'id' public render parameter
     */
    public static final String NAME_ID = "id";

    /**
     * Fully qualified 'id' public render parameter name
     */
    public static final QName QNAME_ID = new QName(NAMESPACE_URI, NAME_ID);

    /**
     * Name of 'uri' public render parameter
     */
    public static final String NAME_URI = "uri";

    /**
     * Fully qualified 'uri' public render parameter name
     */
    public static final QName QNAME_URI = new QName(NAMESPACE_URI, NAME_URI);

    /**
     * Name of 'viewport' public render parameter
     */
    public static final String NAME_VIEWPORT = "viewport";

    /**
     * Fully qualified 'viewport' public render parameter name
     */
    public static final QName QNAME_VIEWPORT = new QName(NAMESPACE_URI, NAME_VIEWPORT);

    /**
     * Name of 'dpr' (device pixel ratio) public render parameter
     */
    public static final String NAME_DEVICE_PIXEL_RATIO = "dpr";

    /**
     * Fully qualified 'dpr' (device pixel ratio) public render parameter name
     */
    public static final QName QNAME_DEVICE_PIXEL_RATIO = new QName(NAMESPACE_URI, NAME_DEVICE_PIXEL_RATIO);

    /**
     * Name of 'font-size' public render parameter
     */
    public static final String NAME_FONT_SIZE = "font-size";

    /**
     * Fully qualified 'font-size' public render parameter name
     */
    public static final QName QNAME_FONT_SIZE = new QName(NAMESPACE_URI, NAME_FONT_SIZE);

    /**
     * Default font size
     */
    public static final String DEFAULT_FONT_SIZE = "16";

    /**
     * Name of 'mode' public render parameter
     */
    public static final String NAME_TOOLBAR_MODE = "mode";

    /**
     * Fully qualified 'mode' public render parameter name
     */
    public static final QName QNAME_TOOLBAR_MODE = new QName(NAMESPACE_URI, NAME_TOOLBAR_MODE);

    /**
     * 'Advanced' toolbar mode value
     */
    public static final String TOOLBAR_MODE_ADVANCED = "adv";


    /**
     * Default bucket id
     */
    public static final String DEFAULT_BUCKET_ID = "toolbar";

}
