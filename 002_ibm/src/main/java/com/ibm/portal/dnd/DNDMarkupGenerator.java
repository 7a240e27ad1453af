/*
 * Writes the markup that turns page regions into drag sources and drop targets. Each operation has
 * a servlet and a portlet overload with the same parameters apart from the request and response
 * types, and all output goes to the given Writer. Methods pair as begin and end for sources,
 * source handles and targets. A caller emits the library include, then writes a begin call, the
 * region's own content and the matching end call with the same object and Writer.
 */
package com.ibm.portal.dnd;

import java.io.Writer;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public interface DNDMarkupGenerator {

	/**
	 * Unlike every other method here, the library include declares no checked exception, so
	 * callers need no handler around it.
	 */
	public abstract void doLibraryIncludeMarkup(ServletRequest request,
			ServletResponse response, Writer writer);

	public abstract void doLibraryIncludeMarkup(PortletRequest request,
			PortletResponse response, Writer writer);

	/**
	 * Only the source begin call takes useHandle. The handle begin and end calls receive just the
	 * source, so a caller that asks for a handle must also issue them itself.
	 */
	public abstract void doBeginDNDSource(DNDSource source,
			ServletRequest request, ServletResponse response, Writer writer,
			boolean useHandle) throws DNDMarkupGeneratorException;

	public abstract void doBeginDNDSource(DNDSource source,
			PortletRequest request, PortletResponse response, Writer writer,
			boolean useHandle) throws DNDMarkupGeneratorException;

	public abstract void doBeginDNDSourceHandle(DNDSource source,
			ServletRequest request, ServletResponse response, Writer writer)
			throws DNDMarkupGeneratorException;

	public abstract void doBeginDNDSourceHandle(DNDSource source,
			PortletRequest request, PortletResponse response, Writer writer)
			throws DNDMarkupGeneratorException;

	public abstract void doBeginDNDTarget(DNDTarget target, ServletRequest request,
			ServletResponse response, Writer writer)
			throws DNDMarkupGeneratorException;

	public abstract void doBeginDNDTarget(DNDTarget target, PortletRequest request,
			PortletResponse response, Writer writer)
			throws DNDMarkupGeneratorException;

	/**
	 * Receives the same DNDSource as the begin call, so an implementation can close exactly the
	 * region it opened.
	 */
	public abstract void doEndDNDSource(DNDSource source, ServletRequest request,
			ServletResponse response, Writer writer)
			throws DNDMarkupGeneratorException;

	public abstract void doEndDNDSource(DNDSource source, PortletRequest request,
			PortletResponse response, Writer writer)
			throws DNDMarkupGeneratorException;

	public abstract void doEndDNDSourceHandle(DNDSource source,
			ServletRequest request, ServletResponse response, Writer writer)
			throws DNDMarkupGeneratorException;

	public abstract void doEndDNDSourceHandle(DNDSource source,
			PortletRequest request, PortletResponse response, Writer writer)
			throws DNDMarkupGeneratorException;

	public abstract void doEndDNDTarget(DNDTarget target, ServletRequest request,
			ServletResponse response, Writer writer)
			throws DNDMarkupGeneratorException;

	public abstract void doEndDNDTarget(DNDTarget target, PortletRequest request,
			PortletResponse response, Writer writer)
			throws DNDMarkupGeneratorException;
}
