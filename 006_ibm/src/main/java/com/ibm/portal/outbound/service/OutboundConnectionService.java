package com.ibm.portal.outbound.service;

import com.ibm.mashups.proxy.AjaxProxyService;

/**
 * The OutboundConnection service allows structured access to server resources which
 * are not directly available to a browser.
 * 
 */
public interface OutboundConnectionService extends AjaxProxyService {

}
