package com.ibm.portal.resolver.webdav.tree.helper;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.Modifiable;
import com.ibm.portal.resolver.exceptions.ResolutionException;
import com.ibm.portal.resolver.exceptions.ServiceHandlerNotFoundException;
import com.ibm.portal.resolver.exceptions.ServiceNotFoundException;
import com.ibm.portal.resolver.helper.CORLookup;
import com.ibm.portal.resolver.helper.CORService;
import com.ibm.portal.resolver.webdav.tree.WebdavTreeModel;
import com.ibm.portal.resolver.webdav.tree.WebdavTreeModelController;
import com.ibm.portal.resolver.webdav.tree.WebdavTreeModelFactory;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;

/**
 * Tree model factory that delegates to the factory service looked up for the path.
 */
public class CORWebdavTreeModelFactory 
implements WebdavTreeModelFactory, CORService {

    /** The singleton instance */
    public static final CORWebdavTreeModelFactory SINGLETON = new CORWebdavTreeModelFactory();
    
    /**
     * May be null: the no-argument constructor passes null, and SINGLETON is built that way.
     */
    private final WebdavTreeModelFactory<Object, Modifiable> defaultService;

    /**
     * Basic constructor
     */
    public CORWebdavTreeModelFactory() {
        // No default service is given, so lookup gets null as its fallback.
        this(null);
    }

    /**
     * Constructor
     * 
     * @param defaultService Default service to be used if none can be found based on
     *                       the request parameters.
     */
    public CORWebdavTreeModelFactory(final WebdavTreeModelFactory<Object, Modifiable> defaultService) {
        this.defaultService = defaultService;
    }

    /**
     * Delegates to the service looked up for the path.
     * @see com.ibm.portal.resolver.webdav.tree.WebdavTreeModelFactory#getWebdavTreeModel(java.net.URI, java.util.Map, com.ibm.content.operations.registry.api.Context)
     */
    public WebdavTreeModel getWebdavTreeModel(final URI path, final Map parameters, final Context context) 
    throws IOException, ResolutionException {
        // The parameters map is handed unchanged to the looked-up service, and its exceptions
        // propagate as they are.
        return lookupService(path, context).getWebdavTreeModel(path, parameters, context);
    }

    /**
     * Delegates to the service looked up for the path.
     * @see com.ibm.portal.resolver.webdav.tree.WebdavTreeModelFactory#getWebdavTreeModelController(java.net.URI, java.util.Map, com.ibm.content.operations.registry.api.Context)
     */
    public WebdavTreeModelController getWebdavTreeModelController(final URI path, final Map parameters, final Context context) 
    throws IOException, ResolutionException {
        return lookupService(path, context).getWebdavTreeModelController(path, parameters, context);
    }
    
    /**
     * Looks up the factory service for the path, falling back to the default service.
     */
    public final WebdavTreeModelFactory lookupService(final URI path, final Context context) 
    throws ServiceNotFoundException {
        // Lookup uses the path, the context and WebdavTreeModelFactory as the service interface,
        // so all three take part in the choice.
        try {
            return CORLookup.lookupService(
                    path, WebdavTreeModelFactory.class, context, defaultService);
        } catch (CoreException ce) {
            // The CoreException is kept as the cause, together with the interface and the path, so
            // callers deal only with the resolver exception type.
            throw new ServiceHandlerNotFoundException(
                WebdavTreeModelFactory.class, path, ce);
        }
    }
}
