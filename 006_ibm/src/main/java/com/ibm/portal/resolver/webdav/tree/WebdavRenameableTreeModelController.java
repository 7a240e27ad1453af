package com.ibm.portal.resolver.webdav.tree;

import com.ibm.portal.Modifiable;
import com.ibm.portal.model.controller.exceptions.CannotModifyPropertyException;

/**
 * <p>A WebdavTreeController variant for a controller that supports renaming of the node.</p>
 *
 * @param <T> The type of model object this controller operates on
 * @param <M> The type of modifiable object this controller C/U/Ds
 *
 */
public interface WebdavRenameableTreeModelController<T, M extends Modifiable> extends WebdavTreeModelController<T, M> {
    /**
     * Rename a modifiable
     * @param newName the requested new name of the modifiable
     * @param target the target to rename
     * @exception CannotModifyPropertyException Unable to set name
     */
    void rename(final String newName, final M target) 
        throws CannotModifyPropertyException;
}
