package com.ibm.portal.spa.service;

import com.ibm.portal.Disposable;
import com.ibm.portal.spa.parser.StaticPageDataSourceParser;
import com.ibm.portal.spa.parser.StaticPageURIParser;
import com.ibm.portal.spa.renderer.helper.StaticContentPageDistincter;

/**
 * Static page service object interface.<p>
 * The service provides helper classes for handling static page artifacts. The service provides
 * a <code>StaticPageDataSourceParser</code> to access <code>StaticContentPage</code>'s Content
 * from Portal Customization Unit files, a <code>StaticPageURIParser</code>
 * to handle URI resolving for static page artifacts and a <code>StaticContentPageDistincter</code>.
 * </p>
 * <p>
 * Additionally the service provides a <code>dispose</code> method that cleans up the service.
 * </p>
 * 
 * @see com.ibm.portal.spa.service.PortalStaticPageService
 * @see com.ibm.portal.spa.service.PortletStaticPageService
 */
public interface StaticPageService extends Disposable {
    
  /**
   * Create a static page data source parser.<p>
   * The static page data source parser handles Portal Customization Unit files.
   * 
   * @return Static page data source parser.
   * @see com.ibm.portal.spa.parser.StaticPageDataSourceParser
   */
  StaticPageDataSourceParser createStaticPageDataSourceParser();
    
    
  /**
   * Create a static page URI parser.<p>
   * The URI parser is responsible for doing URI resolving during parsing of HTML, CSS and Javascript
   * files provided in a Portal Customization Unit.
   * 
   * @return Static page URI parser.
   * @see com.ibm.portal.spa.parser.StaticPageURIParser
   */
  StaticPageURIParser createStaticPageURIParser();
  
  
  /**
   * Create a distincter to distinguish between an embedded
   * {@link com.ibm.portal.content.StaticContentPage} which has to be embedded via
   * <code>pageEmbed</code> call or which can be embedded via <code>contentAreaEmbed</code>.
   * 
   * @return the static content page distincter
   * @see com.ibm.portal.spa.renderer.helper.StaticContentPageDistincter
   * @see com.ibm.portal.content.StaticContentPage
   */
  StaticContentPageDistincter createStaticContentPageDistincter();
}
