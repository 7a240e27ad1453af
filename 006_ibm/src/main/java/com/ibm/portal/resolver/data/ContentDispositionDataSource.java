package com.ibm.portal.resolver.data;

/**
 * A data source that knows how its content is to be shown (the Content-Disposition header).
 */
public interface ContentDispositionDataSource extends DataSource {

    /** The disposition of the content: none given, inline or attachment. */
    enum DISPOSITION { NONE, INLINE, ATTACHMENT }

    DISPOSITION getDisposition();

    String getFileName();

    /** @return the size of the file, or -1 if unknown */
    long getFileSize();

}
