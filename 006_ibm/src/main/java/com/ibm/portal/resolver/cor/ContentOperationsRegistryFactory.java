package com.ibm.portal.resolver.cor;

import org.eclipse.core.runtime.CoreException;

/**
 * Creates objects of the content operations registry from their dependencies.
 */
public interface ContentOperationsRegistryFactory {

    <T> T create(Class<T> aClass, ContentOperationsRegistryDependencies aContext) throws CoreException;

}
