package com.ibm.portal.streaming.json;

import java.io.IOException;

/**
 * Null object that implements the JSONHandler interface.
 */
@Deprecated
public class EmptyJsonHandler implements JSONHandler
{
    /* (non-Javadoc)
     * 
     * @see com.ibm.portal.streaming.json.JSONHandler#startPair(java.lang.String)
     */
    public void startPair(String key) throws IOException
    {
    }

    /* (non-Javadoc)
     * 
     * @see com.ibm.portal.streaming.json.JSONHandler#startDocument()
     */
    public void startDocument() throws IOException
    {
    }

    /* (non-Javadoc)
     * 
     * @see com.ibm.portal.streaming.json.JSONHandler#startArray()
     */
    public void startArray() throws IOException
    {
    }

    /* (non-Javadoc)
     * 
     * @see com.ibm.portal.streaming.json.JSONHandler#startJSONObject()
     */
    public void startJSONObject() throws IOException
    {
    }

    /* (non-Javadoc)
     * 
     * @see com.ibm.portal.streaming.json.JSONHandler#pair(java.lang.String, boolean)
     */
    public void pair(String key, boolean b) throws IOException
    {
    }

    /* (non-Javadoc)
     * 
     * @see com.ibm.portal.streaming.json.JSONHandler#pair(java.lang.String, double)
     */
    public void pair(String key, double d) throws IOException
    {
    }

    /* (non-Javadoc)
     * 
     * @see com.ibm.portal.streaming.json.JSONHandler#pair(java.lang.String, int)
     */
    public void pair(String key, int i) throws IOException
    {
    }

    /* (non-Javadoc)
     * 
     * @see com.ibm.portal.streaming.json.JSONHandler#pair(java.lang.String, java.lang.String)
     */
    public void pair(String key, String s) throws IOException
    {
    }

    /* (non-Javadoc)
     * 
     * @see com.ibm.portal.streaming.json.JSONHandler#value(boolean)
     */
    public void value(boolean b) throws IOException
    {
    }

    /* (non-Javadoc)
     * 
     * @see com.ibm.portal.streaming.json.JSONHandler#value(double)
     */
    public void value(double d) throws IOException
    {
    }

    /* (non-Javadoc)
     * 
     * @see com.ibm.portal.streaming.json.JSONHandler#value(int)
     */
    public void value(int i) throws IOException
    {
    }

    /* (non-Javadoc)
     * 
     * @see com.ibm.portal.streaming.json.JSONHandler#value(java.lang.String)
     */
    public void value(String s) throws IOException
    {
    }

    /* (non-Javadoc)
     * 
     * @see com.ibm.portal.streaming.json.JSONHandler#endPair()
     */
    public void endPair() throws IOException
    {
    }

    /* (non-Javadoc)
     * 
     * @see com.ibm.portal.streaming.json.JSONHandler#endDocument()
     */
    public void endDocument() throws IOException
    {
    }

    /* (non-Javadoc)
     * 
     * @see com.ibm.portal.streaming.json.JSONHandler#endArray()
     */
    public void endArray() throws IOException
    {
    }

    /* (non-Javadoc)
     * 
     * @see com.ibm.portal.streaming.json.JSONHandler#endJSONObject()
     */
    public void endJSONObject() throws IOException
    {
    }

}
