package com.ibm.portal.pcm.dialog.model;

import com.ibm.portal.InvalidatableListModel;
import com.ibm.portal.IterableListModel;
import com.ibm.portal.SearchableListModel;

/**
 * Defines an extension to the <code>SearchableListModel</code> that
 * contains a list of dialog transition endpoints.
 * 
 * @param <T> with type <code>TransitionEndpoint</code>
 */
public interface TransitionEndpointModel<T extends Object & TransitionEndpoint> extends SearchableListModel<T>, InvalidatableListModel<T>, IterableListModel<T>
{

}
