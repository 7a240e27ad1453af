package com.ibm.portal.pcm.dialog.stack;

/** Manages the stack of open dialogs. */
public interface DialogStackManager {
}
