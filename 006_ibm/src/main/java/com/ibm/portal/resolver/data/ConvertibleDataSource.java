package com.ibm.portal.resolver.data;

import java.io.IOException;

/**
 * The return type is bound to the class argument, so convertTo(X.class) yields an X without a
 * cast. isConvertibleTo reports whether a conversion to that class is possible.
 */
public interface ConvertibleDataSource extends DataSource
{
    /**
     * Converts a data source to the data source class specified.
     * 
     * @param <T>
     *            Type of data source to be converted to.
     * @param cls
     *            Class of data source to be converted to.
     * 
     * @return Converted data source.
     * 
     * @throws IOException
     *             Thrown if an I/O exception occurred.
     */
    public <T extends DataSource> T convertTo(Class<T> cls) throws IOException;

    /**
     * @param cls
     *            Class of data source to be converted to.
     * 
     * @return <code>true</code> if the current data source can be converted to
     *         the class specified, otherwise returns <code>false</code>.
     * 
     */
    public boolean isConvertibleTo(Class<? extends DataSource> cls);
} // ConvertibleDataSource
