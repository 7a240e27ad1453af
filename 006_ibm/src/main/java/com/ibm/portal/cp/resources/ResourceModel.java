package com.ibm.portal.cp.resources;

import com.ibm.portal.InvalidatableListModel;
import com.ibm.portal.PagedListModel;
import com.ibm.portal.SearchableListModel;
import com.ibm.portal.model.CountableListModel;

/**
 * A ResourceModel is a searchable, invalidatable, countable and paged list model of Resources.
 *
 * @see ResourceModelControllerProvider
 * @see CorResourceModelProvider
 * @see PortletResourceModelProvider
 * @see PortalResourceModelProvider 
 *
 */
public interface ResourceModel<R extends Resource> extends
        SearchableListModel<R>,
        InvalidatableListModel<R>,
        CountableListModel<R>,
        PagedListModel<R> {
}
