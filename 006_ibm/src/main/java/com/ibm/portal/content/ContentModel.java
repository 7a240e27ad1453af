package com.ibm.portal.content;

/** The content model of the portal. */
public interface ContentModel<T> {
}
