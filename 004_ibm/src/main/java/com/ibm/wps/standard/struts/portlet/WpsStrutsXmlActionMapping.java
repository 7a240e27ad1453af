/*
 * Holds a stylesheet URI and three home action values for one action mapping. execute copies each
 * value that has been set into request attributes under the public constant names.
 */
package com.ibm.wps.standard.struts.portlet;

import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;

import javax.servlet.http.HttpServletRequest;

public class WpsStrutsXmlActionMapping extends WpsStrutsCommandActionMapping {
   private static final String COPYRIGHT =
      "Licensed Materials - Property of Example Vendor, (C) Copyright Example Vendor 2002 - All Rights reserved.";

   /**
    * Request attribute names set by execute().
    */
   public static final String STYLESHEET_URI = "wps_struts_stylesheet_uri";
   public static final String HOME_ACTION = "wps_struts_stylesheet_homeAction";
   public static final String HOME_ACTION_TEXT = "wps_struts_stylesheet_homeActionText";
   public static final String HOME_ACTION_IMAGE = "wps_struts_stylesheet_homeActionImage";

   /**
    * Each field is null until its setter is called, and execute skips the null ones.
    */
   private String m_stylesheetUri;
   private String m_homeAction;
   private String m_homeActionText;
   private String m_homeActionImage;

   private static WpsStrutsTraceLogger s_traceLogger =
      new WpsStrutsTraceLogger(WpsStrutsXmlActionMapping.class);

   /** 
    *  @return java.lang.String
    */
   public String getStylesheetUri() {
      return m_stylesheetUri;
   }

   /** 
    *  @param stylesheetUri java.lang.String
    */
   public void setStylesheetUri(String stylesheetUri) {
      m_stylesheetUri = stylesheetUri;
   }

   public String getHomeAction() {
      return m_homeAction;
   }

   public void setHomeAction(String homeAction) {
      m_homeAction = homeAction;
   }

   public String getHomeActionImage() {
      return m_homeActionImage;
   }

   public void setHomeActionImage(String homeActionImage) {
      m_homeActionImage = homeActionImage;
   }

   public String getHomeActionText() {
      return m_homeActionText;
   }

   public void setHomeActionText(String homeActionText) {
      m_homeActionText = homeActionText;
   }

   /**
    * Sets the configured stylesheet and home action values as request attributes.
    */
   public void execute(HttpServletRequest request) {
      if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
         s_traceLogger.text(WpsStrutsTraceLogger.TRACE, "execute",
               "entered, stylesheetUri is " + m_stylesheetUri);
      }
      // A null field sets nothing, so any attribute already stored under that name is left as it
      // was.
      if (m_stylesheetUri != null) {
         request.setAttribute(WpsStrutsXmlActionMapping.STYLESHEET_URI, m_stylesheetUri);
      }
      if (m_homeAction != null) {
         request.setAttribute(HOME_ACTION, m_homeAction);
      }
      if (m_homeActionImage != null) {
         request.setAttribute(HOME_ACTION_IMAGE, m_homeActionImage);
      }
      if (m_homeActionText != null) {
         request.setAttribute(HOME_ACTION_TEXT, m_homeActionText);
      }
   }

}
