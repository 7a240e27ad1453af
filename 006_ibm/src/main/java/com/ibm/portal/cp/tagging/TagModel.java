package com.ibm.portal.cp.tagging;

import com.ibm.portal.InvalidatableListModel;
import com.ibm.portal.PagedListModel;
import com.ibm.portal.SearchableListModel;
import com.ibm.portal.model.CountableListModel;

/**
 * <p>
 * Provides the functionality of the <code>TagModelLocator</code>
 * and <code>SearchableModel</code> but bound to a single TagModel URI.
 * This allows all methods of the locator such as finding and counting to be called,
 * where the URI parts are part of the method calls itself.
 * </p>
 * 
 * @ibm-api 
 */
public interface TagModel<T extends Tag> extends
        SearchableListModel<T>,
        InvalidatableListModel<T>,
        CountableListModel<T>,
        PagedListModel<T> {

    /**
     * <p>
     * Returns a regular expression matching against which is used to validate tags received by controllers from this model.
     * This regular expression is defined by configuration, and so is expected to be consistent among all tag spaces. 
     * </p>
     * 
     * <p>If the received value is <code>null</code>, this signifies no validation is to be performed on tags, and
     * all tags are considered valid and sent to the portal server. If the received value is of zero length, this signifies
     * that all tags considered are invalid.</p>
     * 
     * @return the validation regular expression, may be <code>null</code> or of length 0.
     */
    String getValidationRegEx();
}
