package com.ibm.wps.pb.property;

/**
 * An object which encapsulates the results of a <code>getActionTriggerMarkup()</code> call.
 */
public interface ActionTriggerMarkup
{
  /**
   * @return Returns a composite markup string that is to be included in the
   *         &lt;onclick&gt; handler for the SPAN, DIV, etc. Include this in the
   *         HTML that will serve as an action trigger.
   */
  public String getOnClickMarkup();


  /**
   * @return Returns a composite markup string that is to be included in the
   *         &lt;onmouseover&gt; handler for the SPAN, DIV, etc. Include this in the
   *         HTML that will serve as an action trigger.
   */
  public String getShowActionsMarkup();




  /**
   * <xmp>Returns true if the properties specified in <code>getActionTriggerMarkup()</code>
   * are wired to other portlets, else false.</xmp>
   *
   *
   */
  public boolean isWired();


  /**
   * <xmp>Returns true if the properties specified in <code>getActionTriggerMarkup()</code>
   * are wired to other pages, else false.</xmp>
   *
   *
   */
  public boolean isWiredAcrossPages();


  /**
   * Returns true if the Actions were pre-filtered. If true, the invocation service
   * should invoke only these actions.
   * @return Returns true if the Actions were pre-filtered. If true, the invocation service
   *         should invoke only these actions.
   */
  public boolean preWiredActions();


}
