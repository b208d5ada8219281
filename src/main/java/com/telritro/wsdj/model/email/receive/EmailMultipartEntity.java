package com.telritro.wsdj.model.email.receive;

class EmailMultipartEntity {
	private String id;//ID
	private String fileid;//FILEID
	private String filename;//FILENAME
	private String filetype;//FILETYPE
	private String infoid;//INFOID
	private String iuserid;//IUSERID
	private String iusername;//IUSERNAME
	private String itime;//ITIME
	/**
	 * The file size is held as a string and needs parsing before any numeric use.
	 */
	private String filesize;//filesize
}
