package com.ibm.portal.auth.tai;

import java.net.URL;
import java.util.List;

/**
 * Stub-Implement of the VirtualPortalLookup which returns only the default realm. 
 *
 */
public class DefaultRealmLookupImpl  implements VirtualPortalLookup {

  private static final String COPYRIGHT = 
  "Licensed Materials - Property of Example Vendor, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, " +
  "(C) Copyright Example Vendor 2001, 2015 - All Rights reserved. " +
  "US Government Users Restricted Rights - Use, duplication or disclosure " +
  "restricted by GSA ADP Schedule Contract with Example Vendor.";

  final private VirtualPortalInfo defaultVP;

  /**
   * Instatiate this stub-implementation with a specific default realm.
   *  
   * @param r  default realm to return
   */
  public DefaultRealmLookupImpl (final String r) {
    // Built once and shared by every lookup. Context and hostname are always null, and the realm
    // is exactly the value passed in, even null.
    defaultVP = new VirtualPortalInfo() {
      @Override
      public String getRealm() {
        return r;
      }

      @Override
      public String getContext() {
        return null;
      }

      @Override
      public String getHostname() {
        return null;
      }
         
     };
  }
  
  /**
   * Stub - (public) user is always from default Realm.
   * @see com.ibm.portal.auth.tai.VirtualPortalLookup#getVirtualPortalInfo(URL)
   */
  @Override
  public VirtualPortalInfo getVirtualPortalInfo(URL url) {
    // The URL is ignored, so null or any other URL gives the same result.
    return defaultVP;
  }

  /**
   * Stub - (cookie-provided) user is always from default Realm
   * @see com.ibm.portal.auth.tai.VirtualPortalLookup#determineUserRealm(String, String)
   */
  @Override
  public String determineUserRealm(String user, String cookie_realm_info) {
    // Neither the user nor the cookie realm hint affects the result.
    return defaultVP.getRealm();
  }

  /**
   * Stub - return Default Realm.
   * @return default realm
   * 
   * @see com.ibm.portal.auth.tai.VirtualPortalLookup#determineDefaultRealm()
   */
  @Override
  public String determineDefaultRealm() {
    return defaultVP.getRealm();
  }

  /**
   * Stub - not supported.
   * @see com.ibm.portal.auth.tai.VirtualPortalLookup#getRoleMappingsForUser(VirtualPortalInfo, String)
   */
  @Override
  public List<String> getRoleMappingsForUser(VirtualPortalInfo vp_info,
      String user) {
    // Always throws, so this lookup must not be asked for role mappings.
    throw new UnsupportedOperationException();
  }

  /**
   * Stub - unknown user is always not found. 
   * @see com.ibm.portal.auth.tai.VirtualPortalLookup#isUserInRepository(VirtualPortalInfo, String)
   */
  @Override
  public boolean isUserInRepository(VirtualPortalInfo vp_info, String subject) {
    // Always false, so every repository check reports the user as absent.
    return false;
  }

}
