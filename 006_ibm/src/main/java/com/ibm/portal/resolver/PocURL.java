package com.ibm.portal.resolver;

import com.ibm.portal.state.DisposableURL;

/**
 * A URL that addresses a piece of content by its URI.
 */
public interface PocURL extends DisposableURL {
}
