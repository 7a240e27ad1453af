// Stand-in for the portal's list rendering profile service. Only the type is used.
package com.ibm.wps.services.plr;

public interface ListRenderingProfileService {
}
