package com.ibm.portal.pcm.dialog.model;

import com.ibm.portal.InvalidatableListModel;
import com.ibm.portal.IterableListModel;
import com.ibm.portal.SearchableListModel;

/**
 * Defines an extension to the <code>SearchableListModel</code> that
 * contains a list of dialog transitions.
 * 
 * @param <T> with type <code>Transition</code>
 */
public interface TransitionModel<T extends Transition> extends SearchableListModel<T>, InvalidatableListModel<T>, IterableListModel<T>
{

}
