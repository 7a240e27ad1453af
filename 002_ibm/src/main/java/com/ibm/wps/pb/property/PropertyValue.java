package com.ibm.wps.pb.property;

/**
 * This object is generated for each property and its value whenever a property value
 * is created or updated. It is passed to the <code>changedProperties()</code> method
 * of the <code>PropertyBrokerService</code>.
 */
public interface PropertyValue
{
  
  /**
   * Possible value for a property change event (<code>getChangeType()</code>) which
   * represents the creation of a property value.
   */
  public static final String CHANGE_TYPE_CREATED="CREATED";
  
  /**
   * Possible value for a property change event (<code>getChangeType()</code>) which
   * represents the update of a property value.
   */
  public static final String CHANGE_TYPE_UPDATED="UPDATED";

  /**
  * Possible value for a property change event (<code>getChangeType()</code>) which
  * represents the removal of a property value.
  */
  public static final String CHANGE_TYPE_DELETED="DELETED";

  /**
  * Possible value for a property change event (<code>getChangeType()</code>) which
  * represents a query performed for a property value.
  */
  public static final String CHANGE_TYPE_QUERIED="QUERIED";


  /**
  * Possible value for a property change event (<code>getChangeType()</code>) which
  * does not specify the kind of change.
  */
  public static final String CHANGE_TYPE_UNSPECIFIED="UNSPECIFIED";
    
    
    /**
     * @return This methods returns the property associated with this property value.
     */
    public Property getProperty();


    /**
     * @return This methods returns the value of this property.
     */
    public Object getValue();


    /**
     * @return This methods returns the constant value identifying the type of change
     *         associated with this property.
     */
    public String getChangeType();


}
