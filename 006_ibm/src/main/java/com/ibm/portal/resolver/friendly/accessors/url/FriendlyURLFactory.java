package com.ibm.portal.resolver.friendly.accessors.url;

import com.ibm.portal.resolver.friendly.FriendlyURL;
import com.ibm.portal.state.Constants;
import com.ibm.portal.state.accessors.url.ServerContext;
import com.ibm.portal.state.accessors.url.ServerContextProvider;
import com.ibm.portal.state.accessors.url.URLContext;
import com.ibm.portal.state.exceptions.StateException;

/**
 * A factory to create classes implementing the {@link com.ibm.portal.resolver.friendly.FriendlyURL} interface.
 * This factory allows to create instances initialized with the server content context or the url context
 * of the current calling state module.
 **/
public interface FriendlyURLFactory extends ServerContextProvider {

    /**
     * @return a new instance with default initialization server and URL context of the current environment.
     **/
    public abstract FriendlyURL newURL() throws StateException;

    /**
     * @param clone with a value Clone.DEFAULT, a new instance with server and url context of the current user context.
     *            With value Clone.DEFAULT_WITHOUT_URL the url context will be remain unset.
     *            With value Clone.CURRENT_REQUEST and only if the current request is still active, initialization with the url
     *            context of the active request.
     **/
    public abstract FriendlyURL newURL(Constants.Clone clone) throws StateException;

    /**
     * @return a new instance with a default server context and the passed url context.
     * @param clone with value Clone.DEFAULT, a new instance with passed url context.
     *            With value Clone.DEFAULT_WITHOUT_URL the passed url context will be used and the content context will be remain unset.
     *            With value Clone.CURRENT_REQUEST and only if the current request is still active, initialization the server context of the current user
     *            and the url context of the active request. The passed url context will be ignored.
     **/
    public abstract FriendlyURL newURL(URLContext uc, Constants.Clone clone) throws StateException;

    /**
     * @return a new instance with the passed content and uuc context.
     * @param clone with value Clone.DEFAULT, a new instance with server and url context of the current user context.
     *            With value Clone.DEFAULT_WITHOUT_URL the passed server content context will be used and the url context will be remain unset.
     * @param clone with value Clone.CURRENT_REQUEST and only if the current request is still active, initialization the server context with the current user
     *            and the url context of the active request. The passed content and url context will be ignored.
     **/
    public abstract FriendlyURL newURL(ServerContext sc, URLContext uc, Constants.Clone clone) throws StateException;

    /**
     * Server context of this factory. Variants that take a ServerContext still ignore it for
     * Clone.CURRENT_REQUEST or Clone.DEFAULT, so the resulting URL can carry a different context
     * than the argument.
     */
    public ServerContext getServerContext();
}
