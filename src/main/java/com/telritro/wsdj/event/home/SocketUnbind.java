/*
 * Has no fields or methods, so only its type carries meaning.
 */
package com.telritro.wsdj.event.home;

public class SocketUnbind {
}
