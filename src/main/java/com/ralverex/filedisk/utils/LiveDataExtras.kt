/*
 * Adds LiveData observe helpers: observeNotNull asserts each emitted value is non-null;
 * observeNull passes values through unchanged.
 */
package com.ralverex.filedisk.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LiveData<T>.observeNotNull(owner: LifecycleOwner, observer: (T) -> Unit) =
    observe(owner) { observer(it!!) }


fun <T> LiveData<T>.observeNull(owner: LifecycleOwner, observer: (T) -> Unit) = observe(owner) { observer(it) }
