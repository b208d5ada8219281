/*
 * Stand-in for Matisse's com.zhihu.matisse.internal.entity.IncapableCause: why a filter refuses an
 * item, shown to the user.
 */
package com.zhihu.matisse.internal.entity;

public class IncapableCause {

    public static final int TOAST = 0x00;
    public static final int DIALOG = 0x01;
    public static final int NONE = 0x02;

    public final int form;
    public final String title;
    public final String message;

    public IncapableCause(String message) {
        this(TOAST, null, message);
    }

    public IncapableCause(int form, String message) {
        this(form, null, message);
    }

    public IncapableCause(int form, String title, String message) {
        this.form = form;
        this.title = title;
        this.message = message;
    }
}
