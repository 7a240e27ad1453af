/*
 * Narrows the inherited server context accessor so it returns a PocServerContext.
 */
package com.ibm.portal.resolver.accessors.url;

import com.ibm.portal.state.accessors.url.ServerContextProvider;

public interface PocServerContextProvider extends ServerContextProvider
{
    public PocServerContext getServerContext();
}
