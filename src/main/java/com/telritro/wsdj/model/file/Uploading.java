/*
 * Describes one uploaded file. Gson fills uid from the JSON key id, and fileId is a separate
 * field.
 */
package com.telritro.wsdj.model.file;

import com.google.gson.annotations.SerializedName;

public class Uploading {
	@SerializedName("id")
	 private String uid;//ID
	private String itime;//ITIME
	private String iuserid;//IUSERID
	private String iusername;//IUSERNAME
	private String filesize;//filesize
	private String filename;//FILENAME
	private String type;//TYPE
    private String fileId;
}
