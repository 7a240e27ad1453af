package com.ibm.portal.state.accessors.statepartition;

import com.ibm.portal.state.StateHolderController;
import com.ibm.portal.state.exceptions.StateException;

/**
 * Gives access to the state partition of a state, which lets a URL open in a window of its own.
 */
public interface StatePartitionAccessorFactory {

    StatePartitionAccessorController getStatePartitionAccessorController(StateHolderController state) throws StateException;
}
