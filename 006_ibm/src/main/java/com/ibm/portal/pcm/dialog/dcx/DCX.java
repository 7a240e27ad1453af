package com.ibm.portal.pcm.dialog.dcx;

import com.ibm.portal.Disposable;
import com.ibm.portal.Identifiable;
import com.ibm.portal.ObjectID;
import com.ibm.portal.TimeStamped;
import com.ibm.portal.pcm.dialog.model.DialogDefinition;

import java.io.Serializable;
import java.util.List;

/**
 * A Dialog Context (DCX).
 * <p>
 * A DCX is associated with a dialog instance and a dialog definition and holds
 * its context data in a {@link DCXData} object.
 * </p>
 */
public interface DCX
        extends TimeStamped, Identifiable, Disposable, Serializable
{

    /**
     * Returns the dialog instance ID associated with this DCX.
     * 
     * @return a dialog instance ID associated with the DCX.
     */
    public ObjectID getDialogInstanceId();

    /**
     * Gets the <code>DialogDefinition</code> associated with this DCX.
     * 
     * @return the dialog definition associated with this DCX.
     */
    public DialogDefinition getDialogDefinition();

    /**
     * Returns the dialog context data associated with
     * this Dialog Context (DCX).
     * 
     * @return dialog context data associated with this DCX.
     */
    public DCXData getDCXData();

    // ---------------------------------------------------------------------------------------
    // DCX-Trail
    // ---------------------------------------------------------------------------------------

    /**
     * Returns the dialog context trail of this DCX.
     * 
     * @return the dialog context trail of this DCX.
     */
    public List<DCX> getDialogContextTrail();

}
