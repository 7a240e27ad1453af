package com.ibm.portal.devicesupport;

/** A class of client devices. */
public interface DeviceClass {
}
