/*
 * A named list type of DeptLeaderInfoItem entries, inheriting all ArrayList behaviour unchanged.
 */
package com.telritro.wsdj.model.contact

class DeptLeaderInfo : ArrayList<DeptLeaderInfoItem>()
