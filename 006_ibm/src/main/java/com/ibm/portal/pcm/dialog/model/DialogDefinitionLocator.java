package com.ibm.portal.pcm.dialog.model;

import com.ibm.portal.Locator;

/**
 * This interface provides methods to lookup for {@link DialogDefinition} instances.
 * 
 * @param <E> with type {@link DialogDefinition}
 */
public interface DialogDefinitionLocator<E extends Object & DialogDefinition> extends Locator<E>
{
    /**
     * Finds a dialog by its name.
     * 
     * @param name the name of a dialog.
     * @return E the identified {@link DialogDefinition}.
     */
    public E findByName(String name);

}
