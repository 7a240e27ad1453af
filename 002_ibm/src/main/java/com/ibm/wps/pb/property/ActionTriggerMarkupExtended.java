package com.ibm.wps.pb.property;

/**
 * An object which encapsulates the extended results of a <code>getActionTriggerMarkup()</code> call.
 */
public interface ActionTriggerMarkupExtended extends ActionTriggerMarkup
{
  /**
   * @return Returns an array of <code>ActionMarkup</code> objects.
   */
  public ActionMarkup[] getActionMarkupArray();


  /**
   * @return Returns a string of markup which will be present at the front of any decorated action menu.
   */
  public String getHeaderMarkup();


  /**
   * @return Returns a string of markup which will be present at the end of any decorated action menu.
   */
  public String getFooterMarkup();

}
