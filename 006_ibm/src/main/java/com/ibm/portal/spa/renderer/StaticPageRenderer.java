package com.ibm.portal.spa.renderer;

import com.ibm.portal.Disposable;
import com.ibm.portal.ModelException;
import com.ibm.portal.content.StaticContentPage;
import com.ibm.portal.state.exceptions.StateException;

import java.io.IOException;

/**
 * Static page renderer interface.
 * <p>
 * The static page renderer renders hierarchical static page artifacts represented
 * by <code>StaticContentPage</code> objects.
 * </p>
 * A static page renderer is created by the <code>PortalStaticPageService.createStaticPageRenderer</code>
 * method. A renderer instance is usually only valid for one request.<p>
 * </p>
 * A renderer instance must be <code>dispose</code>d after an HTTP request or JSR 286 portlet request
 * has been processed by invoking the <code>dispose</code> method. A renderer instance must not be used
 * after the corresponding HTTP request or JSR 286 portlet request has been processed.
 * </p>
 * 
 * @see com.ibm.portal.content.StaticContentPage
 * @see com.ibm.portal.spa.service.PortalStaticPageService
 */
public interface StaticPageRenderer extends Disposable {

  /**
   * Render static page artifact.<p>
   * The renderer renders the given static page artifact.
   *
   * @param page Static page artifact.
   * @throws IOException if the rendered page output could not be written.
   * @throws ModelException if the static page artifact could not be accessed.
   * @throws StateException if an internal error occurs during rendering.
   */
  public void render(StaticContentPage page) throws IOException, ModelException, StateException;


  /**
   * Render static page artifact representing the current portal page.<p>
   * The renderer renders the current portal page.
   *
   * @throws IOException if the rendered page output could not be written.
   * @throws ModelException if the static page artifact could not be accessed.
   * @throws StateException if an internal error occurs during rendering.
   */
  public void render() throws IOException, ModelException, StateException;
}
