package com.ibm.portal.wcm.plr;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.workplace.wcm.api.Content;

import java.util.Map;

/**
 * Encapsulates the data associated with a request made of a BeanListProvider
 * 
 * 
 */
public interface BeanListRequest extends BeanListProviderLookup {

    Context getContext();

    ListRenderState getListRenderState();

    Content getContent();

    String getProfileName();

    /**
     * String is final, so keys are Strings; the wildcard blocks put calls except with null keys.
     */
    Map<? extends String, String> getAttributes();

    String getExtensionID();
}
