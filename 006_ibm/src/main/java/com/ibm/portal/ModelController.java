package com.ibm.portal;

import com.ibm.portal.model.controller.exceptions.CannotInstantiateModifiableNodeException;

/**
 * Interface that controller model objects should implement to enable
 * the controller to manage its underlying model objects. Implementing
 * this interface allows a controller to manage information about objects.
 * It is the provider of an opaque object. Some model objects may be nested
 * if controllers/models implement the TreeModelController interface.
 * 
 *
 */
public interface ModelController<T, M extends Modifiable> extends Controller {

    /** Returns whether a create/2 operation will succeed.
     * 
     * @param context The object that will be used to initialize the
     *        new object's core state. It can be <code>null</code>
     * @param objectType The type of object to be created 
     *        (e.g. com.ibm.portal.something.Page). Cannot be <code>null</code>
     * @return boolean TRUE if the controller will return an object. FALSE means a valid reference will
     *        not be returned by the controller.
     * @see #create(java.lang.Class, com.ibm.portal.CreationContext)
     * @see CreationContext
     */
    public boolean confirmCreate(Class<?> objectType, CreationContext context);
    
	/** Creates a new model object and returns its controller interface.
	 * 
	 * @param context The object that will be used to initialize the
	 *        new object's core state. It can be <code>null</code>
	 * @param objectType The type of object to be created 
	 *        (e.g. com.ibm.portal.something.Page). Cannot be <code>null</code>
	 */
    public M create(Class<?> objectType, CreationContext context) throws CannotInstantiateModifiableNodeException;

    /** Returns whether a getModifiableNode operation will succeed
     * 
     * @param context The data model representation whose ModifiableNode should be used.
     *        It cannot be <code>null</code>
     * @return boolean TRUE if the controller will return an object. FALSE means a valid reference will
     *        not be returned by the controller.
     * @see #getModifiableNode(Object)
     */
    public boolean confirmGetModifiableNode(T context);
    
    /** Returns the controller interface for the provided data model representation.
     * 
     * @param context The data model representation whose ModifiableNode should be used.
     *        It cannot be <code>null</code>
     */
    public M getModifiableNode(T context) throws CannotInstantiateModifiableNodeException;
    
    /**
     * Resolve an opaque handle id to this model 
     * @param o The opaque handle for which the model object will be reconstructed.
     * @return A model instance for which o was bound
     */
    public T resolve(Object o); 
}
