package com.ibm.portal;

import com.ibm.portal.model.controller.exceptions.CannotCommitException;

/**
 * Interface that can be implemented by plugins that wish to implement
 * complex caching strategies and can benefit from asynchronous commit
 * notifications. Any time the controller invokes an operation, it
 * registers itself with any Committable resources associated with 
 * objects involved in the operation.
 * 
 * The Model Controller runtime will invoke commit() on each Committable
 * object during a commit on the controller. Notably, it is important
 * to understand the order in which the commit will proceed. For nested transactions, the commits
 * will proceed in LIFO order (i.e. first in last out). If a rollback occurs, 
 * then no commits will occur.
 * 
 * The dispose() method will be invoked allowing the Committable
 * instance to free its resources.
 * 
 * @see ModelController
 * @see ModelControllerMetaData
 *
 */

public interface Committable extends Disposable {
	
    /**
     * Performs a commit on any changes that occured to a set of objects.
     * A set of model controller transactions will be flushed as one.
     * 
     * @throws CannotCommitException when cannot commit transaction
     * 
     */

    public void commit() throws CannotCommitException;

    /**
     * Disposes resources held in memory by concrete Committable instance.
     * The framework will no longer callback on a Committable object that 
     * it has disposed.
     */

    public void dispose();
	
}
