package com.ibm.portal.cp.resources;

/**
 * A CorResourceModelHome is an interface for retrieving the CorResourceModelProvider
 * used to create Resource Models.
 *
 */
public interface CorResourceModelHome
{
  /**
   * This name can be used to look up a reference to the CorResourceModelHome.
   */
  public static final String JNDI_NAME = "portal:service/model/cor/ResourceModel";

  /**
   * Get the CorResourceModelProvider.
   * @return the CorResourceModelProvider.
   */
  public CorResourceModelProvider getCorResourceModelProvider();
}
