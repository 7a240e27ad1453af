// Stand-in for the portal server runtime: marker of the portal's stream types.
package com.ibm.utilities.streams;

public interface Writable {
}
