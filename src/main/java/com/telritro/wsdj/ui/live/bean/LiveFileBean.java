package com.telritro.wsdj.ui.live.bean;

public class LiveFileBean {
}
