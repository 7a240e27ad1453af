// Stand-in for the portal server runtime (H5): marker of the portal's stream types.
package com.ibm.utilities.streams;

public interface Writable {
}
