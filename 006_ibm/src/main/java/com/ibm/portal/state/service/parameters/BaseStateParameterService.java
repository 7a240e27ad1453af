package com.ibm.portal.state.service.parameters;

/** Base of the services that read and write state parameters. */
public interface BaseStateParameterService {
}
