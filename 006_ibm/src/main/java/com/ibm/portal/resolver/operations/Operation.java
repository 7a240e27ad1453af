package com.ibm.portal.resolver.operations;

import com.ibm.portal.ActiveFlag;
import com.ibm.portal.Disposable;
import com.ibm.portal.Localized;
import com.ibm.portal.resolver.Binding;
import com.ibm.portal.resolver.data.Addressable;

/**
 * Base interface for resource-unaware operations.
 */
public interface Operation extends Localized, ActiveFlag,
                Addressable, Disposable {

    /**
     * Gets the binding under which this operation was resolved.
     * 
     * @return the binding under which this operation was resolved, or
     *         <code>null</code> if it has not yet been resolved.
     */
    Binding getBinding();
}
