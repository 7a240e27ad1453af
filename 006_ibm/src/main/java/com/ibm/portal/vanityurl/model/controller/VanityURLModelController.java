package com.ibm.portal.vanityurl.model.controller;

import com.ibm.portal.Committable;
import com.ibm.portal.Identifiable;
import com.ibm.portal.ObjectNotFoundException;
import com.ibm.portal.SearchableListModelController;
import com.ibm.portal.vanityurl.model.ModifiableVanityURLNode;
import com.ibm.portal.vanityurl.model.VanityURLModel;
import com.ibm.portal.vanityurl.model.VanityURLNode;

/**
 * <p>The <code>VanityURLModelController</code> interface represents a singular <code>VanityURLNodeController</code> instance providing
 * management lifecycle services to all underlying <code>VanityURLNode</code> instances.
 * The <code>VanityURLModelController</code> also provides a public service interface for searching over all <code>VanityURLNode</code> instances managed by the model.  
 * This interface represents the core interface for interacting with Portal <tt>Vanity URL</tt> services.</p>
 */
public interface VanityURLModelController <E extends VanityURLNode, M extends ModifiableVanityURLNode>
	extends VanityURLModel<E>, SearchableListModelController<E, M>, Committable {

	/**
	 * Grants permission to allow the specified Portal managed Identifiable object to be converted into this model.
	 * 
	 * @param managedObject The Portal managed object representing the supplied VanityURLNode instance.
	 * @return Returns true if the object is confirmed to be created in this manner, otherwise false.
	 * @throws ObjectNotFoundException when the object being requested no longer exists.
	 */
    public boolean confirmCreate(Identifiable managedObject) throws ObjectNotFoundException;
    
	/**
	 * Grants permission to allow the specified Portal managed Identifiable object to be modified by this model.
	 * 
	 * @param managedObject The Portal managed object representing the supplied VanityURLNode instance.
	 * @return Returns true if the object is confirmed to be modified in this manner, otherwise false.
	 * @throws ObjectNotFoundException when the object being requested no longer exists.
	 */
    public boolean confirmModify(Identifiable managedObject) throws ObjectNotFoundException;
    
}
