package com.ibm.portal.resolver.cor;

import org.eclipse.core.runtime.CoreException;

/**
 * Creates the dependency of the given class that an object of the registry needs.
 */
public interface ContentOperationsRegistryDependencies {

    Object createDependencies(Class<?> aClass, Object aTarget, String aName) throws CoreException;

}
