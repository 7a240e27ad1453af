package com.ibm.portal.pcm.dialog.dcx;

import com.ibm.portal.Disposable;

import java.io.Serializable;

import javax.xml.namespace.QName;

/**
 * DCXData is a generic container class which provides APIs for storing and retrieving data in it.
 */
public interface DCXData
        extends Disposable, Serializable
{

    /**
     * Returns true if the given key corresponds to a data that is available in
     * this data object.
     * 
     * @param key a <code>QName</code> corresponding to a data key.
     * @return true if there exists any data corresponding to this key.
     */
    public boolean containsKey(QName key);

    /**
     * Removes data corresponding to the given key from this data.
     * 
     * @param key a <code>QName</code> corresponding to a data key.
     */
    public void remove(QName key);

    /**
     * Removes data corresponding to the given key from this data.
     * 
     * @param key a <code>QName</code> object corresponding to a data key.
     * @param returnTypeClass the type of object being returned.
     * @return the data object that was removed corresponding to the given key.
     */
    public <T> T remove(QName key, Class<T> returnTypeClass);

    /**
     * Puts the given data into this data object under the given key.
     * 
     * @param key a <code>QName</code> object corresponding to a data key.
     * @param data the data to be stored.
     */
    public void put(QName key, Object data);

    /**
     * Gets data corresponding to the given key.
     * 
     * @param key a <code>QName</code> object corresponding to a data key.
     * @return the data object corresponding to the key.
     * @throws IllegalStateException if the data cannot be accessed.
     */
    public Object get(QName key)
            throws IllegalStateException;

    /**
     * Gets data corresponding to the given key as the given type.
     * 
     * @param key a <code>QName</code> object corresponding to a data key.
     * @param returnTypeClass the type of return data being requested.
     * @return the data object corresponding to the key.
     * @throws IllegalStateException if the data cannot be accessed.
     */
    public <T> T get(QName key, Class<T> returnTypeClass)
            throws IllegalStateException;

    /**
     * Gets data corresponding to the given key as the given type, using the given
     * default data if no data corresponds to the key.
     * 
     * @param key a <code>QName</code> object corresponding to a data key.
     * @param returnTypeClass the type of return data being requested.
     * @param defaultData the default data to be associated with the key.
     * @return the data object corresponding to the key.
     * @throws IllegalStateException if the data cannot be accessed.
     */
    public <T> T get(QName key, Class<T> returnTypeClass, T defaultData)
            throws IllegalStateException;

}
