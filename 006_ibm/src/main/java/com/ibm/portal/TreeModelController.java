package com.ibm.portal;

import com.ibm.portal.model.controller.exceptions.CannotDeleteNodeException;
import com.ibm.portal.model.controller.exceptions.CannotInsertNodeException;

/**
 * Interface that controller model objects should implement to enable
 * the controller to manage its underlying model objects. Implementing
 * this interface allows a controller to manage information about objects.
 * It is also the container of an opaque object. Some model objects may be
 * nested.
 * 
 * @see ModelController
 *
 */
public interface TreeModelController<T, M extends Modifiable> extends TreeModel<T>, ModelController<T, M> {

    /** Inserts one controller object into another. The "child" object could
     * be inserted into the "parent" object. If it is "null" insertion into the
     * root branch is requested. The "sibling" object defines where the
     * "target" object will be inserted. If it is "null" the "target" object
     * will be inserted at the top of "parent's" list.
     * 
     * @param parent The parent object where insertion is to occur
     * @param target The object to be inserted as a sibling of the sibling
     * @param sibling The object to be placed above the inserted target in the new sibling list.
     * @throws ObjectNotFoundException
     * @throws CannotInsertNodeException
     */
    public void insert(T parent, T target, T sibling) throws ObjectNotFoundException, CannotInsertNodeException;

    /** Deletes the specified object.
     * 
     * @param target The object to be deleted.
     * @throws ObjectNotFoundException
     * @throws CannotDeleteNodeException
     */
    public void delete(T target) throws ObjectNotFoundException, CannotDeleteNodeException;
    
    /** Deterimines whether the specified insert will be allowed.
     * 
     * @param parent The parent object where insertion is to occur
     * @param target The object to be inserted as a sibling of the sibling
     * @param sibling The object to be placed above the inserted target in the new sibling list.
     * @return boolean TRUE if the operation is permitted. Otherwise FALSE.
     * @throws ObjectNotFoundException
     */
    public boolean confirmInsert(T parent, T target, T sibling) throws ObjectNotFoundException;
    
    /** Determimes whether the object can be inserted into the root list of
     * the model.
     * 
     * @param target The object to be inserted as a sibling of the sibling
     * @return boolean TRUE if the operation is allowed. Otherwise FALSE.
     * @throws ObjectNotFoundException
     */
    public boolean confirmInsert(T target) throws ObjectNotFoundException;
    
    /** Determines whether the provided delete will be allowed.
     * 
     * @param target The object to be deleted
     * @return boolean TRUE if the operation is allowed. Otherwise FALSE.
     * @throws ObjectNotFoundException
     */
    public boolean confirmDelete(T target) throws ObjectNotFoundException;

}
