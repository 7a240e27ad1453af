package com.ibm.portal.state;

/**
 * Constants of the state API.
 */
public interface Constants {

    /**
     * How a URL copies the navigational state it starts from.
     */
    enum Clone {
    }

}
