package com.ibm.wps.services.federateddocuments;

/**
 * A configured source of documents of the federated documents service.
 */
public interface DocumentsService {
}
