package com.ibm.portal.state.accessors.selection;

import com.ibm.portal.state.StateHolderController;
import com.ibm.portal.state.exceptions.StateException;

/**
 * Gives access to the selected page of a state.
 */
public interface SelectionAccessorFactory {

    SelectionAccessorController getSelectionController(StateHolderController state) throws StateException;
}
