package com.ibm.portal.admin;

import com.ibm.portal.ModelException;
import com.ibm.portal.ModifiableIdentifiable;
import com.ibm.portal.model.controller.exceptions.CannotModifyPropertyException;

import java.util.Iterator;
import java.util.Set;

/**
 * The mutators for a <code>Client</code> object. Note that replacing any of the properties of the
 * creator-provided instance will have no effect; e.g. replacing the instance returned by <code>getMarkup()</code>
 * will have no effect on the client. However, mutating this instance will have immediate effect on the client
 * (assuming the operation succeeds). If changes are should be backed out, than <code>rollback()</code> method
 * of the model controller should be invoked.
 */
public interface ModifiableClient extends Client, ModifiableIdentifiable {
	
	// Regex pattern that distinguishes a client type for matching User-Agent header
	public String setUserAgentPattern(String pattern) throws CannotModifyPropertyException, ModelException;
	
	/**
	 * Each confirm method reports whether its matching setter would succeed, so callers can check
	 * first instead of catching CannotModifyPropertyException.
	 */
	public boolean confirmSetUserAgentPattern(String pattern);	
		
	// Manufacturer name
	public String setManufacturer(String manufacturer) throws CannotModifyPropertyException, ModelException;
	
	public boolean confirmSetManufacturer(String manufacturer);	

	// Model name
	public String setModel(String model) throws CannotModifyPropertyException, ModelException;
	
	public boolean confirmSetModel(String model);	
	
	// Version
	public String setVersion(String version) throws CannotModifyPropertyException, ModelException;
	
	public boolean confirmSetVersion(String version);	

	/**
	 * Markup version, set apart from the client version handled by setVersion.
	 */
	public String setMarkupVersion(String version) throws CannotModifyPropertyException, ModelException;
	
	public boolean confirmSetMarkupVersion(String version);	
	
	// Markup 
	public Markup setMarkup(Markup markupInfo) throws CannotModifyPropertyException, ModelException;
	
	public boolean confirmSetMarkup(Markup markupInfo);	

	public abstract Iterator<String> getCapabilities() throws CannotModifyPropertyException, ModelException;

	public boolean addCapability(String capability) throws CannotModifyPropertyException;
	public boolean addCapabilities(Set<String> capabilities) throws CannotModifyPropertyException;
	public boolean removeCapability(String capability) throws CannotModifyPropertyException;
	public boolean removeCapabilities() throws CannotModifyPropertyException;
	
	/**
	 * Confirmation counterparts of the capability mutators above.
	 */
	public boolean confirmAddCapability(String capability);
	public boolean confirmAddCapabilities(Set<String> capability);
	/**
	 * This String overload pairs with removeCapability(String). The no-argument overload pairs
	 * with removeCapabilities().
	 */
	public boolean confirmRemoveCapabilities(String capability);
	public boolean confirmRemoveCapabilities();

}
