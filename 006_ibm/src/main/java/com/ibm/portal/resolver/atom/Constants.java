/*
 * Gathers the string constants for reading and writing Atom documents: media types, namespace URIs
 * with their prefixes, element and attribute local names, link relation values and attribute type
 * names. Each qualified name is built from a prefix and a local name with a colon between them, so
 * the two parts stay in step. All fields are compile-time constant expressions, so the Java
 * compiler copies their values into any class that uses them, and a changed value only takes
 * effect once those classes are recompiled. The grouping follows the Atom core, Threading and
 * Publishing vocabularies, each with its own URI and prefix.
 */
package com.ibm.portal.resolver.atom;

/**
 * A collection of handy constants for Atom communications.
 */
public interface Constants {

    /**
     * Plain Atom media type for documents of any kind; the two constants below narrow it to a
     * single entry or to a service document.
     */
    public static final String ATOM_CONTENT_TYPE = "application/atom+xml";

    /**
     * The same media type as ATOM_CONTENT_TYPE with a type=entry parameter added, so a string
     * match against ATOM_CONTENT_TYPE alone will not treat the two as equal.
     */
    public static final String ATOM_ENTRY_CONTENT_TYPE = "application/atom+xml;type=entry";

    public static final String ATOM_APP_CONTENT_TYPE = "application/atomsvc+xml";

    //
    // XHTML and ATOM URIs
    //
    public static final String XHTML_URI = "http://www.w3.org/1999/xhtml";

    /**
     * The prefix is kept apart from XHTML_URI, since a prefix is only a local label and the URI is
     * what identifies the namespace.
     */
    public static final String XHTML_NS = "xhtml";

    /**
     * Namespace URI for the core Atom elements named below; ATOM_NS is the prefix that goes with
     * it.
     */
    public static final String ATOM_URI = "http://www.w3.org/2005/Atom";

    /**
     * Every ATOM_*_QNAME below is built from this prefix, so changing it changes all of them.
     */
    public static final String ATOM_NS = "atom";

    //
    // ATOM feed and entry elements
    //
    public static final String ATOM_UPDATED_LOCAL = "updated";

    /**
     * Evaluates to "atom:updated": ATOM_NS "atom", then ":", then "updated". The other _QNAME
     * fields follow the same pattern with their own prefix.
     */
    public static final String ATOM_UPDATED_QNAME = ATOM_NS + ":" + ATOM_UPDATED_LOCAL;

    public static final String ATOM_PUBLISHED_LOCAL = "published";

    public static final String ATOM_PUBLISHED_QNAME = ATOM_NS + ":" + ATOM_PUBLISHED_LOCAL;

    public static final String ATOM_RIGHTS_LOCAL = "rights";

    public static final String ATOM_RIGHTS_QNAME = ATOM_NS + ":" + ATOM_RIGHTS_LOCAL;

    public static final String ATOM_FEED_LOCAL = "feed";

    public static final String ATOM_FEED_QNAME = ATOM_NS + ":" + ATOM_FEED_LOCAL;

    public static final String ATOM_ENTRY_LOCAL = "entry";

    public static final String ATOM_ENTRY_QNAME = ATOM_NS + ":" + ATOM_ENTRY_LOCAL;

    public static final String ATOM_CONTENT_LOCAL = "content";

    public static final String ATOM_CONTENT_QNAME = ATOM_NS + ":" + ATOM_CONTENT_LOCAL;

    public static final String ATOM_TITLE_LOCAL = "title";

    public static final String ATOM_TITLE_QNAME = ATOM_NS + ":" + ATOM_TITLE_LOCAL;

    public static final String ATOM_SUBTITLE_LOCAL = "subtitle";

    public static final String ATOM_SUBTITLE_QNAME = ATOM_NS + ":" + ATOM_SUBTITLE_LOCAL;

    public static final String ATOM_SUMMARY_LOCAL = "summary";

    public static final String ATOM_SUMMARY_QNAME = ATOM_NS + ":" + ATOM_SUMMARY_LOCAL;

    //
    // ATOM "person" elements
    //
    public static final String ATOM_AUTHOR_LOCAL = "author";

    public static final String ATOM_AUTHOR_QNAME = ATOM_NS + ":" + ATOM_AUTHOR_LOCAL;

    public static final String ATOM_LOGO_LOCAL = "logo";

    public static final String ATOM_LOGO_QNAME = ATOM_NS + ":" + ATOM_LOGO_LOCAL;

    public static final String ATOM_NAME_LOCAL = "name";

    public static final String ATOM_NAME_QNAME = ATOM_NS + ":" + ATOM_NAME_LOCAL;

    public static final String ATOM_URI_LOCAL = "uri";

    public static final String ATOM_URI_QNAME = ATOM_NS + ":" + ATOM_URI_LOCAL;

    public static final String ATOM_EMAIL_LOCAL = "email";

    public static final String ATOM_EMAIL_QNAME = ATOM_NS + ":" + ATOM_EMAIL_LOCAL;

    //
    // ATOM other elements
    //
    public static final String ATOM_CATEGORY_LOCAL = "category";

    public static final String ATOM_CATEGORY_QNAME = ATOM_NS + ":" + ATOM_CATEGORY_LOCAL;

    public static final String ATOM_GENERATOR_LOCAL = "generator";

    public static final String ATOM_GENERATOR_QNAME = ATOM_NS + ":" + ATOM_GENERATOR_LOCAL;

    public static final String ATOM_ICON_LOCAL = "icon";

    public static final String ATOM_ICON_QNAME = ATOM_NS + ":" + ATOM_ICON_LOCAL;

    public static final String ATOM_CONTRIBUTOR_LOCAL = "contributor";

    public static final String ATOM_CONTRIBUTOR_QNAME = ATOM_NS + ":" + ATOM_CONTRIBUTOR_LOCAL;

    public static final String ATOM_ID_LOCAL = "id";

    public static final String ATOM_ID_QNAME = ATOM_NS + ":" + ATOM_ID_LOCAL;

    public static final String ATOM_LINK_LOCAL = "link";

    public static final String ATOM_LINK_QNAME = ATOM_NS + ":" + ATOM_LINK_LOCAL;

    //
    // ATOM Source Metadata elements
    //
    public static final String ATOM_SOURCE_LOCAL = "source";

    public static final String ATOM_SOURCE_QNAME = ATOM_NS + ":" + ATOM_SOURCE_LOCAL;

    //
    // Atom content @type values
    //
    public static final String ATOM_PLAIN_CONTENT = "text";

    /**
     * ATOM_PLAIN_CONTENT above has the same value "text", so comparing against either constant
     * gives the same result.
     */
    public static final String ATOM_TYPE_TEXT = "text";

    public static final String ATOM_TYPE_HTML = "html";

    public static final String ATOM_TYPE_XHTML = "xhtml";

    //
    // Atom link relations
    //
    public static final String ATOM_REL_ALTERNATE = "alternate";

    /**
     * Link rel values are bare tokens compared as strings, not qualified names, so they carry no
     * prefix.
     */
    public static final String ATOM_REL_SELF = "self";

    public static final String ATOM_REL_RELATED = "related";

    public static final String ATOM_REL_ENCLOSURE = "enclosure";

    public static final String ATOM_REL_VIA = "via";

    //
    // Atom attribute names
    //
    public static final String ATOM_ATTR_TYPE = "type";

    /**
     * These attribute names have no prefix and no _QNAME form, unlike the Threading attributes
     * further down.
     */
    public static final String ATOM_ATTR_SRC = "src";

    /**
     * ATOM_THR_ATTR_HREF and ATOM_APP_ATTR_HREF hold the same "href" value; they are split by
     * vocabulary, not by value.
     */
    public static final String ATOM_ATTR_HREF = "href";

    public static final String ATOM_ATTR_REL = "rel";

    public static final String ATOM_ATTR_HREFLANG = "hreflang";

    public static final String ATOM_ATTR_TITLE = "title";

    public static final String ATOM_ATTR_LENGTH = "length";

    public static final String ATOM_ATTR_TERM = "term";

    public static final String ATOM_ATTR_SCHEME = "scheme";

    public static final String ATOM_ATTR_LABEL = "label";

    public static final String ATOM_ATTR_URI = "uri";

    public static final String ATOM_ATTR_VERSION = "version";

    //
    // ATOM Threading URIs
    //
    public static final String ATOM_THR_URI = "http://purl.org/syndication/thread/1.0";

    /**
     * Prefix for the Threading extension; it is tied to ATOM_THR_URI in the same way ATOM_NS is
     * tied to ATOM_URI.
     */
    public static final String ATOM_THR_NS = "thr";

    //
    // ATOM Threading Extension elements
    //
    public static final String ATOM_THR_INREPLYTO_LOCAL = "in-reply-to";

    /**
     * A form of the local name with the hyphens removed; ATOM_THR_INREPLYTO_QNAME is built from
     * the hyphenated form and not from this one.
     */
    public static final String ATOM_THR_INREPLYTO_LOCAL_SHORT = "inreplyto";

    /**
     * Evaluates to "thr:in-reply-to", built from the Threading prefix and the hyphenated local
     * name.
     */
    public static final String ATOM_THR_INREPLYTO_QNAME = ATOM_THR_NS + ":" + ATOM_THR_INREPLYTO_LOCAL;

    public static final String ATOM_THR_TOTAL_LOCAL = "total";

    public static final String ATOM_THR_TOTAL_QNAME = ATOM_THR_NS + ":" + ATOM_THR_TOTAL_LOCAL;

    //
    // ATOM Threading Extension attributes
    //
    public static final String ATOM_THR_ATTR_COUNT = "count";

    public static final String ATOM_THR_ATTR_REF = "ref";

    public static final String ATOM_THR_ATTR_HREF = "href";

    public static final String ATOM_THR_ATTR_SOURCE = "source";

    public static final String ATOM_THR_ATTR_TYPE = "type";

    /**
     * Qualified names for the Threading attributes, for example "thr:count". Here the attribute
     * names themselves carry the thr prefix.
     */
    public static final String ATOM_THR_ATTR_COUNT_QNAME = ATOM_THR_NS + ":" + ATOM_THR_ATTR_COUNT;

    public static final String ATOM_THR_ATTR_REF_QNAME = ATOM_THR_NS + ":" + ATOM_THR_ATTR_REF;

    public static final String ATOM_THR_ATTR_HREF_QNAME = ATOM_THR_NS + ":" + ATOM_THR_ATTR_HREF;

    public static final String ATOM_THR_ATTR_SOURCE_QNAME = ATOM_THR_NS + ":" + ATOM_THR_ATTR_SOURCE;

    public static final String ATOM_THR_ATTR_TYPE_QNAME = ATOM_THR_NS + ":" + ATOM_THR_ATTR_TYPE;

    //
    // ATOM Threading Extension relational links
    //
    public static final String ATOM_THR_REL_REPLIES = "replies";

    //
    // ATOM App URIs
    //
    public static final String ATOM_APP_URI = "http://www.w3.org/2007/app";

    /**
     * Prefix for the Atom Publishing elements below, tied to ATOM_APP_URI.
     */
    public static final String ATOM_APP_NS = "app";

    //
    // ATOM Publishing Core elements
    //
    public static final String ATOM_APP_SERVICE_LOCAL = "service";

    /**
     * Evaluates to "app:service"; the workspace, collection, accept and categories names below
     * follow the same pattern.
     */
    public static final String ATOM_APP_SERVICE_QNAME = ATOM_APP_NS + ":" + ATOM_APP_SERVICE_LOCAL;

    public static final String ATOM_APP_WORKSPACE_LOCAL = "workspace";

    public static final String ATOM_APP_WORKSPACE_QNAME = ATOM_APP_NS + ":" + ATOM_APP_WORKSPACE_LOCAL;

    public static final String ATOM_APP_COLLECTION_LOCAL = "collection";

    public static final String ATOM_APP_COLLECTION_QNAME = ATOM_APP_NS + ":" + ATOM_APP_COLLECTION_LOCAL;

    public static final String ATOM_APP_ACCEPT_LOCAL = "accept";

    public static final String ATOM_APP_ACCEPT_QNAME = ATOM_APP_NS + ":" + ATOM_APP_ACCEPT_LOCAL;

    public static final String ATOM_APP_CATEGORIES_LOCAL = "categories";

    public static final String ATOM_APP_CATEGORIES_QNAME = ATOM_APP_NS + ":" + ATOM_APP_CATEGORIES_LOCAL;

    //
    // ATOM Publishing Extensions
    //
    public static final String ATOM_APP_CONTROL_LOCAL = "control";

    /**
     * The control, draft and edited names match the startControl, startDraft and startEdited
     * callbacks of AtomPublishingContentHandler.
     */
    public static final String ATOM_APP_CONTROL_QNAME = ATOM_APP_NS + ":" + ATOM_APP_CONTROL_LOCAL;

    public static final String ATOM_APP_DRAFT_LOCAL = "draft";

    public static final String ATOM_APP_DRAFT_QNAME = ATOM_APP_NS + ":" + ATOM_APP_DRAFT_LOCAL;

    public static final String ATOM_APP_EDITED_LOCAL = "edited";

    public static final String ATOM_APP_EDITED_QNAME = ATOM_APP_NS + ":" + ATOM_APP_EDITED_LOCAL;

    //
    // ATOM Publishing Core elements and their attributes
    //
    public static final String ATOM_APP_ATTR_HREF = "href";

    /**
     * Name of the attribute whose value AtomPublishingContentHandler.startCategories receives as
     * its fixed argument.
     */
    public static final String ATOM_APP_ATTR_FIXED = "fixed";

    public static final String ATOM_APP_ATTR_SCHEME = "scheme";

    /**
     * ATOM_APP_YES and ATOM_APP_NO are text values, not element or attribute names.
     */
    public static final String ATOM_APP_YES = "yes";

    public static final String ATOM_APP_NO = "no";

    //
    // ATOM Publishing Core link relations
    //
    public static final String ATOM_APP_REL_EDIT = "edit";

    /**
     * The hyphen is part of the relation value itself, so "edit-media" has to be matched as a
     * whole.
     */
    public static final String ATOM_APP_REL_EDIT_MEDIA = "edit-media";

    //
    // ATOM Publishing Throttling link relations
    //
    public static final String ATOM_APP_REL_NEXT = "next";

    /**
     * Paging relations that let a client move between the pages of a long feed.
     */
    public static final String ATOM_APP_REL_PREVIOUS = "previous";

    public static final String ATOM_APP_REL_FIRST = "first";

    public static final String ATOM_APP_REL_LAST = "last";

    //
    // ATOM attribute types
    //
    public static final String ATTR_TYPE_NMTOKEN = "NMTOKEN";

    /**
     * CDATA and NMTOKEN are the attribute type names used in XML attribute lists; the aliases
     * below map Atom value kinds onto these two.
     */
    public static final String ATTR_TYPE_CDATA = "CDATA";

    /**
     * An alias, so changing ATTR_TYPE_CDATA also changes ATTR_TYPE_ATOM_URI and ATTR_TYPE_TEXT.
     */
    public static final String ATTR_TYPE_ATOM_URI = ATTR_TYPE_CDATA;

    public static final String ATTR_TYPE_TEXT = ATTR_TYPE_CDATA;

    /**
     * NCName, media type and language tag values are all typed NMTOKEN through this alias chain.
     */
    public static final String ATTR_TYPE_ATOM_NCNAME = ATTR_TYPE_NMTOKEN;

    public static final String ATTR_TYPE_ATOM_MEDIA_TYPE = ATTR_TYPE_NMTOKEN;

    public static final String ATTR_TYPE_ATOM_LANGUAGE_TAG = ATTR_TYPE_NMTOKEN;

}
