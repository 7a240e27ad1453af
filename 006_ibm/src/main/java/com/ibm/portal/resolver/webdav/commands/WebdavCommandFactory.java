package com.ibm.portal.resolver.webdav.commands;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.resolver.data.DataSink;
import com.ibm.portal.resolver.data.DataSource;
import com.ibm.portal.resolver.exceptions.ResolutionException;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

/**
 * 
 * <p>Interface for the services used to process the WebDAV protocol.</p>
 *  
 */
public interface WebdavCommandFactory {

    /**
     * <p>Called when the user selects to copy a piece of content from one
     *    location to another.</p>
     *    
     * @param baseURI The base URI.
     * @param path The path of the content
     * @param parameters Command parameters for this request.
     * @param context The context of the request.
     * @return The command.
     * @throws IOException Error writing content to the repository.
     * @throws ResolutionException Content resource cannot be resolved.
     */
    WebdavCopyCommand createWebdavCopyCommand(final URI baseURI, final String path, final Map<String, String[]> parameters, final Context context)
    throws IOException, ResolutionException;

    /**
     * <p>Called when the user selects to create a new piece of content.</p>
     *    
     * @param baseURI The base URI.
     * @param path The path of the content
     * @param parameters Command parameters for this request.
     * @param contentType The content type.
     * @param context The context of the request.
     * @return The DataSink for creating data.
     * @throws IOException Error writing content to the repository.
     * @throws ResolutionException Content resource cannot be resolved.
     */
    DataSink createWebdavCreateDataSink(final URI baseURI, final String path, final Map<String, String[]> parameters, final String contentType, final Context context)
    throws IOException, ResolutionException;

    /**
     * <p>Called to obtain a datasource to obtain the contents of a piece of
     *    data from the repository.</p>
     *    
     * @param baseURI The base URI.
     * @param path The path of the content
     * @param parameters Command parameters for this request.
     * @param context The context of the request.
     * @return The data source.
     * @throws IOException Error reading data.
     * @throws ResolutionException Content resource cannot be resolved. 
     */
    DataSource createWebdavDataSource(final URI baseURI, final String path, final Map<String, String[]> parameters, final Context context)
    throws IOException, ResolutionException;

    /**
     * <p>Called when the user selects to delete a piece of content.</p>
     *    
     * @param baseURI The base URI.
     * @param path The path of the content
     * @param parameters Command parameters for this request.
     * @param context The context of the request.
     * @return The command.
     * @throws IOException Error writing content to the repository.
     * @throws ResolutionException Content resource cannot be resolved.
     */
    WebdavDeleteCommand createWebdavDeleteCommand(final URI baseURI, final String path, final Map<String, String[]> parameters, final Context context)
    throws IOException, ResolutionException;

    /**
     * <p>Called when the user selects to lock a piece of content.</p>
     *
     * @param baseURI The base URI.
     * @param path The path of the content
     * @param parameters Command parameters for this request.
     * @param context The context of the request.
     * @return The command.
     * @throws IOException Error writing content to the repository.
     * @throws ResolutionException Content resource cannot be resolved.
     */
    WebdavLockCommand createWebdavLockCommand(final URI baseURI, final String path, final Map<String, String[]> parameters, final Context context)
    throws IOException, ResolutionException;

    /**
     * <p>Called when the user selects to create folder.</p>
     *
     * @param baseURI The base URI.
     * @param path The path of the content
     * @param parameters Command parameters for this request.
     * @param context The context of the request.
     * @return The command.
     * @throws IOException Error writing content to the repository.
     * @throws ResolutionException Content resource cannot be resolved.
     */
    WebdavMkColCommand createWebdavMkColCommand(final URI baseURI, final String path, final Map<String, String[]> parameters, final Context context)
    throws IOException, ResolutionException;

    /**
     * <p>Called when the user selects to move a piece of content from one
     *    location to another.</p>
     *    
     * @param baseURI The base URI.
     * @param path The path of the content
     * @param parameters Command parameters for this request.
     * @param context The context of the request.
     * @return The command.
     * @throws IOException Error writing content to the repository.
     * @throws ResolutionException Content resource cannot be resolved.
     */
    WebdavMoveCommand createWebdavMoveCommand(final URI baseURI, final String path, final Map<String, String[]> parameters, final Context context)
    throws IOException, ResolutionException;

    /**
     * <p>Called when the user selects to get properties for a piece of content.</p>
     * 
     * @param baseURI The base URI.
     * @param path The path of the content
     * @param parameters Command parameters for this request.
     * @param context The context of the request.
     * @return The command.
     * @throws IOException
     * @throws ResolutionException
     */
    WebdavPropFindPropertiesCommand createWebdavPropFindPropertiesCommand(final URI baseURI, final String path, final Map<String, String[]> parameters, final Context context)
    throws IOException, ResolutionException;


    /**
     * <p>Called when the user selects to get the names of properties for a piece of content.</p>
     * 
     * @param baseURI The base URI.
     * @param path The path of the content
     * @param parameters Command parameters for this request.
     * @param context The context of the request.
     * @return The command.
     * @throws IOException
     * @throws ResolutionException
     */
    WebdavPropFindPropertyNamesCommand createWebdavPropFindPropertyNamesCommand(final URI baseURI, final String path, final Map<String, String[]> parameters, final Context context)
    throws IOException, ResolutionException;

    /**
     * <p>Called when the user selects to set properties for a piece of content.</p>
     * 
     * @param baseURI The base URI.
     * @param path The path of the content
     * @param parameters Command parameters for this request.
     * @param context The context of the request.
     * @return The command.
     * @throws IOException
     * @throws ResolutionException
     */
    WebdavPropPatchCommand createWebdavPropPatchCommand(final URI baseURI, final String path, final Map<String, String[]> parameters, final Context context)
    throws IOException, ResolutionException;

    /**
     * <p>Called when the user selects to perform a search.</p>
     * 
     * @param baseURI The base URI.
     * @param path The path of the content
     * @param parameters Command parameters for this request.
     * @param context The context of the request.
     * @return The command.
     * @throws IOException
     * @throws ResolutionException
     */
    WebdavSearchCommand createWebdavSearchCommand(final URI baseURI, final String path, final Map<String, String[]> parameters, final Context context)
    throws IOException, ResolutionException;
	
    /**
     * <p>Called when the user selects to unlock an existing resource from the repository.</p>
     *
     * @param baseURI The base URI.
     * @param path The path of the content
     * @param parameters Command parameters for this request.
     * @param context The context of the request.
     * @return The command.
     * @throws IOException Error reading data.
     * @throws ResolutionException Content resource cannot be resolved.
     */
    WebdavUnlockCommand createWebdavUnlockCommand(final URI baseURI, final String path, final Map<String, String[]> parameters, final Context context)
    throws IOException, ResolutionException;

    /**
     * <p>Called when the user selects to update an existing piece of content in the repository.</p>
     *
     * @param baseURI The base URI.
     * @param path The path of the content
     * @param parameters Command parameters for this request.
     * @param contentType The content type.
     * @param context The context of the request.
     * @return The DataSink for updating the data.
     * @throws IOException Error writing content to the repository.
     * @throws ResolutionException Content resource cannot be resolved.
     */
    DataSink createWebdavUpdateDataSink(final URI baseURI, final String path, final Map<String, String[]> parameters, final String contentType, final Context context)
    throws IOException, ResolutionException;
    
}
