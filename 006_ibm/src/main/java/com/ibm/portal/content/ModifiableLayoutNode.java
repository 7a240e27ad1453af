package com.ibm.portal.content;

/**
 * A layout node that can be changed.
 */
public interface ModifiableLayoutNode extends LayoutNode {
}
