/*
 * Stand-in for Matisse's com.zhihu.matisse.listener.OnCheckedListener: told when "original size"
 * is switched.
 */
package com.zhihu.matisse.listener;

public interface OnCheckedListener {

    void onCheck(boolean isChecked);
}
