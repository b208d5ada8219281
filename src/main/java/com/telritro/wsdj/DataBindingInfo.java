/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.telritro.wsdj;

public class DataBindingInfo {

}
