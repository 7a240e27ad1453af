/*
 * Declares the WebDAV-specific emitters a handler must provide, on top of the generic XML helpers
 * of DefaultContentHandler and the members of ResettableWebdavContentHandler. Every method is
 * declared to throw SAXException, so callers handle failures in SAX terms. Many element names come
 * as a start-prefixed method plus one or more webdav-prefixed methods, and many of the latter are
 * overloaded on the Java type of the value. Three nested enums type the lock-scope, lock-type and
 * resource-type arguments.
 */
package com.ibm.portal.resolver.webdav;

import com.ibm.portal.resolver.xml.DefaultContentHandler;

import java.net.URI;
import java.net.URL;
import java.util.Date;
import java.util.Locale;

import javax.xml.namespace.QName;

import org.w3c.dom.Document;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The WebDAV content handler. Provides convenience methods for generation of WebDAV
 * XML fragments.
 */
public interface DefaultWebdavContentHandler
    extends ResettableWebdavContentHandler,
            DefaultContentHandler
{
    /**
     * Each format has a Date overload and a long overload, so an implementation has to supply
     * both; the ISO8601 and RFC2068 pairs differ only in the format named in the method.
     */
    void dateTimeISO8601(Date value) throws SAXException;

    void dateTimeISO8601(long value) throws SAXException;

    void dateTimeRFC2068(Date value) throws SAXException;

    void dateTimeRFC2068(long value) throws SAXException;

    /**
     * Unlike startAllProp below, this has no webdav-prefixed counterpart in this interface.
     */
    void startActiveLock() throws SAXException;

    void startAllProp() throws SAXException;

    void webdavAllProp() throws SAXException;

    void startCollection() throws SAXException;

    void startCreationDate() throws SAXException;

    void startDepth() throws SAXException;

    /**
     * Depth is accepted either as a String or as an int, so a caller already holding a textual
     * depth need not convert it.
     */
    void webdavDepth(String depth) throws SAXException;

    void webdavDepth(int depth) throws SAXException;

    void startDisplayName() throws SAXException;

    void startDst() throws SAXException;

    void startExclusive() throws SAXException;

    void startGetContentLanguage() throws SAXException;

    void startGetContentLength() throws SAXException;

    void startGetContentType() throws SAXException;

    void startGetETag() throws SAXException;

    void startGetLastModified() throws SAXException;

    void startHref() throws SAXException;

    /**
     * This is the no-argument form; webdavHref also has String, URI and URL overloads further
     * down.
     */
    void webdavHref() throws SAXException;

    void startKeepAlive() throws SAXException;

    void startLink() throws SAXException;

    void startLockDiscovery() throws SAXException;

    void webdavLockDiscovery() throws SAXException;

    void startLockEntry() throws SAXException;

    /**
     * The argument order here is scope first, then type, the reverse of webdavLockInfo; because
     * the two are distinct enum types, a swapped call fails to compile rather than mixing them up.
     */
    void webdavLockEntry(LockScope lockScope, LockType lockType) throws SAXException;

    void startLockInfo() throws SAXException;

    void startLockScope() throws SAXException;

    void startLockToken() throws SAXException;

    /**
     * The lock token is typed as java.net.URI, so a caller holding a string must build a URI
     * first, and that construction can fail before this method is reached.
     */
    void webdavLockToken(URI aLockToken) throws SAXException;

    void startLockType() throws SAXException;

    void startMultiStatus() throws SAXException;

    void startOmit() throws SAXException;

    void startOwner() throws SAXException;

    void startProp() throws SAXException;

    void startPropertyBehavior() throws SAXException;

    void startPropertyUpdate() throws SAXException;

    void startPropFind() throws SAXException;

    void startPropName() throws SAXException;

    void startPropStat() throws SAXException;

    void startRemove() throws SAXException;

    void startResourceType() throws SAXException;

    void startResponse() throws SAXException;

    void startResponseDescription() throws SAXException;

    void startSet() throws SAXException;

    void startShared() throws SAXException;

    void startSource() throws SAXException;

    void webdavSource() throws SAXException;

    void startSrc() throws SAXException;

    void startStatus() throws SAXException;

    void startSupportedLock() throws SAXException;

    void webdavSupportedLock() throws SAXException;

    void startTimeout() throws SAXException;

    void webdavTimeout(long value) throws SAXException;

    void startWrite() throws SAXException;

    /**
     * The explicit public modifier on this and the following declarations changes nothing, since
     * interface members are implicitly public and abstract.
     */
    public void startAcl() throws SAXException;

    public void startAce() throws SAXException;

    public void startPrincipal() throws SAXException;

    public void startGrant() throws SAXException;

    public void startDeny() throws SAXException;

    public void startProtected() throws SAXException;

    public void startInherited() throws SAXException;

    /**
     * startGroup is overloaded: this form takes a SAX Attributes set, and the no-argument form
     * below does not.
     */
    public void startGroup(Attributes atts) throws SAXException;
    
    public void startGroup() throws SAXException;
    
    public void startCurrentUserPrivilegeSet() throws SAXException;

    public void startSupportedPrivilegeSet() throws SAXException;

    public void startSupportedPrivilege() throws SAXException;

    public void startPrivilege() throws SAXException;

    public void startAbstract() throws SAXException;

    public void startDescription() throws SAXException;

    public void startAclRestrictions() throws SAXException;

    public void startGrantOnly() throws SAXException;

    public void startNoInvert() throws SAXException;

    public void startDenyBeforeGrant() throws SAXException;

    public void startRequiredPrincipals() throws SAXException;

    public void startInheritedAclSet() throws SAXException;

    public void startPrincipalCollectionSet() throws SAXException;

    
    /**
     * From here many webdav-prefixed methods come in overload families: a no-argument form plus
     * forms taking the value in one or more Java types, such as Date or long, Locale or String,
     * int or long, or String, URI and URL.
     */
    void webdavCollection() throws SAXException;

    void webdavCreationDate() throws SAXException;

    void webdavCreationDate(Date value) throws SAXException;

    void webdavCreationDate(long value) throws SAXException;

    void webdavDisplayName() throws SAXException;

    void webdavDisplayName(String value) throws SAXException;

    void webdavExclusive() throws SAXException;

    void webdavGetContentLanguage() throws SAXException;

    /**
     * Content language may be given as a java.util.Locale or as a plain String, and both overloads
     * must be implemented.
     */
    void webdavGetContentLanguage(Locale locale) throws SAXException;

    void webdavGetContentLanguage(String value) throws SAXException;

    void webdavGetContentLength() throws SAXException;

    /**
     * Both int and long lengths are accepted, so a length above Integer.MAX_VALUE (2147483647) can
     * still be passed through the long overload.
     */
    void webdavGetContentLength(int value) throws SAXException;

    void webdavGetContentLength(long value) throws SAXException;

    void webdavGetContentType() throws SAXException;

    void webdavGetContentType(String mimeType) throws SAXException;

    void webdavGetETag() throws SAXException;

    void webdavGetETag(String value) throws SAXException;

    void webdavGetLastModified() throws SAXException;

    void webdavGetLastModified(Date value) throws SAXException;

    void webdavGetLastModified(long value) throws SAXException;

    void webdavHref(String value) throws SAXException;

    void webdavHref(URI value) throws SAXException;

    void webdavHref(URL value) throws SAXException;

    /**
     * The owner can be given either as a DOM Document or as a String; webdavOwner below takes the
     * same pair of owner types.
     */
    void webdavLockInfo(LockType lockType, LockScope lockScope, Document document) throws SAXException;
    
    void webdavLockInfo(LockType lockType, LockScope lockScope, String ownerText) throws SAXException;

    void webdavLockScope(LockScope value) throws SAXException;

    void webdavLockType(LockType value) throws SAXException;

    void webdavOwner(Document value) throws SAXException;

    void webdavOwner(String value) throws SAXException;

    void webdavResourceType() throws SAXException;

    void webdavResourceType(ResourceType value) throws SAXException;

    void webdavShared() throws SAXException;

    /**
     * The status can be passed as an int code or as a String.
     */
    void webdavStatus(int code) throws SAXException;

    void webdavStatus(String value) throws SAXException;

    void webdavWrite() throws SAXException;

    void startName() throws SAXException;

    void webdavName(String value) throws SAXException;

    void webdavName() throws SAXException;

    void startParentName() throws SAXException;

    void webdavParentName(String value) throws SAXException;

    void webdavParentName() throws SAXException;

    void startIsHidden() throws SAXException;

    void webdavIsHidden(boolean value) throws SAXException;

    void webdavIsHidden() throws SAXException;

    void startIsCollection() throws SAXException;

    void webdavIsCollection(boolean value) throws SAXException;

    void webdavIsCollection() throws SAXException;

    void startIsReadOnly() throws SAXException;

    void webdavIsReadOnly(boolean value) throws SAXException;

    void webdavIsReadOnly() throws SAXException;

    void startContentClass() throws SAXException;

    void webdavContentClass(String value) throws SAXException;

    void webdavContentClass() throws SAXException;

    void startLastAccessed() throws SAXException;

    /**
     * Only this method takes a long; the Date variant is declared under the different name
     * webdavGetLastAccessed, so both names must be implemented.
     */
    void webdavLastAccessed(long value) throws SAXException;

    void webdavLastAccessed() throws SAXException;

    void webdavGetLastAccessed(Date value) throws SAXException;

    void startIsStructuredDocument() throws SAXException;

    void webdavIsStructuredDocument(boolean value) throws SAXException;

    void webdavIsStructuredDocument() throws SAXException;

    void startDefaultDocument() throws SAXException;

    void webdavDefaultDocument(String value) throws SAXException;

    void webdavDefaultDocument() throws SAXException;

    void startIsRoot() throws SAXException;

    void webdavIsRoot(boolean value) throws SAXException;
    
    void webdavIsRoot() throws SAXException;

	void webdavPropName() throws SAXException;

	/**
	 * startElement and endElement take a QName, letting callers pass a namespace-qualified name
	 * directly instead of using one of the named methods.
	 */
	void startElement(QName name) throws SAXException;

	void endElement(QName name) throws SAXException;

	/**
	 * webdavElement accepts the name either as a QName or as a java.net.URI.
	 */
	void webdavElement(QName name) throws SAXException;

	void webdavElement(URI name) throws SAXException;

	void webdavAcl() throws SAXException;

	void webdavGroup() throws SAXException;

	public void webdavCurrentUserPrivilegeSet() throws SAXException;

	public void webdavSupportedPrivilegeSet() throws SAXException;

	public void webdavSupportedPrivilege() throws SAXException;

	public void webdavPrivilege() throws SAXException;

	/**
	 * webdavPrivilege has a no-argument form and this one, which takes the privilege as a QName.
	 */
	public void webdavPrivilege(QName privilege) throws SAXException;

	public void webdavAclRestrictions() throws SAXException;

	public void webdavInheritedAclSet() throws SAXException;

	public void webdavPrincipalCollectionSet() throws SAXException;

	public void webdavAbstract() throws SAXException;

	/**
	 * The description text is paired with a Locale, so each call supplies both the text and its
	 * locale.
	 */
	public void webdavDescription(Locale locale, String desc) throws SAXException;

	public void webdavGrantOnly() throws SAXException;
	
	public void webdavNoInvert() throws SAXException;
	
	public void webdavDenyBeforeGrant() throws SAXException;
	
	public void webdavRequiredPrincipals() throws SAXException;
	
	public void webdavAce() throws SAXException;
	
    /**
     * Like webdavHref, webdavPrincipal accepts either a URL or a URI.
     */
    void webdavPrincipal(URL principalURL) throws SAXException;
    
    void webdavPrincipal(URI principalURI) throws SAXException;

	public void webdavGrant() throws SAXException;
	
	public void webdavDeny() throws SAXException;
	
	public void webdavProtected() throws SAXException;
	
	public void webdavInherited() throws SAXException;

	/**
	 * Enums nested in an interface are implicitly public and static; LockType has a single
	 * constant, WRITE, and is taken by webdavLockEntry, webdavLockInfo and webdavLockType.
	 */
	public enum LockType
    {
        WRITE
    }

    /**
     * LockScope has two constants and is used by webdavLockEntry, webdavLockInfo and
     * webdavLockScope, so adding a constant widens what each of these methods must accept.
     */
    public enum LockScope
    {
        EXCLUSIVE, SHARED
    }

    /**
     * ResourceType has one constant, COLLECTION, and is the argument type of
     * webdavResourceType(ResourceType).
     */
    public enum ResourceType
    {
        COLLECTION
    }
}
