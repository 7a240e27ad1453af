/*
 * Struts action that checks whether the submitted form is a FileUploadForm holding an uploaded
 * file. If it is, the file's name and size are copied into that same form for the result page, the
 * upload's data is released, and the "success" forward is returned. In every other case the
 * "failure" forward looked up at the start is returned.
 */
package com.ibm.portal.struts.example.fileupload.actions;

import com.ibm.portal.struts.example.fileupload.FileUploadForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

/**
 * Copies the name and size of an uploaded file into the form for display.
 * 
 */
public class DisplayFileAction extends Action {
	private static Log log = LogFactory.getLog(DisplayFileAction.class);
	public ActionForward execute(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
	throws Exception
	{
		// Forward control to appropriate failure page
		ActionForward forward = mapping.findForward("failure");
		// A form of any other type, or a null form, keeps the failure forward.
		if(form instanceof FileUploadForm)
		{
			FileUploadForm formBean = (FileUploadForm)form;
			
			FormFile file = formBean.getFormFile();
			// With no uploaded file the failure forward also stays in place.
			if(file != null)
			{
				log.debug("file name is " + file.getFileName() + " and file size is " + file.getFileSize());
				// Name and size are copied before destroy is called below.
				formBean.setFileName(file.getFileName());
				formBean.setFileSize(file.getFileSize());
				
				forward = mapping.findForward("success");
				
				// Release the uploaded file's data
				file.destroy();
			}
		}
		return forward;
	}
}
