package com.ibm.wps.services;

import com.ibm.wps.services.puma.InMemoryPumaService;

/**
 * Starts the portal runtime stand-in once per test run: the PUMA facade and the validation facade
 * keep the service they found first.
 */
public final class ApiHostFixture {

    public static final String DIRECTORY = "stubs/portal-api/directory.ldif";

    public static final String ALICE = "uid=alice,cn=users,dc=example,dc=com";

    public static final String BOB = "uid=bob,cn=external,dc=example,dc=com";

    public static final String STAFF = "cn=staff,cn=groups,dc=example,dc=com";

    public static final String EVERYONE = "cn=everyone,cn=groups,dc=example,dc=com";

    private static InMemoryPumaService service;

    private ApiHostFixture() {
    }

    public static synchronized InMemoryPumaService start() throws Exception {
        if (service == null) {
            PortalApiHost.startValidation();
            service = PortalApiHost.startPuma(DIRECTORY);
        }
        return service;
    }
}
