// Stand-in for the IDE's Java subclass cache. The IDE stand-in has no Java model of the project, so a class
// counts as a subclass only of itself.
package com.ibm.etools.struts.cache;

import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

public class SubClassLookupCache {
	public static boolean isSubclass(IVirtualComponent component, String className, String superClassName) {
		return className != null && className.equals(superClassName);
	}
}
