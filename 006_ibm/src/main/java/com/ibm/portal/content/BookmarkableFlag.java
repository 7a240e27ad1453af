package com.ibm.portal.content;

/** An object that can be bookmarked. */
public interface BookmarkableFlag {

    boolean isBookmarkable();
}
