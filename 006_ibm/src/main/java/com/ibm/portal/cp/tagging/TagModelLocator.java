package com.ibm.portal.cp.tagging;

import com.ibm.portal.ModelException;
import com.ibm.portal.model.CountableIterablePagedListModel;

import java.util.Collection;
import java.util.Locale;

/**
 * Combines <code>TagLocator</code> and <code>TagSpaceLocator</code> and
 * adds a type-ahead lookup of tag names.
 * 
 * @ibm-api
 */
public interface TagModelLocator<T extends Tag, S extends TagSpace> 
    extends TagLocator<T>, TagSpaceLocator<S> {
    
    /**
     * <p>
     * Locates tag names based on the tag text typed into the search box.
     * Similar to <code>findByTagName</code>, but the result is a list 
     * of tag names rather than tags.
     * </p>
     * 
     * @param searchOp the search operator. Must not be <code>null</code>.
     * @param name correlates to {@link Tag#getName()}
     * @param order the ordered metric. If <code>null</code> is supplied, the 
     * implementation will use the default ordering.
     * @param direction the direction metric is . If <code>null</code> is supplied, the 
     * implementation will use the default.
     * @param locales  a list of preferred locales. If locales
     * are available for a particular tag space, these locales will be preferred 
     * over other locales when determining the tag names displayed for a tag space.
     * If <code>null</code> is supplied, the implementation will attempt to use the 
     * most suitable locales.
     * @return a list model containing all tag names of the current scope matching a 
     * given pattern, never <code>null</code>.
     * @throws ModelException if there is a problem with the model.
     * @throws IllegalArgumentException if searchOp or name are <code>null</code>.
     * @see SearchPattern
     */
    CountableIterablePagedListModel<String> findTypeAheadTagNames(
            /* @Nonnull */  SearchPattern searchOp, 
            /* @Nonnull */  String name, 
            /* @Nullable */ OrderMetric order,
            /* @Nonnull */  com.ibm.portal.cp.Constants.Order direction, 
            /* @Nullable */ Collection<Locale> locales)
                throws ModelException;
    
}
