package com.ibm.portal.state.accessors.selection;

import com.ibm.portal.Disposable;
import com.ibm.portal.ObjectID;
import com.ibm.portal.state.exceptions.StateException;

/**
 * Changes the selected page of a state.
 */
public interface SelectionAccessorController extends Disposable {

    void setSelection(ObjectID page) throws StateException;
}
