package com.ibm.portal.pcm.dialog.model;

import com.ibm.portal.Identifiable;
import com.ibm.portal.IterableListModel;
import com.ibm.portal.Locator;
import com.ibm.portal.MetaDataLocator;

import javax.xml.namespace.QName;

/**
 * This interface provides methods to lookup for <code>Transition</code>s.
 * 
 * @param <E> with type <code>Transition</code>
 */
public interface TransitionLocator<E extends Object & Transition> extends Locator<E>, MetaDataLocator<String, E>
{
    /**
     * Gets the set of transitions that originate from the 
     * given source.
     * 
     * @param source the source to use.
     * @return an iterable list model containing all transitions originating from the source
     */
    public IterableListModel<E> findBySource(Identifiable source);

    /**
     * Gets the set of transitions that originate from the 
     * given source and event.
     * 
     * @param source the source to use.
     * @param event the event to use.
     * @return an iterable list model containing all transitions originating from the source with respect to the event.
     */
    public IterableListModel<E> findBySourceAndEvent(Identifiable source, QName event);
    
    /**
     * Gets the set of start transitions for the given source and source event.
     * 
     * @param entryPoint the source to use.
     * @param sourceEvent the source event to use.
     * @return an iterable list model containing the matching start transitions.
     */
    public IterableListModel<E> findStartTransitionsBySourceAndEvent(Identifiable entryPoint, QName sourceEvent);

    /**
     * Gets the set of start transitions for the given entry point and source event.
     * 
     * @param entryPoint the entry point to use.
     * @param sourceEvent the source event to use.
     * @return an iterable list model containing the matching start transitions.
     */
    public IterableListModel<E> findStartTransitionsByEntryPointAndSourceEvent(Identifiable entryPoint, QName sourceEvent);

    /**
     * Gets the set of transitions that have the given target as their target.
     * 
     * @param target the target to use.
     * @return an iterable list model containing all transitions ending in the target
     */
    public IterableListModel<E> findByTarget(Identifiable target);

    /**
     * Gets the set of transitions that have the given target and event as their 
     * target respectively.
     * 
     * @param target the target to use.
     * @param event the event to use.
     * @return an iterable list model containing all transitions ending in the target with respect to the event.
     */
    public IterableListModel<E> findByTargetAndEvent(Identifiable target, QName event);
}
