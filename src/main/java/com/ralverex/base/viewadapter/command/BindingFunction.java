package com.ralverex.base.viewadapter.command;

/**
 * Answers whether a command may run.
 */
public interface BindingFunction<T> {
    T call();
}
