package com.ibm.wps.portlets.struts;

/**
 * Thrown when a view needs the portal's transcoding filter and it is not configured.
 */
public class TranscodingNotConfiguredException extends WpsStrutsException {

    static final long serialVersionUID = 5100L;

    public TranscodingNotConfiguredException() {
        super(WpsStrutsUtil.getSPFDefaultMessageResources().getMessage("error.transcoding.not.configured"));
    }
}
