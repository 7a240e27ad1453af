package com.ibm.etools.resources.common.util;

import com.ibm.etools.resources.common.plugin.CommonPlugin;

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
 * Class CommonContent
 * 
 * Helper class used to retrieve the information contained in
 *  content/CommonContent.xml.
 * The APIs allow to retrieve the list of resources or the
 * files that are part of each resource/version. 
 */
public class CommonContent {

	private static final String LOCATION    = "Location"; //$NON-NLS-1$
	private static final String EXTENSION   = "Extension"; //$NON-NLS-1$
	private static final String ID          = "ID"; //$NON-NLS-1$
	private static final String NAME        = "Name"; //$NON-NLS-1$
	private static final String COMMON_CONTENT_XML	= "/content/CommonContent.xml"; //$NON-NLS-1$
	private static final String LIBRARY             = "Resource"; //$NON-NLS-1$
	private static final String VERSION             = "Version"; //$NON-NLS-1$
	private static final String FILE                = "File"; //$NON-NLS-1$
	/**
	 * Filled once by init and shared by all callers; the document is never parsed a second time.
	 */
	private static CommonContent  _instance            = null;
	private static Document _contentDoc  = null;
	private static Element  _root        = null;
	
	
	/* Constructor is private because the class only provides static APIs*/
	private CommonContent() {};
	
	/**
	 * init 
	 *      parses content/CommonContent.xml and keeps its root element.
	 */
	static private void init(){
		// _instance is the flag every public method tests; it is set before parsing, so a later
		// call does not parse again after a logged failure.
		_instance = new CommonContent();

		// prepare to parse the content/CommonContent.xml file
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Coalescing folds CDATA sections into text nodes, and comment nodes are left out of the
		// tree.
		factory.setCoalescing(true);
		factory.setIgnoringComments(true);
		
		IPath path = new Path(COMMON_CONTENT_XML);
		InputStream stream = null;
		try {
			DocumentBuilder parser = factory.newDocumentBuilder();
			// The path is resolved inside the plugin bundle; false turns off $arg$ substitution in
			// it.
			stream = FileLocator.openStream(CommonPlugin.getDefault().getBundle(), path, false);
			_contentDoc = parser.parse(stream);
		}
		catch (SAXNotSupportedException exc){
			CommonPlugin.getDefault().logError(exc.toString());
		}
		catch (SAXNotRecognizedException exc){
			CommonPlugin.getDefault().logError(exc.toString());
		}
		catch (SAXException exc){
			CommonPlugin.getDefault().logError(exc.toString());
		}
		catch (IOException exc){
			CommonPlugin.getDefault().logError(exc.toString());
		}
		catch (ParserConfigurationException exc){
			CommonPlugin.getDefault().logError(exc.toString());
		}
		finally {
			if (stream != null) try {
				stream.close();
			} catch (IOException exception1 ) {
				CommonPlugin.getDefault().logError(exception1 .toString());
			}
		}
		if (_contentDoc != null){
			_root = _contentDoc.getDocumentElement();
		}
	}
	
	/**
	 * getAllResources 
	 * 		 used to retrieve all the available resources
	 * 
	 * @return The list of resources (names)
	 */
	static public java.util.Vector getAllResources(){
		Vector libraries = new Vector();
		
		/* prepare to read the content/CommonContent.xml file*/
		if (_instance == null){
			init();
		}
		if (_root == null){
			return libraries;
		}
		// Matches Resource elements at any depth, in document order; a missing Name attribute
		// yields an empty string, never null.
		NodeList allLib = _root.getElementsByTagName(LIBRARY); 
		for (int i = 0; i < allLib.getLength(); i++){
			Element element = (Element) allLib.item(i);
			String name = element.getAttribute(NAME);
			libraries.add(name);			
		}
		
		return libraries;
	}
	
	/**
	 * getResourceVersions  
	 *      used to retrieve the list of available versions for a given resource.
	 * 
	 * @param libraryName 
	 *      The name of the resource 
	 * @return 
	 *     The list of the identifiers for each available version of a given resource,
	 *     or null if the resource is not found
	 */
	static public java.util.Vector getResourceVersions(String libraryName ){
		Vector versions = new Vector();

		if (_instance == null){
			init();
		}
		if (_root == null){
			return null;
		}
		NodeList allLib = _root.getElementsByTagName(LIBRARY);
		for (int i = 0; i < allLib.getLength(); i++){
			Element element = (Element) allLib.item(i);
			String name = element.getAttribute(NAME);
			// Only the first Resource with this name is used. Returns an empty Vector when it has
			// no Version elements, and null when no resource matches.
			if (name.equals(libraryName)) {
				// Searches all descendants, so Version elements nested deeper inside the Resource
				// are listed too.
				NodeList allVersions = element.getElementsByTagName(VERSION);
				for (int j = 0; j < allVersions.getLength(); j++){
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
	 * getResourceFiles 
	 *      used to retrieve the list of files that are contained in a given version of a resource.
	 * @param libraryName
	 *        The name of the resource
	 * @param version
	 *        the identifier of a version
	 * @return 
	 *        The list of file names for a given resource and 
	 *        a given version. (file names are string objects 
	 *        constructed as <filename>.<extension>)
	 */	
	static public java.util.Vector getResourceFiles(String libraryName, String version ){
		Vector files = new Vector();
		
		if (_instance == null){
			init();
		}
		if (_root == null){
			return null;
		}
		NodeList allLib = _root.getElementsByTagName(LIBRARY);
		for (int i = 0; i < allLib.getLength(); i++){
			Element element = (Element) allLib.item(i);
			String name = element.getAttribute(NAME);
			if (name.equals(libraryName)) {
				NodeList allVersions = element.getElementsByTagName(VERSION);
				for (int j = 0; j < allVersions.getLength(); j++){
					Element ver = (Element) allVersions.item(j);
					String verID = ver.getAttribute(ID);
					// A version missing under one matching Resource does not end the search; later
					// Resources with the same name are also checked.
					if (verID.equals(version)){
						NodeList allFiles = ver.getElementsByTagName(FILE);
						for (int k = 0; k < allFiles.getLength(); k++){
							Element file = (Element) allFiles.item(k);
							// Example: Name "struts-config" and Extension "dtd" give
							// "struts-config.dtd"; with no Extension attribute the result ends in
							// a dot.
							String fileName = new StringBuffer(file.getAttribute(NAME)).append('.')
								.append(file.getAttribute(EXTENSION)).toString();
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
	 * getResourceLocation
	 *     used to retrieve the Location associated with a resource.
	 *     
	 * @param libraryName
	 *         The name of the resource
	 * @return 
	 *           The value of the Location attribute of the resource
	 */	
	static public String getResourceLocation(String libraryName ){
		String location = null;
		
		if (_instance == null){
			init();
		}
		if (_root == null){
			return null;
		}
		NodeList allLib = _root.getElementsByTagName(LIBRARY);
		for (int i = 0; i < allLib.getLength(); i++){
			Element element = (Element) allLib.item(i);
			String name = element.getAttribute(NAME);
			if (name.equals(libraryName)) {
					// An absent Location attribute returns an empty string; null means no resource
					// matched.
					location = element.getAttribute(LOCATION);
					return location;
			}			
		}
		return null;
	}
	
	/**
	 * getResourceLocation
	 *      used to retrieve the specific Location of a version of
	 *      a given resource.
	 *      
	 * @param libraryName
	 *        The name of the resource
	 * @param version
	 *        The identifier of the version
	 * @return 
	 *         The value of the Location attribute of the version.
	 */
	static public String getResourceLocation(String libraryName, String version ){
		String location = null;
		
		if (_instance == null){
			init();
		}
		if (_root == null){
			return null;
		}
		NodeList allLib = _root.getElementsByTagName(LIBRARY); 
		for (int i = 0; i < allLib.getLength(); i++){
			Element element = (Element) allLib.item(i);
			String name = element.getAttribute(NAME);
			if (name.equals(libraryName)) {
				NodeList allVersions = element.getElementsByTagName(VERSION);
				for (int j = 0; j < allVersions.getLength(); j++){
					Element ver = (Element) allVersions.item(j);
					String verID = ver.getAttribute(ID);
					if (verID.equals(version)){
						// Empty string when the Version has no Location attribute, null when no
						// resource and version matched.
						location = ver.getAttribute(LOCATION);
						return location;
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * getFileLocation
	 *      used to retrieve the Location of a file of a given resource and version.
	 * 
	 * @param fileName 
	 *        The name of the file (in the format <filename>.<extension>)
	 * @param libraryName
	 *        The name of the resource
	 * @param version
	 *        The identifier of the version of the resource
	 * @return 
	 *     The value of the Location attribute of the file.
	 */
	static public String getFileLocation(String fileName, String libraryName, String version ){
		String location = null;
		if (_instance == null){
			init();
		}
		if (_root == null){
			return null;
		}
		NodeList allLib = _root.getElementsByTagName(LIBRARY);
		for (int i = 0; i < allLib.getLength(); i++){
			Element element = (Element) allLib.item(i);
			String name = element.getAttribute(NAME);
			if (name.equals(libraryName)) {
				NodeList allVersions = element.getElementsByTagName(VERSION);
				for (int j = 0; j < allVersions.getLength(); j++){
					Element ver = (Element) allVersions.item(j);
					String verID = ver.getAttribute(ID);
					if (verID.equals(version)){
						NodeList allFiles = ver.getElementsByTagName(FILE);
						for (int k = 0; k < allFiles.getLength(); k++){
							Element file = (Element) allFiles.item(k);
							String fileNamed = new StringBuffer(file.getAttribute(NAME)).append('.')
								.append(file.getAttribute(EXTENSION)).toString();
							// Case-sensitive match against the Name.Extension form built as in
							// getResourceFiles; the first matching File wins.
							if (fileNamed.equals(fileName)) {
								location = file.getAttribute(LOCATION);
								return location;
							}
						}
					}
				}
			}
		}// end outer for
		return null;
	}
}
