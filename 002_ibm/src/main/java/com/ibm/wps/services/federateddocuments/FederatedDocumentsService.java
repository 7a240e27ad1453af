package com.ibm.wps.services.federateddocuments;

import java.util.Collection;

public abstract interface FederatedDocumentsService {
	/**
	 * Name used to look this service up through JNDI; callers depend on this exact string.
	 */
	public static final String JNDI_NAME = "portal:service/federateddocuments/FederatedDocumentsService";

	public abstract boolean isVaultSelectionEnabledForWCM();

	public abstract boolean isVaultSelectionEnabledForPZN();

    public abstract boolean isCustomServerSelectionEnabled();

	public abstract boolean isQDSSupportEnabled();

	public abstract Collection<DocumentsService> getDocumentsServices();

	/**
	 * Selects one documents service by configuration name, rather than the whole collection.
	 */
	public abstract DocumentsService getDocumentsService(String configName);

    /**
     * Get the query of the QDS service
     * @return the configured query
     */
	public abstract String getQuery();

    /**
     * Get the vault adapter type
     * @return the configured vault adapter type
     */
	public abstract String getVaultAdapterType();
}
