package com.telritro.wsdj.select.select_contact.bean;

/**
 * Row data for a recent contact, with an image value, name, selection flag and sort letters.
 */
public class RecentContact {
    private int img;
    private String name;
    private boolean isSelect;
    private String sortLetters;
}
