/*
 * Carries no data; an instance signals only through its type.
 */
package com.ralverex.filedisk.beans;

public class OpenNavigationViewEvent {

    public OpenNavigationViewEvent(){

    }
}
