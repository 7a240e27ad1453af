package com.ibm.portal.state.accessors.url;

import com.ibm.portal.state.EngineURL;
import com.ibm.portal.state.StateHolder;
import com.ibm.portal.state.exceptions.StateException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Creates portal URLs.
 */
public interface URLAccessorFactory {

    /** A new URL whose state starts as a copy of the given one, or of the request's when null. */
    EngineURL newURL(HttpServletRequest request, HttpServletResponse response, StateHolder state) throws StateException;
}
