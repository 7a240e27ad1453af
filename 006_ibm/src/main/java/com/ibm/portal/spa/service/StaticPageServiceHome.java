package com.ibm.portal.spa.service;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.ModelException;
import com.ibm.portal.content.LayoutModelController;
import com.ibm.portal.content.LayoutNode;
import com.ibm.portal.content.ModifiableLayoutNode;
import com.ibm.portal.spa.parser.FilenameParserFactory;
import com.ibm.portal.spa.parser.StaticPageContentHandler;
import com.ibm.portal.spa.parser.StaticPageParserFactory;
import com.ibm.portal.spa.parser.StaticPageZipParser;

import javax.activation.FileTypeMap;

/**
 * Static page service home interface.<p>
 * The home interface provides access to the static page service helper objects.
 * To get a <code>PortalStaticPageServiceHome</code> object its JNDI name is defined by its <code>public static final</code>
 * <code>JNDI_NAME</code> variable.
 * </p>
 * 
 * @see com.ibm.portal.spa.service.PortalStaticPageService
 * @see com.ibm.portal.spa.service.PortletStaticPageService
 */
public interface StaticPageServiceHome {

  /**
   * Create static page zip parser.<p>
   * The static page zip parser handles zip and Portal Customization Unit archive files.
   * 
   * @return Static page zip parser.
   * @see com.ibm.portal.spa.parser.StaticPageZipParser
   */
  StaticPageZipParser createStaticPageZipParser();
  
  
  /**
   * Create contenthandler to create navigational file artifact.<p>
   * Provides a content handler implementation which creates the
   * hierarchically structured <code>StaticContentPage</code> navigational page artifact 
   * from archive files.
   * 
   * @param desc the layout model controller.
   * @param context the resource context of the page.
   * @param includeParent flag whether the parent of root level folder should be included in the breadcrumb path
   * @return Content handler which creates the <code>StaticContentPage</code> artifact.
   * @throws ModelException if an error occurs while accessing the portal model
   * @see com.ibm.portal.spa.parser.StaticPageContentHandler
   * 
   */
 
  StaticPageContentHandler createStaticPageContentHandler(LayoutModelController<LayoutNode,ModifiableLayoutNode> desc, Context context, boolean includeParent) throws ModelException;
  
  /**
   * Same as createStaticPageContentHandler(LayoutModelController<LayoutNode,ModifiableLayoutNode> desc, Context context, boolean includeParent) throws ModelException, but without the includeParent flag.
   * 
   * @param desc the layout model controller.
   * @param context the resource context of the page.
   * @throws ModelException if an error occurs while accessing the portal model
   * 
   */
  StaticPageContentHandler createStaticPageContentHandler(LayoutModelController<LayoutNode,ModifiableLayoutNode> desc, Context context) throws ModelException;
  
  /**
   * Same as createStaticPageContentHandler(LayoutModelController<LayoutNode,ModifiableLayoutNode> desc, Context context) throws ModelException, but without a resource context
   * 
   * @throws ModelException if an error occurs while accessing the portal model
   * @deprecated use one of the other createStaticPageContentHandler methods
   */
  @Deprecated
  StaticPageContentHandler createStaticPageContentHandler(LayoutModelController<LayoutNode,ModifiableLayoutNode> desc) throws ModelException;
  
  /**
   * Get static page parser factory.
   * 
   * @return static page parser factory
   */
  StaticPageParserFactory getStaticPageParserFactory();
  
  /**
   * Get filename parser factory.
   * 
   * @return filename parser factory
   */
  FilenameParserFactory getFilenameParserFactory();
  
  /**
   * Get file type map.<p>
   * File type maps return the content type for file names.
   * 
   * @return file type map
   */
  FileTypeMap getFileTypeMap();
}
