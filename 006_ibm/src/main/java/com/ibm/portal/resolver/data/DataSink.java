package com.ibm.portal.resolver.data;

import com.ibm.portal.Disposable;

/**
 * Receives the data of a resource.
 */
public interface DataSink extends Disposable {
}
