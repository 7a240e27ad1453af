package com.ibm.portal.resolver.data;

/**
 * A data source that knows the length of its content.
 */
public interface ContentLengthDataSource extends DataSource {

    /** @return the length of the content, or -1 if unknown */
    long getContentLength();

}
