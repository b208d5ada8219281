/*
 * Pairs an email title with its content in private fields that have no accessors.
 */
package com.telritro.wsdj.model.email;

public class UserEmailBean {
    private String title;
    private String content;
}
