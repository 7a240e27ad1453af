// Stand-in for the portal server's property broker: a wire between a published property and an action.
package com.ibm.wps.pb.wire;

public interface Wire {
}
