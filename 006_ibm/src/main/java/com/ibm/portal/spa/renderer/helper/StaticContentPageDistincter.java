package com.ibm.portal.spa.renderer.helper;

import com.ibm.portal.Disposable;
import com.ibm.portal.content.StaticContentPage;

/**
 * Static content page distincter interface.<p>
 * The static content page distincter indicates if a given <code>StaticContentPage</code> is a static page
 * artifact that must be embedded in a <code>pageEmbed</code> call on the <code>StaticPageRenderer</code>
 * or if it is a static artifact that may be embedded in a <code>contentAreaEmbed</code> call.<p>
 * A static content page distincter instance is created by the <code>StaticPageService.createStaticContentPageDistincter</code>
 * method. A distincter instance is usually only valid for one request.<p>
 * 
 * @see com.ibm.portal.spa.service.StaticPageService
 * @see com.ibm.portal.spa.renderer.StaticPageRenderer
 * @see com.ibm.portal.content.StaticContentPage
 */
public interface StaticContentPageDistincter extends Disposable {
  
  /**
   * Checks if <code>pageEmbed</code>-only artifact.<p>
   * Checks if the given static content page artifact needs a <code>pageEmbed</code> call
   * of the <code>StaticPageRenderer</code> to be embedded.<br>
   * If the static content page artifact is not of <code>pageEmbed</code>-only type the distincter
   * indicates that the artifact can be embedded via a <code>contentAreaEmbed</code> call of the
   * <code>StaticPageRenderer</code>.
   *
   * @param page The artifact to be checked.
   * @return Returns <code>true</code> if the artifact is of <code>pageEmbed</code> only type,
   *         <code>false</code> otherwise.
   * @see com.ibm.portal.spa.renderer.StaticPageRenderer
   */
  boolean isPageEmbedType(StaticContentPage page);
  
  
  /**
   * Checks if <code>contentAreaEmbed</code>-only artifact.<p>
   * Checks if the given static content page artifact needs a <code>contentAreaEmbed</code> call
   * of the <code>StaticPageRenderer</code> to be embedded.<br>
   * If the static content page artifact is not of <code>contentAreaEmbed</code>-only type the distincter
   * indicates that the artifact can be embedded via a <code>pageEmbed</code> call of the
   * <code>StaticPageRenderer</code>.
   *
   * @param page The artifact to be checked.
   * @return Returns <code>true</code> if the artifact is of <code>contentAreaEmbed</code> only type,
   *         <code>false</code> otherwise.
   * @see com.ibm.portal.spa.renderer.StaticPageRenderer
   */
  boolean isContentAreaEmbedType(StaticContentPage page);
}
