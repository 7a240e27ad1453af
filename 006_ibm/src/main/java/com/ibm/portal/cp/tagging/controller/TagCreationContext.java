package com.ibm.portal.cp.tagging.controller;

import com.ibm.portal.CreationContext;
import com.ibm.portal.ObjectID;

import java.util.Locale;
import java.util.Set;

/**
 * This interface represents a tag creation context.
 */
public interface TagCreationContext<R> extends CreationContext
{
    /**
     * Returns the name of the tag.
     *
     * @return the name of the tag
     */
    public String getTagName();

    /**
     * Returns the locale of the tag.
     *
     * @return the locale
     */
    public Locale getLocale();

    /**
     * Returns the ID of the tag owner.
     *
     * @return the ID of the tag owner
     */
    public ObjectID getOwnerID();

    /**
     * Returns the resource to be tagged.
     *
     * @return the resource to be tagged
     */
    public R getResource();

    /**
     * The categories (tag paths) specified by this tag creation context.
     * The preserveCategories method specifies whether these categories
     * represent the complete set of categories
     * or whether there are categories that need to be merged with these categories.
     *
     * @return the categories
     */
    public Set<String> getCategories();

    /**
     * Returns whether the tag's categories are not supposed to be changed.
     * If false, the tag's categories need to be merged with the categories retrieved
     * by getCategories.  Note that the returned categories and the tag's already
     * cannot simply be merged in case all of the tag's categories are supposed to be removed.
     * This can be indicated by returning false and returning an empty set of categories.
     *
     * @return whether the tag's categories are not supposed to be changed
     */
    public boolean preserveCategories();
}
