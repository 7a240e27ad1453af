package com.ibm.portal.content;

/** A node of the content model. */
public interface ContentNode {
}
