package com.ibm.portal.state;

import com.ibm.portal.Disposable;

/** A URL that must be disposed after use. */
public interface DisposableURL extends Disposable {
}
