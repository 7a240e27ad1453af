package com.ibm.portal.content;

/** A node of a page layout. */
public interface LayoutNode {
}
