package com.telritro.wsdj.model.ws;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * The type Mob message model.
 */
public class MobMessageModel extends LitePalSupport implements Serializable {
}
