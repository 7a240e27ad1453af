package com.ibm.portal.cor.service;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.ModelException;
import com.ibm.portal.vanityurl.model.VanityURLModel;
import com.ibm.portal.vanityurl.model.VanityURLNode;

/**
 * Adds a model getter that needs the operation's Context to build the vanity URL model.
 */
public interface VanityURLModelProvider extends com.ibm.portal.vanityurl.model.VanityURLModelProvider
{
	/**
	 * @param <T> the node class
	 * @param cc the context of this operation
	 * @return a Vanity URL model for the given context
	 * @throws ModelException in case the model cannot be created.
	 */
	public <T extends VanityURLNode> VanityURLModel<T> getVanityURLModel(
			Context cc) throws ModelException;
}
