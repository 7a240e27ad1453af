package com.ibm.portal.services.contentmapping;

import com.ibm.portal.Committable;
import com.ibm.portal.Identifiable;
import com.ibm.portal.services.contentmapping.exceptions.ContentMappingDataBackendException;

/**
 * Factory interface for retrieving {@link ModifiableContentMappingInfo} objects from a Model representing content mapping information.
 * 
 */
public interface ContentMappingInfoController extends Committable
{
  /**
   * Create a new modifiable content mapping info object where all properties are copied from the content mapping info object passed as parameter.
   * 
   * @param source source object  an object containing the properties to be copied to the target object.
   * 
   * @return a{@link ModifiableContentMappingInfo} object.
   * @throws ContentMappingDataBackendException a data backend exception is thrown when it fails to save all changes.
   */
  public abstract ModifiableContentMappingInfo createModifiableContentMappingInfo(ContentMappingInfo source) throws ContentMappingDataBackendException;
  
  /**
   * Indicates whether a modifiable content mapping info object can be created for a given source object.
   * 
   * @param source source object  an object containing the properties to be copied to the target object.
   * 
   * @return true if a modifiable content mapping info can be created.
   */
  public abstract boolean confirmCreateModifiableContentMappingInfo(ContentMappingInfo source);
  
  /**
   * Create a new modifiable content mapping info object where all properties are copied from the identified object.
   * 
   * @param source source object  an object containing the properties to be copied to the target object.
   * 
   * @return a{@link ModifiableContentMappingInfo} object.
   * @throws ContentMappingDataBackendException a data backend exception is thrown when it fails to save all changes.
   */
  public abstract ModifiableContentMappingInfo createModifiableContentMappingInfo(Identifiable source) throws ContentMappingDataBackendException;
  
  /**
   * Indicates whether a modifiable content mapping info object can be created for a given source object.
   * 
   * @param source source object  an object containing the properties to be copied to the target object.
   * 
   * @return true if a modifiable content mapping info can be created.
   */
  public abstract boolean confirmCreateModifiableContentMappingInfo(Identifiable source);
}
