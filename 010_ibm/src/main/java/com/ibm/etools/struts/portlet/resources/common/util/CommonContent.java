package com.ibm.etools.struts.portlet.resources.common.util;

import com.ibm.etools.struts.portlet.StrutsPortletPlugin;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

/**
 * A helper class that parses the CommonContent XML file and collects
 * information on available libraries, their versions and files.
 * @generated
 */
public class CommonContent {
   
   /**
    * An instance of the CommonContent object.
    * @generated
    */
   private static CommonContent _instance = null;
   
   /**
    * An instance of the XML DOM document model.
    * @generated
    */
   private static Document _contentDoc = null;
   
   /**
    * An instance of the XML DOM document root.
    * @generated
    */
   private static Element _root = null;
   
   private static final String LOCATION       = "Location"; //$NON-NLS-1$
   private static final String EXTENSION      = "Extension"; //$NON-NLS-1$
   private static final String ID             = "ID"; //$NON-NLS-1$
   private static final String NAME           = "Name"; //$NON-NLS-1$
   
   private static final String COMMON_CONTENT_XML = "/content/CommonContent.xml"; //$NON-NLS-1$
   private static final String LIBRARY            = "Resource"; //$NON-NLS-1$
   private static final String VERSION            = "Version"; //$NON-NLS-1$
   private static final String FILE               = "File"; //$NON-NLS-1$
   
   /**
    * Contructor of the CommonContent object. Private to prevent the object from being
    * created elsewhere in the code.
    * @generated
    */
   private CommonContent() { }
   
   /**
    * This method should be called before any members are referenced.
    * Method will parse the XML file.
    * @generated
    */
   private static void init() {
      _instance = new CommonContent();
      
      // Use J2SE DOM-based XML parser
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setCoalescing(true);
      factory.setIgnoringComments(true);

      IPath path = new Path(COMMON_CONTENT_XML);      
      InputStream stream = null;
      
      try {
         DocumentBuilder parser = factory.newDocumentBuilder();
         stream = FileLocator.openStream(StrutsPortletPlugin.getDefault().getBundle(), path, false);
         _contentDoc = parser.parse(stream);
      }
      catch(SAXNotSupportedException exc) {
         StrutsPortletPlugin.getLogger().log(exc.toString());
      }
      catch(SAXNotRecognizedException exc) {
         StrutsPortletPlugin.getLogger().log(exc.toString());
      }
      catch(SAXException exc) {
         StrutsPortletPlugin.getLogger().log(exc.toString());
      }
      catch(IOException exc) {
         StrutsPortletPlugin.getLogger().log(exc.toString());         
      } 
      catch (ParserConfigurationException exc) {
         StrutsPortletPlugin.getLogger().log(exc.toString());         
      } finally {
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException exception) {
               StrutsPortletPlugin.getLogger().log(exception.toString()); 
            }
         }
      }
      
      if(_contentDoc != null)
         _root = _contentDoc.getDocumentElement();
   }
   
   /**
    * Returns names of all available libraries as a vector.
    * @generated
    */
   public static Vector<String> getAllResources() {
      Vector<String> libraries = new Vector<String>();
      
      if(_instance == null)
         init();
      if(_root == null)
         return libraries;
         
      NodeList allLib = _root.getElementsByTagName(LIBRARY);
      
      for(int i=0; i<allLib.getLength(); ++i) {
         Element element = (Element) allLib.item(i);
         String name = element.getAttribute(NAME);
         libraries.add(name);                   
      }
      
      return libraries;
   }
   
   /**
    * Returns all available versions for the given library.
    * @generated
    */
   public static Vector<String> getResourceVersions(String libraryName) {
      Vector<String> versions = new Vector<String>();
      
      if(_instance == null)
         init();
      if(_root == null)
         return null;
      
      NodeList allLib = _root.getElementsByTagName(LIBRARY);
      
      for(int i=0; i<allLib.getLength(); ++i) {
         Element element = (Element) allLib.item(i);
         String name = element.getAttribute(NAME);
         if(name.equals(libraryName)) {
            NodeList allVersions = element.getElementsByTagName(VERSION);
            
            for(int j=0; j<allVersions.getLength(); ++j) {
               Element version = (Element) allVersions.item(j);
               String verID = version.getAttribute(ID);
               versions.add(verID);
            }
            return versions;
         }
      }
      
      return null;      
   }
         
   /**
    * Returns all files names that are installed with a specific version of a 
    * specific library.
    * @generated
    */
   public static Vector<String> getResourceFiles(String libraryName, String version) {
      Vector<String> files = new Vector<String>();
      
      if(_instance == null)
         init();
      if(_root == null)
         return null;
      
      NodeList allLib = _root.getElementsByTagName(LIBRARY);
      
      for(int i=0; i<allLib.getLength(); ++i) {
         Element element = (Element) allLib.item(i);
         String name = element.getAttribute(NAME);
         if(name.equals(libraryName)) {
            NodeList allVersions = element.getElementsByTagName(VERSION);
            
            for(int j=0; j<allVersions.getLength(); ++j) {
               Element ver = (Element) allVersions.item(j);
               String verID = ver.getAttribute(ID);
               
               if(verID.equals(version)) {                  
                  NodeList allFiles = ver.getElementsByTagName(FILE);
               
                  for(int k=0; k<allFiles.getLength(); ++k) {
                     Element file = (Element) allFiles.item(k);
                     String fileName = file.getAttribute(NAME) + '.' + file.getAttribute(EXTENSION);
                     files.add(fileName);
                  }
                  return files;
               }
            }
         }
      }
      
      return null;
   }
      
   /**
    * Gets the location of a library on disk.
    * @generated
    */
   public static String getResourceLocation(String libraryName) {
      String location = null;
      
      if(_instance == null)
         init();
      if(_root == null)
         return null;
      
      NodeList allLib = _root.getElementsByTagName(LIBRARY);
      
      for(int i=0; i<allLib.getLength(); ++i) {
         Element element = (Element) allLib.item(i);
         String name = element.getAttribute(NAME);
         if(name.equals(libraryName)) {
            location = element.getAttribute(LOCATION);
            return location;
         }
      }
      
      return null;            
   }

   /**
    * Gets the location of a specific version of a library on disk.
    * @generated
    */
   public static String getResourceLocation(String libraryName, String version) {
      String location = null;
      
      if(_instance == null)
         init();
      if(_root == null)
         return null;
      
      NodeList allLib = _root.getElementsByTagName(LIBRARY);
      
      for(int i=0; i<allLib.getLength(); ++i) {
         Element element = (Element) allLib.item(i);
         String name = element.getAttribute(NAME);
         if(name.equals(libraryName)) {
            NodeList allVersions = element.getElementsByTagName(VERSION);
           
            for(int j=0; j<allVersions.getLength(); ++j) {
               Element ver = (Element) allVersions.item(j);
               String verID = ver.getAttribute(ID);
              
               if(verID.equals(version)) {
                  location = ver.getAttribute(LOCATION);
                  return location;
               }
            }   
         }
      }
      
      return null;
   }
   
   /**
    * Returns the location of a specific file on disk.
    * @generated
    */
   public static String getFileLocation(String fileName, String libraryName, String version) {
      String location = null;
      
      if(_instance == null)
         init();
      if(_root == null)
         return null;
      
      NodeList allLib = _root.getElementsByTagName(LIBRARY);
      
      for(int i=0; i<allLib.getLength(); ++i) {
         Element element = (Element) allLib.item(i);
         String name = element.getAttribute(NAME);
         if(name.equals(libraryName)) {
            NodeList allVersions = element.getElementsByTagName(VERSION);
            
            for(int j=0; j<allVersions.getLength(); ++j) {
               Element ver = (Element) allVersions.item(j);
               String verID = ver.getAttribute(ID);
               
               if(verID.equals(version)) {
                  NodeList allFiles = ver.getElementsByTagName(FILE);
                  
                  for(int k=0; k<allFiles.getLength(); ++k) {
                     Element file = (Element) allFiles.item(k);
                     String fileNamed = file.getAttribute(NAME) + '.' + file.getAttribute(EXTENSION);
                     if(fileNamed.equals(fileName)) {
                        location = file.getAttribute(LOCATION);
                        return location;
                     }
                  }
               }    
            }
         }
      }
      
      return null;
   }
}
