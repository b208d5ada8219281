package com.ralverex.base.viewadapter.command;

/**
 * A command with no parameter, bound from a layout.
 */
public interface BindingAction {
    void call();
}
