/*
 * Delegates every VirtualPortalLookup call to a single implementation found through the extension
 * registry. getLookup resolves that implementation on first use and caches it in a field. It tries
 * the JNDI name "services/extensionregistry/global" first and the Platform registry second. The
 * first configuration element whose "class" creates a VirtualPortalLookup wins.
 * determineDefaultRealm also caches its answer, so the delegate is asked for the default realm at
 * most once per proxy.
 */
package com.ibm.portal.auth.tai;

import java.net.URL;
import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class VirtualPortalLookupProxy implements VirtualPortalLookup {
	
	protected static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Corp. 2001, 2015 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private VirtualPortalLookup lookup = null;
	/**
	 * Sentinel marking that the default realm has not been fetched yet; null is a possible fetched
	 * value, so null cannot serve as the marker.
	 */
	private static final String UNINITIALIZED = "**uninitialized**";
	private String defaultRealm = UNINITIALIZED;

	/**
	 * Same string as EXTENSION_POINT_ID in VirtualPortalLookup.
	 */
	private final String EXTENSION_POINT_VP_REALM_PROVIDER = "com.ibm.portal.auth.tai.VirtualPortalLookup";	
	
	public VirtualPortalLookup getLookup () {
		if (lookup==null) {
			IExtensionRegistry extreg;
		    InitialContext ic = null;
		    try {
			   ic = new InitialContext();
		       extreg =  (IExtensionRegistry) ic.lookup("services/extensionregistry/global");
		    } catch (Throwable t) {
			   	t.printStackTrace();
				//fall back to the platform registry when the JNDI lookup fails
				extreg = Platform.getExtensionRegistry();
		    } finally {
		    	if (ic != null) {
		    		try {
		    			ic.close();
		    		} catch (NamingException e) {
		    			e.printStackTrace();
		    		}
		    	}
		    }
		    IExtensionPoint ep = extreg.getExtensionPoint(EXTENSION_POINT_VP_REALM_PROVIDER);
		    if (ep != null) {
		    	IConfigurationElement[] ia = ep.getConfigurationElements();
		    	// Elements are tried in registry order; ones that create some other type are
		    	// skipped.
		    	for(int n = 0; n < ia.length; n++) {
		    		IConfigurationElement candidate = ia[n];
		    		try {
		    			Object o = candidate.createExecutableExtension("class");
		    			if (o instanceof VirtualPortalLookup) {
		    				lookup = (VirtualPortalLookup) o;
		    				break;
		    			}
		    		} catch (CoreException e) {
		    			// A creation failure stops the search at once instead of trying later
		    			// elements.
		    			throw new IllegalStateException(e);
		    		}
		    	}
		    }
		    // No extension point, or no usable element, makes every delegating method throw, and
		    // lookup stays null so the next call retries.
		    if (lookup == null)
		    	throw new IllegalStateException();
		}
		return lookup;
	}

	@Override
	public String determineUserRealm(String host, String path) {
		return getLookup().determineUserRealm (host, path);
	}

	@Override
	public VirtualPortalInfo getVirtualPortalInfo(URL url){
		return getLookup().getVirtualPortalInfo (url);

	}

	@Override
	public String determineDefaultRealm() {
		// If the delegate returns null, defaultRealm becomes null, the null check then fails on
		// later calls, and null is returned without asking again.
		if (defaultRealm != null && UNINITIALIZED.equals(defaultRealm))
			defaultRealm = getLookup().determineDefaultRealm();
		return defaultRealm;
	}
	
	public boolean isUserInRepository(VirtualPortalInfo vp_info, String subject) {
		return (getLookup().isUserInRepository(vp_info, subject));
	}

	@Override
	public List<String> getRoleMappingsForUser(VirtualPortalInfo vp_info, String username) {		
		return (getLookup().getRoleMappingsForUser(vp_info, username));
	}
}
