// Stand-in for the portal server's state manager (bound in JNDI as portal:service/state/PortalStateManager):
// URLs carry the selected page and whether they open a new state partition (window), written as
// <context path>/portal?selection=<page>[&partition=<n>].
package com.ibm.wps.state;

import com.ibm.portal.ObjectID;
import com.ibm.portal.state.EngineURL;
import com.ibm.portal.state.StateHolder;
import com.ibm.portal.state.StateHolderController;
import com.ibm.portal.state.accessors.selection.SelectionAccessorController;
import com.ibm.portal.state.accessors.selection.SelectionAccessorFactory;
import com.ibm.portal.state.accessors.statepartition.StatePartitionAccessorController;
import com.ibm.portal.state.accessors.statepartition.StatePartitionAccessorFactory;
import com.ibm.portal.state.accessors.url.URLAccessorFactory;
import com.ibm.portal.state.service.PortalStateManagerService;
import com.ibm.portal.state.service.PortalStateManagerServiceHome;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HostPortalStateManager implements PortalStateManagerServiceHome, PortalStateManagerService, URLAccessorFactory,
        SelectionAccessorFactory, StatePartitionAccessorFactory {

    private int partitions;

    /** The navigational state of one URL. */
    static final class State implements StateHolderController {
        ObjectID selection;
        int partition;
    }

    public PortalStateManagerService getPortalStateManagerService(HttpServletRequest request, HttpServletResponse response) {
        return this;
    }

    public Object getAccessorFactory(Class factoryType) {
        return factoryType.isInstance(this) ? this : null;
    }

    public EngineURL newURL(final HttpServletRequest request, HttpServletResponse response, StateHolder base) {
        final State state = new State();
        // Only the page selection of the base state carries over to the new URL. The portal's
        // state manager starts a URL from a copy of the whole base state, including render
        // parameters and window states.
        if (base instanceof State) {
            state.selection = ((State) base).selection;
        }
        return new EngineURL() {
            public StateHolderController getState() {
                return state;
            }

            // Releases nothing in this stub, whereas the portal returns a disposed URL to its
            // pool.
            public void dispose() {
            }

            public String toString() {
                return request.getContextPath() + "/portal?selection=" + state.selection
                    + (state.partition > 0 ? "&partition=" + state.partition : "");
            }
        };
    }

    public SelectionAccessorController getSelectionController(final StateHolderController state) {
        return new SelectionAccessorController() {
            public void setSelection(ObjectID page) {
                ((State) state).selection = page;
            }

            public void dispose() {
            }
        };
    }

    public StatePartitionAccessorController getStatePartitionAccessorController(final StateHolderController state) {
        return new StatePartitionAccessorController() {
            public void includeStatePartitionId() {
                synchronized (HostPortalStateManager.this) {
                    ((State) state).partition = ++partitions;
                }
            }

            public void dispose() {
            }
        };
    }
}
