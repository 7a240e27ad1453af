/*
 * Computes values for single list items and for whole lists, each either from a request with
 * provider parameters or lazily from a fault id and bundle.
 */
package com.ibm.portal.wcm.plr;

import java.util.List;
import java.util.Map;

public interface ComputedAttributeValueProvider {

    /**
     * The zero-based index picks the item within the given resource bean list.
     */
    Object getComputedItemAttributeValue(BeanListRequest request, String profileName, int zeroBasedIndex,
            List<? extends ResourceBean> resourceBeans, Map<String,Object> providerParmaeters) throws BeanListProviderException;

    /**
     * Lazy variant: takes a fault id and bundle in place of the request and provider parameters.
     */
    Object getLazyComputedItemAttributeValue(String faultId, String bundle, String profileName, int zeroBasedIndex,
            List<? extends ResourceBean> resourceBeans) throws BeanListProviderException;

    Object getComputedListPropertyValue(BeanListRequest request, String propertyName, List<? extends ResourceBean> resourceBeans,
            Map<String,Object> providerParmaeters) throws BeanListProviderException;

    Object getLazyComputedListPropertyValue(String faultId, String bundle, String propertyName,
            List<? extends ResourceBean> resourceBeans, Map<String,Object> providerParmaeters) throws BeanListProviderException;
}
