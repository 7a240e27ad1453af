package com.ibm.portal.resolver.webdav.tree;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.Modifiable;
import com.ibm.portal.resolver.exceptions.ResolutionException;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

/**
 *
 * The factory that returns WebDAV tree models and controllers for a given path.
 * 
 */
public interface WebdavTreeModelFactory<T, M extends Modifiable> {

	/**
	 * Gets the tree model for this path.
	 * 
	 * @param path the path leading to the resource; never `null`.
	 * @param parameters a map containing the query string parameters for this request; may be `null`.
	 * @param context The context of the request.
	 * @return A WebdavTreeModel or `null` if either parameter or a parameter in the path references
	 * a non-existing node, or when no permission is present for the resource. 
	 * @throws IOException
	 * @throws ResolutionException 
	 */
	WebdavTreeModel<T> getWebdavTreeModel(final URI path, final Map<String, String[]> parameters, final Context context) throws IOException, ResolutionException;

	/**
	 * Gets the tree model controller for this path, which can be used to manage
	 * the resource (e.g. create new nodes under this path or update this path's resource itself).
	 * 
	 * @param path the path leading to the resource; never `null`.
	 * @param parameters a map containing the query string parameters for this request; may be `null`.
	 * @param context The context of the request.
	 * @return A WebdavTreeModelController or `null` if the resource cannot be managed.
	 * @throws IOException
	 * @throws ResolutionException
	 */
	WebdavTreeModelController<T, M> getWebdavTreeModelController(final URI path, final Map<String, String[]> parameters, final Context context) throws IOException, ResolutionException;
}
