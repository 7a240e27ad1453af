package com.ibm.portal.outbound.config;

/**
 * {@code OutboundConnectionModel} provides access to the tree underlying the outbound
 * configuration model.
 *
 * <p>For each outbound model node type, a specific locator exists.
 */
public interface OutboundConnectionModel extends
        OutboundConnectionLocatorProvider {

}
