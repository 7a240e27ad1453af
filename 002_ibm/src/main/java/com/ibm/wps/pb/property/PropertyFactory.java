package com.ibm.wps.pb.property;

import com.ibm.wps.pb.service.InvalidPropertyException;

import java.lang.reflect.Constructor;

import org.apache.jetspeed.portlet.PortletSettings;

/**
 * A factory for creating PropertyBrokerService related objects.
 */
public class PropertyFactory {
    
    private static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Examplesoft 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

    /**
     * This factory is not instantiable.
     */
    private PropertyFactory() {
    }


    /**
     * @param ps
     * @return A <code>Action</code> object for the specified <code>PortletSettings</code>.
     * @throws InvalidPropertyException
     */
    static public Action createAction(PortletSettings ps) throws InvalidPropertyException
    {
        // ActionImpl is loaded by name at run time, so this class compiles without it. A missing
        // class, a missing public (PortletSettings) constructor, or a constructor that throws all
        // end in the catch below.
        try {
                                                      
          Class act=Class.forName("com.ibm.wps.pb.property.ActionImpl");
          Class[] argclass = {PortletSettings.class};
          // getConstructor finds only a public constructor whose declared parameter types match
          // exactly. A changed ActionImpl signature fails here at run time, not at compile time.
          Constructor amethod = act.getConstructor(argclass);
          Object[] actargs = new Object[1];
          actargs[0]=ps;
          Object obj2 = amethod.newInstance(actargs);
          // If ActionImpl does not implement Action, this cast throws ClassCastException, which
          // the catch below also wraps.
          return ( (Action) obj2 );                                                     
        } catch(Exception e) {
            
          // Every failure, checked or unchecked, is rethrown as a RuntimeException.
          // InvalidPropertyException in the signature is never thrown from this method.
          RuntimeException re = new RuntimeException("Property Broker could not create Action"); 
          // The original failure stays reachable through getCause. For a throwing constructor this
          // is an InvocationTargetException wrapping the real exception.
          re.initCause(e);
          throw re;
        }
    }
    

    /**
     * Creates a <code>Property</code> object. This object allows for a finer level of control
     * of a property's metadata.
     *
     * @param ps
     * @return A <code>Property</code> object.
     * @throws InvalidPropertyException
     */
    static public Property createProperty(PortletSettings ps) throws InvalidPropertyException
    {
 
      try {
                                            
          // This follows the same reflective pattern as createAction, and PropertyImpl needs a
          // public (PortletSettings) constructor.
          Class prop=Class.forName("com.ibm.wps.pb.property.PropertyImpl");
          Class[] argclass = {PortletSettings.class};
          Constructor pmethod = prop.getConstructor(argclass);
          Object[] propargs = new Object[1];
          propargs[0]=ps;
          Object obj2 = pmethod.newInstance(propargs);
          return( (Property) obj2 );
                                            
      } 
      catch(Exception e) {
        RuntimeException re = new RuntimeException("Property Broker could not create Property"); 
        re.initCause(e);
        throw re;
        
      }
    }

    
    /**
     * Creates a <code>Parameter</code> object. This object allows for a finer level of control
     * of an action's metadata.
     *
     * @param property 
     * @param act 
     * @return A <code>Parameter</code> object
     * @throws InvalidPropertyException
     */
    public static Parameter createParameter(Property property, Action act) throws InvalidPropertyException
    {

      try {
                                            
          Class prop=Class.forName("com.ibm.wps.pb.property.ParameterImpl");
          // These types must match ParameterImpl's declared constructor in this order. Null
          // arguments pass through to the constructor unchanged.
          Class[] argclass = {Property.class,Action.class};
          Constructor pmethod = prop.getConstructor(argclass);
          Object[] propargs = new Object[2];
          propargs[0]=property;
          propargs[1]=act;
          Object obj2 = pmethod.newInstance(propargs);
          return( (Parameter) obj2 );
                                            
      } 
      catch(Exception e) {
        RuntimeException re = new RuntimeException("Property Broker could not create Parameter"); 
        re.initCause(e);
        throw re;
        
      }
    }

    /**
     * Creates a <code>PropertyValue</code> object. This object allows for a finer level of control
     * for the change types.
     *
     * @param property 
     * @param value  
     * @return A <code>PropertyValue</code> object
     * @throws InvalidPropertyException
     */
    public static PropertyValue createPropertyValue(Property property, Object value) throws InvalidPropertyException 
    { 

      try {
                                            
          Class propObj=Class.forName("com.ibm.wps.pb.property.PropertyValueImpl");
          // Object.class is needed because the constructor is looked up by declared type, not by
          // the runtime class of value.
          Class[] argclass = {Property.class,Object.class};
          Constructor pmethod = propObj.getConstructor(argclass);
          Object[] propValArgs = new Object[2];
          propValArgs[0]=property;
          propValArgs[1]=value;
          Object obj2 = pmethod.newInstance(propValArgs);
          return( (PropertyValue) obj2 );
                                            
      } 
      catch(Exception e) {
        RuntimeException re = new RuntimeException("Property Broker could not create PropertyValue"); 
        re.initCause(e);
        throw re;
        
      }
    }
    /**
     * Creates a <code>PropertyValue</code> object. This object allows for a finer level of control
     * for the change types.
     *
     * @param property 
     * @param value  
     * @param changeType 
     * @return A <code>PropertyValue</code> object
     * @throws InvalidPropertyException
     */
    public static PropertyValue createPropertyValue(Property property, Object value, String changeType) throws InvalidPropertyException 
    {

      try {
                                            
          Class propObj=Class.forName("com.ibm.wps.pb.property.PropertyValueImpl");
          // changeType is passed as given. Nothing here checks it against the CHANGE_TYPE
          // constants in PropertyValue.
          Class[] argclass = {Property.class,Object.class,String.class};
          Constructor pmethod = propObj.getConstructor(argclass);
          Object[] propValArgs = new Object[3];
          propValArgs[0]=property;
          propValArgs[1]=value;
          propValArgs[2]=changeType;
          Object obj2 = pmethod.newInstance(propValArgs);
          return( (PropertyValue) obj2 );
                                            
      } 
      catch(Exception e) {
        // The message is the same as in the two-argument overload, so only the wrapped cause tells
        // the failures apart.
        RuntimeException re = new RuntimeException("Property Broker could not create PropertyValue"); 
        re.initCause(e);
        throw re;
        
      }
    }
    
}
