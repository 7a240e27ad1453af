package com.ibm.portal.model.controller.context;

import com.ibm.portal.devicesupport.DeviceClassCapable;

/**
 * A special class of copy creation context supported by deviceclass-capable objects.
 *
 * @param <T> deviceclass-capable type instantiated through this creation context.
 */
public interface DeviceClassCapableCopyCreationContext<T extends DeviceClassCapable>
                extends CopyCreationContext<T> {

}
