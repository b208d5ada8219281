/*
 * An empty class with no fields, methods or behaviour of its own.
 */
package com.telritro.wsdj.select.select_user_group.Model;

public class UserGroupAndDeptChange {
}
