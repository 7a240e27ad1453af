/*
 * Model getters declare ModelException and the state manager getter declares StateException.
 * Identification and PumaHome can be had without a context.
 */
package com.ibm.portal.resolver.helper;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.ModelException;
import com.ibm.portal.content.ContentMetaDataModel;
import com.ibm.portal.content.ContentModel;
import com.ibm.portal.content.ContentNode;
import com.ibm.portal.identification.Identification;
import com.ibm.portal.navigation.NavigationModel;
import com.ibm.portal.navigation.NavigationNode;
import com.ibm.portal.state.exceptions.StateException;
import com.ibm.portal.state.service.StateManagerService;
import com.ibm.portal.um.PumaHome;

/**
 * The portal services that resolver code reaches for a given request context.
 *
 * @deprecated look the services up in JNDI
 */
public interface Services {

    ContentMetaDataModel getContentMetaDataModel(Context context) throws ModelException;

    <T extends Object & ContentNode> ContentModel<T> getContentModel(Context context) throws ModelException;

    /**
     * Takes no context, unlike the overload below.
     */
    Identification getIdentification();

    /**
     * Deprecated in favour of the context-free overload above.
     */
    @Deprecated
    Identification getIdentification(Context context);

    <T extends Object & NavigationNode> NavigationModel<T> getNavigationModel(Context context) throws ModelException;

    /**
     * Returns the portlet model wrapped in PortletModelService rather than as a PortletModel.
     */
    PortletModelService getPortletModel(Context context) throws ModelException;

    /**
     * Takes no context and declares no checked exception.
     */
    PumaHome getPumaHome();

    /**
     * The only getter declared to throw StateException.
     */
    StateManagerService getStateManager(Context context) throws StateException;

}
