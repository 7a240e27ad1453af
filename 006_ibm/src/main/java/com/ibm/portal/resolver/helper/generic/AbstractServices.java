package com.ibm.portal.resolver.helper.generic;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.ModelException;
import com.ibm.portal.content.ContentMetaDataModel;
import com.ibm.portal.content.ContentModel;
import com.ibm.portal.content.ContentNode;
import com.ibm.portal.identification.Identification;
import com.ibm.portal.navigation.NavigationModel;
import com.ibm.portal.navigation.NavigationNode;
import com.ibm.portal.resolver.helper.PortletModelService;
import com.ibm.portal.resolver.helper.Services;
import com.ibm.portal.state.exceptions.StateException;
import com.ibm.portal.state.service.StateManagerService;
import com.ibm.portal.um.PumaHome;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Services base that looks up the identification and Puma services through JNDI. Every accessor
 * that needs a Context throws UnsupportedOperationException unless a subclass overrides it.
 */
@Deprecated
public abstract class AbstractServices implements Services {
    private static final String COPYRIGHT = "Licensed Materials - Property of IBM, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright IBM Corp. 2001, 2012 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static final String IDENT_JNDI = "portal:service/Identification"; //$NON-NLS-1$

    public static final String PUMA_JNDI = "portal:service/usermanagement/Puma"; //$NON-NLS-1$

    private final Identification identificationService;

    private final PumaHome pumaHome;

    /**
     * Both lookups run eagerly, Identification first. A NamingException from either one aborts
     * construction, so a built instance never holds a null service from a failed lookup.
     */
    protected AbstractServices(final InitialContext ctx) throws NamingException {
        this.identificationService = (Identification) ctx.lookup(AbstractServices.IDENT_JNDI);
        this.pumaHome = (PumaHome) ctx.lookup(AbstractServices.PUMA_JNDI);
    }

    /**
     * Not supported for the current COR context.
     *
     * @throws UnsupportedOperationException each time
     */
    @Override
    public ContentMetaDataModel getContentMetaDataModel(final Context context) throws ModelException {
        // Subclasses that support content metadata for their context type must override this
        // method.
        throw new UnsupportedOperationException("method not supported for current COR context"); //$NON-NLS-1$
    }

    /**
     * Not supported for the current COR context.
     *
     * @throws UnsupportedOperationException each time
     */
    @Override
    public <T extends Object & ContentNode> ContentModel<T> getContentModel(final Context context) throws ModelException {
        throw new UnsupportedOperationException("method not supported for current COR context"); //$NON-NLS-1$
    }

    /* (non-Javadoc)
     * @see com.ibm.portal.resolver.helper.Services#getIdentification()
     */
    @Override
    public Identification getIdentification() {
        return this.identificationService;
    }

    /**
     * @deprecated This service is static, use {@link #getIdentification() getIdentification()} instead.
     */
    @Override
    @Deprecated
    public Identification getIdentification(final Context context) {
        // The context is ignored; this returns the same instance as getIdentification().
        return this.identificationService;
    }

    /**
     * Not supported for the current COR context.
     *
     * @throws UnsupportedOperationException each time
     */
    @Override
    public <T extends Object & NavigationNode> NavigationModel<T> getNavigationModel(final Context context) throws ModelException {
        throw new UnsupportedOperationException("method not supported for current COR context"); //$NON-NLS-1$
    }

    /**
     * Not supported for the current COR context.
     *
     * @throws UnsupportedOperationException each time
     */
    @Override
    public PortletModelService getPortletModel(final Context context) throws ModelException {
        throw new UnsupportedOperationException("method not supported for current COR context"); //$NON-NLS-1$
    }

    /* (non-Javadoc)
     * @see com.ibm.portal.resolver.helper.Services#getPumaHome()
     */
    @Override
    public PumaHome getPumaHome() {
        return this.pumaHome;
    }

    /**
     * Not supported for the current COR context.
     *
     * @throws UnsupportedOperationException each time
     */
    @Override
    public StateManagerService getStateManager(final Context context) throws StateException {
        throw new UnsupportedOperationException("method not supported for current COR context"); //$NON-NLS-1$
    }
}
