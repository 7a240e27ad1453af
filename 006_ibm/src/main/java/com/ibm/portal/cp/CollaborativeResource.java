package com.ibm.portal.cp;

import com.ibm.portal.ObjectID;

/**
 * This object defines a generic service for revaluation content.
 */
public interface CollaborativeResource {
	
	  /**
	   * Defines the valid scopes for this object.
	   */
	  public enum Scope
	  {
	     /**
	       * A private resource is a personal one and cannot
	       * be accessed by someone except its owner.
	       */
		  PRIVATE,
	      /**
	        * A collaborative resource is a shared one. 
	        */
		 COLLABORATIVE,
		 /**
		  * Unlike PRIVATE and COLLABORATIVE, AUTHOR has no description. isPrivate only reports a
		  * private or public split, so code mapping a Scope to that flag must decide where AUTHOR
		  * falls. This nested enum is a different type from com.ibm.portal.cp.Scope.
		  */
		 AUTHOR
	  }
	  
	  
	  /**
	   * This method returns the object which is revaluated. 
	   * It can be everything (addressed by an URI) which can be 
	   * revaluated.
	   * @return the ID of the revaluated object.
	   */
	  public ObjectID getResourceID();
	  
	  /**
	   * This method returns the id of the user, who have created this revaluation
	   * of the resource. (The user, who has created the object, is the owner).
	   * @return the ID of the owner.
	   */
	  public ObjectID getOwnerID();
	  
	  /**
	   * This method returns the scope to which the resource is assigned to. The scope defines who are allowed to access
	   * the resource.
	   * 
	   * @return the scope of the resource, as mentioned above.
	   */
	  public Scope getScope();
	  
	  /**
	   * This method returns if the resource is a private (or a public) one.
	   * A private object can only be accessed be the owner (creator) of the object,
	   * whereas a public object can read by anyone, but only be modified/deleted by
	   * the creator.
	   * @return true if private, otherwise false.
	   */
	  public boolean isPrivate();
}
