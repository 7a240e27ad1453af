package com.ibm.portal.resolver.accessors.url;

import com.ibm.portal.Disposable;

/**
 * This interface represents a PocURLFactory that can be disposed.
 */
public interface DisposablePocURLFactory extends PocURLFactory, Disposable
{
}
