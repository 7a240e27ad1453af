package com.ibm.portal.content;

/**
 * The metadata of the content model.
 */
public interface ContentMetaDataModel {
}
