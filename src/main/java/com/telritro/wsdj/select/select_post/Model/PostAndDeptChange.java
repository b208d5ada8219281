/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.telritro.wsdj.select.select_post.Model;

public class PostAndDeptChange {
}
