/*
 * Stand-in for com.chad.library.BR, which the data-binding compiler writes for the
 * BaseRecyclerViewAdapterHelper library when the app is built (it is not in the served AAR). Its
 * ids are the app's, as in the app's BR classes.
 */
package com.chad.library;

public class BR {
    public static final int _all = 0;

    public static final int toolbarViewModel = 1;

    public static final int viewModel = 2;
}
