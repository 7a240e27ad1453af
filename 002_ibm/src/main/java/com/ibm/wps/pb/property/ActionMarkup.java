package com.ibm.wps.pb.property;

/**
 * the markup to invoke an action using one of the invoke control markup bean methods.
 */
public interface ActionMarkup
{
  /**
   * @return the markup text that should be output to the final markup page to display
   *         this action to the user.
   */
  public String getMarkup();


  /**
   * @return the name associated with this action. This may be used to query additional
   *         information about the action.
   */
  public String getName();


  /**
   * @return the portlet id of the portlet that fulfills this action.
   */
  public String getPortletId();


  /**
   * @return the form name on the original DefaultPropertyBroker page which should be found and submitted
   */
  public String getFormName();


  /**
   * @return the optional caption (short title) for this action. If the value is null, developers
   *         should consider using the name instead.
   */
  public String getCaption();


  /**
   * @return the data reference which may be used to correlate this action
   *         with the original 'showTrigger()' call. Depending on the implementation
   *         of invokeAction(), this value may be ignored.
   */
  public String getDataReference();


  /**
   * @return returns true if this ActionMarkup object represents an invoke all action
   */
  public boolean isInvokeAllMetaAction();


  /**
   * @return returns true if this ActionMarkup object represents a multiple-property
   *         invoke all action
   */
  public boolean isMultiplePropertyInvokeAllMetaAction();

}
