package com.ibm.portal.pcm.dialog.state;

/** Manages the state of dialogs. */
public interface DialogStateManager {
}
