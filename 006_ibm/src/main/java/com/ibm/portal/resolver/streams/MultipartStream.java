package com.ibm.portal.resolver.streams;

import com.ibm.portal.model.CountableIterableListModel;

import java.util.Map;

/**
 * A stream of multipart entries.
 */
public interface MultipartStream {

    /**
     * An entry of a multipart stream: its headers, iterated as name and value.
     */
    public interface Entry extends Iterable<Map.Entry<String, String>> {

        String getContentType();

        CountableIterableListModel<String> getNames();

        String getValue(String name);

    }

}
