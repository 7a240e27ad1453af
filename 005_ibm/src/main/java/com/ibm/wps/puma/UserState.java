package com.ibm.wps.puma;

import java.util.HashMap;
import java.util.Hashtable;

/**
 * Collects a validation state per attribute. An attribute with no recorded state counts as valid.
 */
public class UserState
{

   /**
    * Constant COPYRIGHT. Defines the copyright statement.
    */
   private static final String COPYRIGHT =
         "Licensed Materials - Property of Example Corp, 5724-E76 and 5655-R17, "
               + "(C) Copyright Example Corp. 2001, 2006 - All Rights reserved. "
               + "US Government Users Restricted Rights - Use, duplication or "
               + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

   public static final String IS_EMPTY = "isEmpty";

   public static final String NOT_EQUAL = "notEqual";

   public static final String EXISTS = "exists";

   public static final String VALID = "valid";

   public static final String NOT_VALID = "notValid";

   public static final String TO_SHORT = "toShort";

   public static final String TO_LONG = "toLong";

   /**
    * Maps each attribute name to "name.state", e.g. "uid" to "uid.isEmpty". Hashtable rejects null
    * keys.
    */
   protected Hashtable states = new Hashtable();

   public UserState()
   {
      super();
   }

   public String getState(String attributeName)
   {
      // Returns the whole stored "name.state" string, not the bare state.
      String state = (String)this.states.get(attributeName);
      if (state == null)
      {
         return VALID;
      }
      else
      {
         return state;
      }
   }

   /**
    * Records the state of the passed attributeName.
    * 
    * @param attributeName
    *          the name of the attribute the state is for
    * @param state
    *          the state
    */
   public void setState(String attributeName, String state)
   {
      // The name prefix lets getStatus strip it by length. Any call, even with VALID, makes
      // isValid return false. A null state is stored as "uid.null".
      this.states.put(attributeName, new StringBuffer().append(attributeName).append(".").append(
            state).toString());
   }

   /**
    * Returns true if there are no states (and thus no invalid attributes)
    * recorded, and false otherwise.
    * 
    * @return boolean
    */
   public boolean isValid()
   {
      return states.isEmpty();
   }

   /**
    * Returns an indication of the status of a given attribute.
    * 
    * <p>
    * If no state has been recorded for the attribute, "valid" is returned.
    * </p>
    * <p>
    * Otherwise the stored state has the form "attributeName.state". If a key
    * is mapped for the attribute name, the attribute name is replaced with
    * that key, giving strings like "userPassword.isEmpty"; attributes without
    * a mapped key are reported as "valid".
    * </p>
    * 
    * @param attributeName
    *          the name of the attribute
    * @return String an indication of the status of the attribute
    */
   public String getStatus(String attributeName)
   {
      // Hashtable.get throws on a null key, so null has to be caught here.
      if (attributeName == null || attributeName.length() == 0)
         return VALID;

      String status = (String)this.states.get(attributeName);
      if (status == null)
      {
         status = VALID;
         return status;
      }

      // remove attrName from status
      String keyAdd = status.substring(attributeName.length());
      // Example: "ibm-primaryEmail.isEmpty" leaves ".isEmpty" and is reported as "mail.isEmpty". A
      // state recorded for an unmapped attribute comes back as "valid".
      if (stateNameMaps.containsKey(attributeName))
      {
         String key = (String)stateNameMaps.get(attributeName);
         status = new StringBuffer().append(key).append(keyAdd).toString();
      }
      else
         status = VALID;

      return status;

   }

   /**
    * Built once at class load. Its keys must match the names passed to setState.
    */
   private static HashMap stateNameMaps = setupNameMaps();

   private static HashMap setupNameMaps()
   {
      HashMap map = new HashMap();

      try
      {
         map.put("uid", "uid");
         map.put("givenName", "givenName");
         map.put("ibm-primaryEmail", "mail");
         map.put("userPassword", "userPassword");
         map.put("sn", "sn");
      }
      catch (Exception e)
      {}

      return map;
   }
}
