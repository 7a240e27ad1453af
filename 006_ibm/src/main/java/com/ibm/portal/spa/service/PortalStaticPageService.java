package com.ibm.portal.spa.service;

import com.ibm.portal.ModelException;
import com.ibm.portal.spa.renderer.StaticPageRenderer;

/**
 * Static page service interface.<p>
 * This interface extends the <code>StaticPageService</code> by methods that are only available
 * in the full implementation of this portal service. The full service provides a
 * <code>StaticPageRenderer</code>.
 * 
 * @see com.ibm.portal.spa.renderer.StaticPageRenderer
 */
public interface PortalStaticPageService extends StaticPageService {
    
  /**
   * Create static page renderer.<p>
   * The static page renderer renders hierarchical static page artifacts as represented
   * by <code>StaticContentPage</code> objects.
   * A static page renderer instance is usually only valid for one request.
   * </p>
   * 
   * Different methods are provided by the resulting <code>StaticPageRenderer</code> interface
   * to render a static content page artifact.
   * 
   * @return The static page renderer.
   * @see com.ibm.portal.spa.renderer.StaticPageRenderer
   * @throws ModelException if an error occurred while accessing the portal model.
   */
  StaticPageRenderer createStaticPageRenderer() throws ModelException;
}
