package com.ibm.portal.state.accessors.url;

/**
 * Resources of the portal that URLs can point to.
 */
public interface PortalResources {

    /** A state in which a resource is shown, e.g. an icon that is enabled or disabled. */
    final class State {

        private final String name;

        State(String name) {
            this.name = name;
        }

        public String toString() {
            return name;
        }
    }
}
