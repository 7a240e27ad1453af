// Stand-in for the portal server's property broker: a property a portlet publishes or consumes.
package com.ibm.wps.pb.property;

import org.apache.jetspeed.portlet.PortletSettings;

public class PropertyImpl implements Property {

    private final PortletSettings owner;

    public PropertyImpl(PortletSettings owner) {
        this.owner = owner;
    }

    public PortletSettings getOwner() {
        return owner;
    }
}
