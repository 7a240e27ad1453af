package com.ibm.portal.state.accessors.statepartition;

import com.ibm.portal.Disposable;

/**
 * Changes the state partition of a state.
 */
public interface StatePartitionAccessorController extends Disposable {

    /** Makes the URL carry a new state partition, so that it opens in a window of its own. */
    void includeStatePartitionId();
}
