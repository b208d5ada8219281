package com.ralverex.base.viewadapter.command;

/**
 * A command that takes one parameter, bound from a layout.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
