/*
 * Adds LiveData observe helpers: observeNotNull unwraps each value with !!, so a null emission
 * throws; observeNull forwards nulls.
 */
package com.telritro.wsdj.ui.netfile

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LiveData<T>.observeNotNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner) { observer(it!!) }
}

fun <T> LiveData<T>.observeNull(owner: LifecycleOwner, observer: (T?) -> Unit) {
    observe(owner) { observer(it) }
}
