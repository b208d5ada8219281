package com.telritro.wsdj.model.email.receive;

/**
 * Package-private, so only classes in this package can name it, as ReceiveList does.
 */
class EmailAddrEntity {
	private String id;//ID
	private String userid;//userid
	private String name;//NAME
	private String addr;//ADDR地址
	private String infoid;//INFOID
	private String type;//TYPE
	private String itime;//ITIME
}
