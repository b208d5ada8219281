/*
 * Visitor callback taking an index, element and iterator, returning boolean.
 */
package com.telritro.wsdj.utils.receiver;

import java.util.Iterator;

public interface IterateCallback<T> {
    public boolean next(int index, T nodeObject, Iterator<T> iterator);
}
