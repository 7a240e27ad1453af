package com.ibm.portal.struts.action;

/**
 * Marker for a Struts action that also runs in the render phase: when an action forwards to an
 * action whose class implements this interface, the forward is saved as a view command that
 * runs that action again at each render.
 */
public interface IStrutsPrepareRender
{
}
