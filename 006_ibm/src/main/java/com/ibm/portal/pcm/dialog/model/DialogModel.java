package com.ibm.portal.pcm.dialog.model;

import com.ibm.portal.InvalidatableListModel;
import com.ibm.portal.IterableListModel;
import com.ibm.portal.SearchableListModel;

/**
 * Defines an extension to the <code>SearchableListModel</code> that
 * contains a list of dialog configurations.
 * 
 * @param <T> with type <code>DialogDefinition</code>
 */
public interface DialogModel<T extends DialogDefinition> extends SearchableListModel<T>, InvalidatableListModel<T>, IterableListModel<T>
{

}
