/*
 * Holds the message codes of the user management. Each code pairs a message ID with a key in one
 * resource bundle, loaded through this class's class loader.
 */
package com.ibm.wps.puma;

import com.ibm.wps.util.MessageCode;

/**
 * Message codes of the user management; the texts are in the bundle
 * com.ibm.wps.puma.resources.Messages.
 */
public final class Messages {

    /**
     * Holds only constants; no instances.
     */
    private Messages() {
    }

    /**
     * Base name of the bundle that every code below is resolved against.
     */
    private static final String RESOURCE = "com.ibm.wps.puma.resources.Messages";

    public static final MessageCode ID_CHANGE_ERROR_0 = new MessageCode(
        "EJPSG0028E", RESOURCE, "ID_CHANGE_ERROR_0", Messages.class.getClassLoader());

    public static final MessageCode ATTRIBUTE_ALREADY_SET_2 = new MessageCode(
        "EJPSG0030E", RESOURCE, "ATTRIBUTE_ALREADY_SET_2", Messages.class.getClassLoader());

    public static final MessageCode DATA_BACKEND_EXCEPTION_1 = new MessageCode(
        "EJPSG0015E", RESOURCE, "DATA_BACKEND_EXCEPTION_1", Messages.class.getClassLoader());

    public static final MessageCode DEFAULT_VAULES_USED_1 = new MessageCode(
        "EJPSG0016I", RESOURCE, "DEFAULT_VAULES_USED_1", Messages.class.getClassLoader());
}
