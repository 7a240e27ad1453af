package com.ibm.wps.shared.struts.transcoding;

/** Switches the transcoding filter on for a command's output. */
public interface ITranscodingFilterEnabler
{
}
