package com.ibm.portal.resolver.friendly;

import com.ibm.portal.Identifiable;
import com.ibm.portal.ObjectID;
import com.ibm.portal.state.DisposableURL;
import com.ibm.portal.state.accessors.exceptions.CannotInsertSelectionNodeException;
import com.ibm.portal.state.accessors.exceptions.InvalidSelectionNodeIdException;
import com.ibm.portal.state.accessors.exceptions.MissingUniqueNameException;
import com.ibm.portal.state.accessors.exceptions.UnknownUniqueNameException;

/**
 * Interface that extends one {@link com.ibm.portal.state.DisposableURL}
 * with methods require to enable the friendly URLs.
 * Do not use this interface. Use {@link com.ibm.portal.resolver.friendly.accessors.url.FriendlyURLFactory} instead to create a proper instance of {@link com.ibm.portal.resolver.friendly.FriendlyURL}.
 * @see com.ibm.portal.resolver.friendly.accessors.url.FriendlyURLFactory#newURL()
 * @see com.ibm.portal.state.accessors.url.URL
 **/
public interface FriendlyURL extends DisposableURL, Identifiable {

    /**
     * The pathInfo may be the first part of a pathInfo from the servletRequest or the context of this URL.
     * <b> The setter is only to indicate that a friendly URL is in use, calls form url-rendering with content-handlers should use the normal coded URLs.</b>
     * The result is not
     * the next part of the pathInfo, may be a completely serialized path, what depends on the getURL
     * -Methods of the url-generator. So calling setPathInfo will result in an exception if the url has already
     * been coded or should and can be anything ending with a '/'. In general the path will have a similar format as the plain pathInfo,
     * what means it must be displayable in an url. But there is no general check on this.
     * Content-Handlers are requested to resolve the url with a similar method to initialize a ServerContext, respectivly DomainModel url,
     * what will be defined in the spi to decode the URLContext and SelectionContext in more details.
     * 
     * @param p the path info
     **/
    public abstract void setPathInfo(String p);

    /**
     * @return String
     */
    public abstract String getPathInfo();

    /**
     * @param isProtected true, if this url should not be resolvable by an user browser.
     **/
    public abstract void setProtected(Boolean isProtected);

    /**
     * @param isSecure true, if this url has to be called with https.
     **/
    public abstract void setSecure(Boolean isSecure);

    /**
     * @return Java representation of the attached context part of the url (if any).
     **/
    public abstract ObjectID getSelection() throws InvalidSelectionNodeIdException;

    /**
     * Sets the object id which represents the selection context of this url. Can be also null. Only some values are accepted. If the push selection context
     * is enabled in the Url-Factory, than all string values are accepted up to a predefined pathlength. But even in that case a set selection will remove previous coded contexts.
     * 
     * @param id The object id from which the selection context will be generated. Currently only
     *            <code>com.ibm.wps.portlet.ResourceID</code> and <code>com.ibm.portal.navigation.NavigationNodeID</code> object ids are supported. Can be also null.
     * @throws CannotInsertSelectionNodeException will be thrown, if an object is passed, which can not be pushed in any way.
     **/
    public abstract void setSelection(ObjectID id) throws CannotInsertSelectionNodeException;

    /**
     * @param uniqueName a path like selection context, what maps to unique names within the namespace of navigation nodes.
     *            The String is not decoded in any way for the interpretation within the base implementation. Therefore in general the following rules should be followed:
     *            the String has to start with a '/', should end with a '.html' or other suffix and indicate the path of navigation nodes with mapped unique names.
     *            All standard characters should be replaced, like blank with a + or other on.
     *            Can be also null.
     **/
    public abstract void setSelection(String uniqueName) throws CannotInsertSelectionNodeException, MissingUniqueNameException, UnknownUniqueNameException;

    /**
     * @return the internal objectid, what represents a set selection environment.
     */
    public abstract ObjectID getObjectID();

}
