// Stand-in for the IDE's references framework: a reference already resolved to its target.
package com.ibm.etools.references.management;

public interface IResolvedReference extends IReferenceElement {
}
