/*
 * Keeps the configured applications in registration order and chooses one for each request: the
 * first whose site URL is a prefix of the settings' callback URL, or else the first one
 * registered. Lookups of the id, scope and secret all go through that choice, while the callback
 * URL comes from the settings when they have one. The secret is the configured code if set.
 * Otherwise it is a password resolved from an auth-data alias through a JAAS login and stored on
 * the application, so later calls skip the login. At least one application must be registered
 * before any lookup, because the fallback reads element zero.
 */
package com.ibm.wps.auth.tai;

import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.websphere.security.NotImplementedException;
import com.ibm.wsspi.security.auth.callback.WSMappingCallbackHandlerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.resource.spi.security.PasswordCredential;
import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

public class FacebookApplicationSettings {

    private static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor, 5724-E76, 5655-R17, and 5655-M44, (C) Copyright Example Vendor 2001, 2010 - All Rights reserved. " //$NON-NLS-1$
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted " //$NON-NLS-1$
        + "by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

    /**
     * List of FacebookApplication objects (may be empty)
     */
    private List<FacebookApplication> elems;
     {
        elems = new ArrayList<FacebookApplication>();
     };

     /**
      * Class name
      */
     private static final String LOG_CLASS = FacebookApplicationSettings.class.getName();

     /**
      * Logger instance
      */
     private static final Logger LOGGER = Logger.getLogger(LOG_CLASS);

    /**
     * Default logging level. <code>Level.FINEST</code>
     */
    private static final Level DEFAULT_LEVEL = Level.FINEST;

    /**
     * Registers a Facebook application.
     *
     * @param id
     * @param appAlias
     * @param appCode
     * @param site
     * @param redirect
     * @param scope
     */
    public void addApplication(String id, String appAlias, String appCode, String site, String redirect, String scope) {
        String METHOD = "addApplication(..)";

        boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
        if (isLogging) {
            LOGGER.entering(LOG_CLASS, METHOD);
        }


        // The constructor turns empty strings into null, so an empty site never matches and an
        // empty code triggers the alias lookup.
        FacebookApplication newbie = new FacebookApplication( id, appAlias, appCode, site, redirect, scope);

        elems.add(newbie);

        if (isLogging) {
            LOGGER.log(DEFAULT_LEVEL,"app="+newbie);
            LOGGER.exiting(LOG_CLASS, METHOD);
        }

    }


  private FacebookApplication getDefault() {
      // Throws IndexOutOfBoundsException when no application has been registered.
      return elems.get(0);
  }


  public FacebookApplication getApplication(IdentityProviderSettings ctx) {
      // A null ctx or a null callback URL skips matching and falls back to the default.
      String callbackUrl = ctx == null ? null : ctx.getCallbackURL();
      FacebookApplication found = null;
      if ( callbackUrl != null) {
          Iterator<FacebookApplication> iter = elems.iterator();
          FacebookApplication candidate;
          // The loop stops at the first match. With sites "/a/" and "/a/b/" registered in that
          // order, callback "/a/b/x" picks "/a/".
          while ( iter.hasNext() && found == null) {
              candidate = iter.next();
              if ( candidate.getSiteUrl() != null && callbackUrl.startsWith(candidate.getSiteUrl()) ) {
                found = candidate;
              }
          }
      }
      if (found == null) {
          found = getDefault(); //default
      }
      return found;
  }

  public String getApplicationId(IdentityProviderSettings ctx) {
      return getApplication(ctx).getApplicationId();
  }


    /**
     * Obtain scope definition
     *
     * @return
     */
    public String getScopeDefinition(IdentityProviderSettings ctx) {
        return getApplication(ctx).getScopeDefinition();
    }

     /**
     * Callback URL used in the Facebook Authentication process to obtain
     * the authentication token
     *
     * @return
     */
    public String getCallbackUrl(IdentityProviderSettings ctx) {

       String METHOD = "getCallbackUrl(context)";
       String callbackUrl;
       boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
       if (isLogging) {
           LOGGER.entering(LOG_CLASS, METHOD, new Object[] { ctx });
       }

       // A callback URL from the settings wins. Anything from "#" onward is dropped, e.g.
       // "/x/cb#top" becomes "/x/cb". Without one, the default application's return-to URL is
       // used.
       if ( ctx != null && ctx.getCallbackURL() != null ) {
           if ( isLogging) {
               LOGGER.log(DEFAULT_LEVEL,"ctx available and calbackurl");
           }
           callbackUrl = ctx.getCallbackURL();
           if ( callbackUrl != null) {
               int ix =  callbackUrl.indexOf("#");
               if (ix >=0) {
                   callbackUrl = callbackUrl.substring(0,ix);
               }
           }
       } else {
           if (isLogging) {
               LOGGER.log(DEFAULT_LEVEL,"no context use fb_phase2_returntourl");
           }
           callbackUrl = getDefault().getLoginRedirectUrl();
       }
       if (isLogging) {
           LOGGER.exiting(LOG_CLASS, METHOD, callbackUrl);
       }
       return callbackUrl;

    }

    public String getApplicationSecret(IdentityProviderSettings ctx) {

        boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
        String METHOD = "getApplicationSecret(context)";
        if (isLogging) {
            LOGGER.entering(LOG_CLASS, METHOD, new Object[] { ctx });
        }


        FacebookApplication app = getApplication(ctx);

        // A configured code takes precedence over the alias lookup; an empty configured code was
        // stored as null and so falls through.
        String result = app.getApplicationCode();

        if ( result == null) {

            Subject subject = null;
            Map map = new HashMap();

            String alias = app.getApplicationSecretAlias();
            // get the alias password from the mapping module
            map.put("com.ibm.mapping.authDataAlias", alias); //$NON-NLS-1$

            try {
                CallbackHandler handler = WSMappingCallbackHandlerFactory.getInstance().getCallbackHandler(map, null);

                // The login runs the "DefaultPrincipalMapping" configuration, which fills the
                // subject's private credentials.
                LoginContext lc = new LoginContext("DefaultPrincipalMapping", new Subject(), handler); //$NON-NLS-1$
                lc.login();
                subject = lc.getSubject();

                if (subject != null) {
                    Set pwdCredentialSet = subject.getPrivateCredentials(PasswordCredential.class);
                    if (pwdCredentialSet != null) {
                        Iterator pwdCredentialSetIterator = pwdCredentialSet.iterator();
                        // Only the first PasswordCredential is used.
                        Object obj = pwdCredentialSetIterator.hasNext() ? pwdCredentialSetIterator.next() : null;
                        if (obj != null) {
                            result = new String(((PasswordCredential) obj).getPassword());
                            if ( isLogging) {
                                LOGGER.log(DEFAULT_LEVEL, "Server secret retrieved successfully."); //$NON-NLS-1$
                            }
                        }
                    }
                }
                // The secret is stored on the application so later calls return it without a
                // login. When none was found, null is stored and the next call tries again.
                app.setApplicationCode(result);
            } catch (NotImplementedException nie) {
                //We log it
                if (isLogging) {
                    LOGGER.log(DEFAULT_LEVEL,"Exception occured " + nie); //$NON-NLS-1$
                }

            } catch (LoginException le) {
                if ( isLogging) {
                    LOGGER.log(DEFAULT_LEVEL,"Exception occured " + le); //$NON-NLS-1$
                }
            }
        }

        if ( result == null ) {
            if ( isLogging) {
                LOGGER.log(DEFAULT_LEVEL,"no secret.");
            }
        }

        if (isLogging) {
            LOGGER.exiting(LOG_CLASS, METHOD);
        }
        return result;

    }

     public class FacebookApplication {
         private String iApplicationId;
         @FFDC_OMIT
         private String iApplicationSecretAlias;
         /**
          * iApplicationCode starts as the configured code and is later replaced by the secret that
          * the alias lookup resolves.
          */
         private String iApplicationCode,
                        iSiteUrl, iLoginRedirectUrl,iScope;

         public FacebookApplication(String id, String alias, String code, String site, String redirect, String scope) {
            iApplicationId = id;
            iApplicationSecretAlias = ( "".equals(alias) ? null : alias);
            iApplicationCode = ("".equals(code) ? null : code);
            iSiteUrl = "".equals(site) ? null : site;
            iScope = "".equals(scope) ? null : scope;
            iLoginRedirectUrl = "".equals(redirect) ? null : redirect;
         }

         public String getApplicationId() {
             return iApplicationId;
         }

         public String getScopeDefinition() {
             return iScope;
         }

         public String getApplicationSecretAlias() {
             return iApplicationSecretAlias;
         }

         public String getApplicationCode() {
             return iApplicationCode;
         }

         public String getSiteUrl() {
             return iSiteUrl;
         }
         public String getLoginRedirectUrl() {
             return iLoginRedirectUrl;
         }

         public void setApplicationCode(String secret) {
             this.iApplicationCode = secret;
         }

         @Override
         public String toString() {
             StringBuffer sbuf = new StringBuffer();
             dump(sbuf);
             return sbuf.toString();
         }

         /**
          * The code is masked as "***" and never printed; any exception while appending is
          * ignored, leaving whatever was already written.
          */
         public void dump(StringBuffer sbuf) {
             try
             {
               sbuf.append("fb_app [id=").append(iApplicationId);
               sbuf.append(", alias="+iApplicationSecretAlias);
               if (iApplicationCode !=null) {
                 sbuf.append(",iCode=***");
               } else {
                 sbuf.append(", iCode=null");
               }
               sbuf.append(", site="+iSiteUrl);
               sbuf.append(", scope="+iScope);
               sbuf.append(", redirect="+iLoginRedirectUrl).append("]");
             }
             catch (Exception localException) {}
          }
     }

}
