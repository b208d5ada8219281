/*
 * Declares an interface with no methods, constants or nested types.
 */
package com.telritro.wsdj;

public interface MainService {
}
