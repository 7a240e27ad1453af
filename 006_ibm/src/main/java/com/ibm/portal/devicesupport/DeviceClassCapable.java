package com.ibm.portal.devicesupport;

/** An object that is bound to device classes. */
public interface DeviceClassCapable {
}
