package com.ibm.portal.wcm.plr;

public interface BeanListProvider {

    /**
     * Extension point identifier; renaming it detaches providers registered under the old value.
     */
    public static final String EXTENSION_POINT_ID = "com.ibm.portal.wcm.plr.BeanListProvider";

    /**
     * Name of the extension attribute that holds the provider class.
     */
    public static final String ATTR_CLASS = "class";

    /**
     * Gets a bean list response for the specified bean list request.
     * 
     * @param request
     *            The bean list request
     * @return The bean list response
     * @throws BeanListProviderException
     *             If a list provider error occurs processing the request
     */
    BeanListResponse getBeanList(BeanListRequest request) throws BeanListProviderException;

    /**
     * @return The unique ID that identifies the bean list provider extension
     */
    String getExtensionID();
}
