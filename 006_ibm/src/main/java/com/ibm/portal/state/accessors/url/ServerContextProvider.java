package com.ibm.portal.state.accessors.url;

/**
 * Gives the server context of the URLs it creates.
 */
public interface ServerContextProvider {

    ServerContext getServerContext();

}
