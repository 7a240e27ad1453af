/*
 * Stand-in for the legacy portlet API (the portal's legacy portlet container, not part of this
 * project): the types the code names, with the members it calls.
 */
package org.apache.jetspeed.portlet;

import javax.servlet.http.HttpServlet;

public abstract class Portlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    /** The mode a portlet is rendered in. */
    public static class Mode implements java.io.Serializable {
        private static final long serialVersionUID = 1L;
        public static final Mode VIEW = new Mode("View");
        public static final Mode EDIT = new Mode("Edit");
        public static final Mode HELP = new Mode("Help");
        public static final Mode CONFIGURE = new Mode("Configure");

        private final String name;

        private Mode(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }

        /** Modes are compared by name, so a mode read back from a stored session stays equal. */
        @Override
        public boolean equals(Object other) {
            return other instanceof Mode && name.equals(((Mode) other).name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }
    }
}
