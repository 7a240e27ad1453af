package com.ibm.wps.puma;

import com.ibm.wps.services.ServiceManager;
import com.ibm.wps.services.puma.PumaService;

import java.io.Serializable;

/**
 *
 * Provides sub classes with access to the PUMA service.
 */
abstract class PrincipalManager implements Serializable
{
    public PrincipalManager()
    {
        super();
    }

    public static PumaService getPumaService()
    {
        // The service class is resolved by name once and cached in pumaServiceClass. A missing
        // class surfaces as NoClassDefFoundError.
        return (PumaService)ServiceManager.getService(pumaServiceClass == null ? (pumaServiceClass = classForName("com.ibm.wps.services.puma.PumaService")) : pumaServiceClass,true);
    }

    /*
     * Loads a class by name, turning a missing class into an error.
     */              
    static Class classForName(String className)
    {
        try
        {
			return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(ex);
        }
    }

    static Class pumaServiceClass;
           
}
