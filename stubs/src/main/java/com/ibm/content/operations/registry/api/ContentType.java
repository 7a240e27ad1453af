// Stand-in for the content operations registry of the portal server runtime:
// the type of a piece of content.
package com.ibm.content.operations.registry.api;

public interface ContentType {

    String getType();
}
