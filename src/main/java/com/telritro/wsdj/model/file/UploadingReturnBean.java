/*
 * Upload response made of error fields, state flags and at most one Uploading record.
 */
package com.telritro.wsdj.model.file;

public class UploadingReturnBean {

	private String error_description;
	private String error;
	private boolean state;
	private boolean isallupload;//判断是否全部上传

	private Uploading data;
}
