package com.ibm.portal.toolbar;

import javax.xml.namespace.QName;

/**
 * Informational interface for all public render parameters available to the portal user toolbar.
 * 
 */
public interface PublicRenderParameters {

    /** Namespace for prp for the user toolbar **/
    public final static String NAMESPACE_URI = "http://www.ibm.com/xmlns/prod/websphere/portal/publicparams/utb";

    /** The name of the selection prp. */
    public final static String NAME_SELECTION = "selection";

    /** {@link #NAME_SELECTION} **/
    public final static QName QNAME_SELECTION = new QName(NAMESPACE_URI, NAME_SELECTION);

    /** The name of the target id prp. */
    public final static String NAME_TARGET_ID = "targetID";

    /** {@link #NAME_TARGET_ID} **/
    public final static QName QNAME_TARGET_ID = new QName(NAMESPACE_URI, NAME_TARGET_ID);

    /** The name of the id prp. */
    public final static String NAME_ID = "id";

    /** {@link #NAME_ID} **/
    public final static QName QNAME_ID = new QName(NAMESPACE_URI, NAME_ID);

    /** The name of the uri prp. */
    public final static String NAME_URI = "uri";

    /** {@link #NAME_URI} **/
    public final static QName QNAME_URI = new QName(NAMESPACE_URI, NAME_URI);

    /**
     * Name of the prp carrying the primary tab URI. Its QName below uses NAMESPACE_URI, like every
     * other prp here.
     */
    public final static String NAME_PRIMARY_TAB_URI = "primaryURI";

    /** {@link #NAME_PRIMARY_TAB_URI} **/
    public final static QName QNAME_PRIMARY_TAB_URI = new QName(NAMESPACE_URI, NAME_PRIMARY_TAB_URI);

    /**
     * Name of the prp carrying the secondary tab URI. It is paired with the primary one above but
     * uses a distinct local name.
     */
    public final static String NAME_SECONDARY_TAB_URI = "secondaryURI";

    /** {@link #NAME_SECONDARY_TAB_URI} **/
    public final static QName QNAME_SECONDARY_TAB_URI = new QName(NAMESPACE_URI, NAME_SECONDARY_TAB_URI);

    /**
     * The name of the prp containing viewport information.
     */
    public final static String NAME_VIEWPORT = "viewport";

    /** {@link #NAME_VIEWPORT} **/
    public final static QName QNAME_VIEWPORT = new QName(NAMESPACE_URI, NAME_VIEWPORT);

    /**
     * Short local name "dpr" for the device pixel ratio prp. Its QName is qualified by
     * NAMESPACE_URI.
     */
    public final static String NAME_DEVICE_PIXEL_RATIO = "dpr";

    /** {@link #NAME_DEVICE_PIXEL_RATIO} **/
    public final static QName QNAME_DEVICE_PIXEL_RATIO = new QName(NAMESPACE_URI, NAME_DEVICE_PIXEL_RATIO);

    /** The font size of the portal. */
    public static final String NAME_FONT_SIZE = "font-size";

    /** {@link #NAME_FONT_SIZE} **/
    public static final QName QNAME_FONT_SIZE = new QName(NAMESPACE_URI, NAME_FONT_SIZE);

    /** The font size to assume if font size is not set. */
    public static final String DEFAULT_FONT_SIZE = "16";

    /** The name of the toolbar mode prp. */
    public final static String NAME_TOOLBAR_MODE = "mode";

    /** {@link #NAME_TOOLBAR_MODE} **/
    public final static QName QNAME_TOOLBAR_MODE = new QName(NAMESPACE_URI, NAME_TOOLBAR_MODE);

    /** Advanced toolbar mode */
    public final static String TOOLBAR_MODE_ADVANCED = "adv";

    /**
     * Default bucket id, not a prp name, so it has no QName counterpart.
     */
    public final static String DEFAULT_BUCKET_ID = "toolbar";

    /**
     * The name of the context prp.
     */
    public final static String NAME_CONTEXT = "context";

    /** {@link #NAME_CONTEXT} **/
    public final static QName QNAME_CONTEXT = new QName(NAMESPACE_URI, NAME_CONTEXT);
}
