package com.ibm.portal.resolver.data;

import com.ibm.portal.resolver.xml.PooledTemplates;

/**
 * Adds access to pooled templates. CONTENT_TYPE_XSLT is the MIME type for XSLT style sheets.
 */
public interface TemplatesDataSource extends DataSource
{

    /**
     * Content type of XSLT style sheets.
     */
    public static final String CONTENT_TYPE_XSLT = "application/xslt+xml";

    /**
     * Retrieves the templates of this data source.
     *
     * @return the pooled templates.
     */
    public PooledTemplates getTemplates();
} // TemplatesDataSource
