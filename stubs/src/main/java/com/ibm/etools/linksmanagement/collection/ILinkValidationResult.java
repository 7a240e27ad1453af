// Stand-in for the IDE's links management: the result of validating a link tag.
package com.ibm.etools.linksmanagement.collection;

public interface ILinkValidationResult {
}
