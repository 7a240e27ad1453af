package com.ibm.portal.outbound.config;

import com.ibm.portal.IterableListModel;
import com.ibm.portal.model.controller.exceptions.CannotModifyPropertyException;

import java.util.Map;

/**
 * Modifiable PolicyMapping.
 */
public interface ModifiablePolicyMapping extends PolicyMapping, ModifiableNode {

    /**
     * Changes the context path.
     *
     * @param contextPath new context path
     * @throws CannotModifyPropertyException if the property cannot be modified
     */
    void setContextPath(String contextPath) throws CannotModifyPropertyException;

    /**
     * Changes the url.
     *
     * @param url new url
     * @throws CannotModifyPropertyException if the property cannot be modified
     */
    void setUrl(String url) throws CannotModifyPropertyException;

    /**
     * Changes the ip filter settings.
     *
     * @param ipFilterSettings new ip filter settings
     * @throws CannotModifyPropertyException if the property cannot be modified
     */
    void setIPFilterSettings(IterableListModel<IPFilterSetting> ipFilterSettings) throws CannotModifyPropertyException;

    /**
     * Counterpart of PolicyMapping.getMetaData; like the other setters it may reject the change
     * with CannotModifyPropertyException. Keys and values are both strings, so structured data
     * must be encoded before it is stored.
     */
    void setMetaData(Map<String, String> metaData) throws CannotModifyPropertyException;

}
