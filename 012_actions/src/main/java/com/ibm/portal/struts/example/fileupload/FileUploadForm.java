package com.ibm.portal.struts.example.fileupload;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

/**
 * Form of the upload page: the uploaded file, and the name and size that
 * DisplayFileAction copies from it for the display page.
 */
public class FileUploadForm extends ActionForm {
	private FormFile formFile;
	private String fileName;
	private int fileSize;

	public FormFile getFormFile() {
		return formFile;
	}
	public void setFormFile(FormFile formFile) {
		this.formFile = formFile;
	}
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public int getFileSize() {
		return fileSize;
	}
	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}
}
