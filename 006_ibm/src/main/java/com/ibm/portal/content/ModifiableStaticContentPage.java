package com.ibm.portal.content;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.ModelException;
import com.ibm.portal.admin.Markup;
import com.ibm.portal.model.controller.exceptions.CannotInstantiateModifiableNodeException;
import com.ibm.portal.model.controller.exceptions.CannotModifyPropertyException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipInputStream;

/**
 * Modifiable java bean for static content.
 */
public interface ModifiableStaticContentPage extends ModifiableContentPage,
		ModifiableDisplayOptions, StaticContentPage
{	
	/**
	 * Sets the static content's file name given a Context.
	 * After the file name has been updated successfully,
	 * the file stored in the temporary file system is
	 * copied to the virtual portal file system location
	 * and the reference to the temporary file is removed.
	 * To retrieve the mime type for the content this method
	 * relies on the <code>Markup</code> and file name parameters. 
	 * @param markup	 
	 * @param fileName	 
	 * @param cc The context of this operation
	 * @throws IOException
	 * @throws CannotModifyPropertyException
	 * @throws ModelException 
	 */
	public void setFileName(Markup markup, String fileName, Context cc) throws CannotModifyPropertyException, ModelException, IOException;

	
	/**
	 * Sets the static content's file name using a context and a force modifiable parameter.
	 * After the file name has been updated successfully,
	 * the file stored in the temporary file system is
	 * copied to the virtual portal file system location
	 * and the reference to the temporary file is removed.
	 * To retrieve the mime type for the content this method
	 * relies on the <code>Markup</code> and file name parameters. 
	 * @param markup	 
	 * @param fileName	 
	 * @param cc The context of this operation
	 * @param forceModifiable - Determines whether to ignore modify permissions or not.
	 * @throws IOException
	 * @throws CannotModifyPropertyException
	 * @throws ModelException 
	 */
	public void setFileName(Markup markup, String fileName, Context cc, boolean forceModifiable)
			throws CannotModifyPropertyException, ModelException, IOException;
	
	/**
	 * Determines whether the property <code>fileName</code> modify
	 * operation is going to succeed or not.
	 * @param markup - markup
	 * @param fileName - file Name
	 * @param cc The context of this operation
	 * @return {@code true} if the operation is allowed, {@code false} otherwise.
	 * @throws ModelException if a communication exception occurred.
	 */
	public boolean confirmSetFileName(Markup markup, String fileName, Context cc) throws ModelException;

	
	/**
	 * Allows to set a static content's file name given the <code>markupName</code> 
	 * and <code>fileName</code> parameters. After the property has been changed
	 * successfully, the static content (that exists in the temporary file system)
	 * is copied to the permanent file system location and the reference to the
	 * static content (in the temporary file system) is removed. To retrieve the
	 * mime type for the content this method relies on the markup and file name
	 * parameters. 
	 * @param markupName 
	 * @param fileName 
	 * @param cc The context of this operation
	 */
	public void setFileName(String markupName, String fileName,  Context cc) throws CannotModifyPropertyException, ModelException, IOException;
	
	/**
	 * Allows to set a static content's file name given the <code>markupName</code> 
	 * and <code>fileName</code> parameters using also a force modifiable parameter.
	 * After the property has been changed
	 * successfully, the static content (that exists in the temporary file system)
	 * is copied to the permanent file system location and the reference to the
	 * static content (in the temporary file system) is removed. To retrieve the
	 * mime type for the content this method relies on the markup and file name
	 * parameters. 
	 * @param cc the credentials of this operation
	 * @param markupName - markup name
	 * @param fileName - file name
	 * @param forceModifiable -  determines whether to ignore modify permissions or not.
	 */
	public void setFileName(String markupName, String fileName, Context cc, boolean forceModifiable)  throws CannotModifyPropertyException, ModelException, IOException;
			
	/**
	 * Determines whether the property <code>fileName</code> modify
	 * operation is going to succeed or not.
	 * @param cc credentials of this operation
	 * @param markupName - markup name
	 * @param fileName - file name
	 * @return {@code true} if the operation is allowed, {@code false} otherwise.
	 */
	public boolean confirmSetFileName(String markupName, String fileName, Context cc);
	
	/**
	 * Sets the static content.
	 * @param markup The markup corresponding to this content.
	 * @param fileName The filename to store the content under.
	 * @param cc The context of this operation
	 * @return The output stream the stream that should be used to write the static
	 * content to.
	 * @throws CannotModifyPropertyException If this object is not modifiable
	 */
	public OutputStream setStaticContent(Markup markup, String fileName ,Context cc) throws ModelException;
	/**
	 * Sets the static content using a force modifiable parameter.
	 * @param markup The markup corresponding to this content.
	 * @param fileName The filename to store the content under.
	 * @param cc The context of this operation
	 * @param forceModifiable - Determines whether to ignore modify permissions or not.
	 * @return The output stream the stream that should be used to write the static
	 * content to.
	 * @throws CannotModifyPropertyException If this object is not modifiable
	 */
	public OutputStream setStaticContent(Markup markup, String fileName ,Context cc, boolean forceModifiable)
			throws ModelException;
	
	/**
	 * Set the static content (based on the name of the markup)
	 * @param markupName
	 * @param fileName
	 * @param cc the credentials of this operation
	 * @throws CannotModifyPropertyException If this object is not modifiable
	 * @throws NoSuchElementException if there is no markup with the specified name
	 */
	public OutputStream setStaticContent(String markupName, String fileName,  Context cc);
	/**
	 * Set the static content (based on the name of the markup) using a force modifiable parameter
	 * @param markupName
	 * @param fileName
	 * @param cc the credentials of this operation
	 * @param forceModifiable - Determines whether to ignore modify permissions or not.
	 * @throws CannotModifyPropertyException If this object is not modifiable
	 * @throws NoSuchElementException if there is no markup with the specified name
	 */
	public OutputStream setStaticContent(String markupName, String fileName,  Context cc, boolean forceModifiable);

	/**
	 * Sets the static content.
	 * @param markup The markup corresponding to this content.
	 * @param fileName The filename to store the content under.
	 * If the filename is the empty string, the filename value of the zip entry is used.
	 * @param zipIn The ZipInputStream used to read the content for this markup.
	 * The stream will not be closed by this object. If the ZipInputStream contains
	 * more than 1 {@link ZipEntry}, an {@link IOException} will be thrown.
	 * @param cc The context of this operation
	 * @throws CannotModifyPropertyException If this object is not modifiable.
	 * @throws IOException if an I/O error occurred.
	 * @throws ModelException if a communication exception occurred.
	 */
	public void setZipInputStream(Markup markup, String fileName, ZipInputStream zipIn, Context cc)
			throws IOException, CannotModifyPropertyException, ModelException;
	/**
	 * Sets the static content using a force modifiable parameter.
	 * @param markup The markup corresponding to this content.
	 * @param fileName The filename to store the content under.
	 * If the filename is the empty string, the filename value of the zip entry is used.
	 * @param zipIn The ZipInputStream used to read the content for this markup.
	 * The stream will not be closed by this object. If the ZipInputStream contains
	 * more than 1 {@link ZipEntry}, an {@link IOException} will be thrown.
	 * @param cc The context of this operation
	 * @param forceModifiable - Determines whether to ignore modify permissions or not.
	 * @throws CannotModifyPropertyException If this object is not modifiable.
	 * @throws IOException if an I/O error occurred.
	 * @throws ModelException if a communication exception occurred.
	 */
	public void setZipInputStream(Markup markup, String fileName, ZipInputStream zipIn, Context cc,
			boolean forceModifiable)
			throws IOException, CannotModifyPropertyException, ModelException;
	
	/**
	 * Set the static content (based on the name of the markup)
	 * @param markupName
	 * @param fileName
	 * @param zipIn used to read the content for this markup.
	 * the stream will not be closed by this object. If the ZipInputStream contains
	 * more than 1 {@link ZipEntry}, an {@link IOException} will be thrown.
	 * @param cc The credentials of this operation
	 * @throws CannotModifyPropertyException If this object is not modifiable
	 * @throws NoSuchElementException if there is no markup with the specified name
	 * @throws IOException if the static content could not be updated correctly
	 * @throws CannotInstantiateModifiableNodeException if no modifiable content node can be instantiated
	 */
	public void setZipInputStream(String markupName, String fileName, ZipInputStream zipIn, Context cc) throws IOException,
	CannotModifyPropertyException, CannotInstantiateModifiableNodeException, ModelException;
	/**
	 * Set the static content (based on the name of the markup)
	 * @param markupName
	 * @param fileName
	 * @param zipIn used to read the content for this markup.
	 * the stream will not be closed by this object. If the ZipInputStream contains
	 * more than 1 {@link ZipEntry}, an {@link IOException} will be thrown.
	 * @param cc The credentials of this operation
	 * @param forceModifiable - Determines whether to ignore modify permissions or not.
	 * @throws CannotModifyPropertyException If this object is not modifiable
	 * @throws NoSuchElementException if there is no markup with the specified name
	 * @throws IOException if the static content could not be updated correctly
	 * @throws CannotInstantiateModifiableNodeException if no modifiable content node can be instantiated
	 */
	public void setZipInputStream(String markupName, String fileName, ZipInputStream zipIn, Context cc,
			boolean forceModifiable) throws IOException,
	CannotModifyPropertyException, CannotInstantiateModifiableNodeException, ModelException;
	
	/**
	 * Determines whether the zipInputStream modify
	 * operation is going to succeed or not.
	 * @param markup the markup to which to read the content for
	 * @param zipIn used to read the content for this markup.
	 * the stream will not be closed by this object. If the ZipInputStream contains
	 * more than 1 {@link ZipEntry}, an {@link IOException} will be thrown.
	 * @param cc the credentials of this operation
	 * @return {@code true} if the operation is allowed, {@code false} otherwise.
	 * @throws ModelException if a communication exception occurred.
	 */
	public boolean confirmSetZipInputStream(Markup markup, ZipInputStream zipIn, Context cc) throws ModelException;
	
	/**
	 * Determines whether the zipInputStream modify
	 * operation is going to succeed or not.
	 * @param markupName the name of the markup for which to determine if setting of zipInputStream is allowed
	 * @param zipIn the zipInputStream to test for
	 * @param cc the credentials of this operation
	 * @return {@code true} if the operation is allowed, {@code false} otherwise.
	 */
	public boolean confirmSetZipInputStream(String markupName, ZipInputStream zipIn, Context cc);
	
	/**
	 * @see ModifiableStaticContentPage#confirmSetFileName(Markup, String, Context)
	 */
	@Deprecated
	public boolean confirmSetFileName(Markup markup, String fileName) throws ModelException;
	
	/**
	 * @see ModifiableStaticContentPage#confirmSetFileName(String, String, Context)
	 */
	@Deprecated
	public boolean confirmSetFileName(String markupName, String fileName);
	
	/**
	 * @see ModifiableStaticContentPage#confirmSetZipInputStream(Markup, ZipInputStream, Context)
	 */
	@Deprecated
	public boolean confirmSetZipInputStream(Markup markup, ZipInputStream zipIn) throws ModelException;
	
	/**
	 * @see ModifiableStaticContentPage#confirmSetZipInputStream(String, ZipInputStream, Context) 
	 */
	@Deprecated
	public boolean confirmSetZipInputStream(String markupName, ZipInputStream zipIn);
	
	/**
	 * @see ModifiableStaticContentPage#setStaticContent(Markup, String, Context)
	 */
	@Deprecated
	public OutputStream setStaticContent(Markup markup, String fileName) throws ModelException;
	
	/**
	 * @see ModifiableStaticContentPage#setFileName(Markup, String, Context)
	 */
	@Deprecated
	public void setFileName(Markup markup, String fileName) throws CannotModifyPropertyException, ModelException, IOException;
		
	/**
	 * @see ModifiableStaticContentPage#setFileName(String, String, Context)
	 */
	@Deprecated
	public void setFileName(String markupName, String fileName) throws CannotModifyPropertyException, ModelException, IOException;
	
	/**
	 * @see ModifiableStaticContentPage#setStaticContent(String, String, Context)
	 */
	@Deprecated
	public OutputStream setStaticContent(String markupName, String fileName);
	
	/**
	 * @see ModifiableStaticContentPage#setZipInputStream(Markup, String, ZipInputStream, Context)
	 */
	@Deprecated
	public void setZipInputStream(Markup markup, String fileName, ZipInputStream zipIn) throws IOException, CannotModifyPropertyException, ModelException;
	
	/**
	 * @see ModifiableStaticContentPage#setZipInputStream(String, String, ZipInputStream, Context)
	 */
	@Deprecated
	public void setZipInputStream(String markupName, String fileName,
			ZipInputStream zipIn) throws IOException,
			CannotModifyPropertyException,
			CannotInstantiateModifiableNodeException, ModelException;
	
	
}
