/*
 * Null checks that return the argument for inline use; the message variant uses
 * String.valueOf(message) as the exception text.
 */
package com.ralverex.base.utils.compression;

final class Preconditions {
    static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
