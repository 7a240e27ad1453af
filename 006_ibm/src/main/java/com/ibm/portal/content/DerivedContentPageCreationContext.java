package com.ibm.portal.content;

/** Creation context for a page derived from another page. */
public interface DerivedContentPageCreationContext extends ContentPageCreationContext {
}
