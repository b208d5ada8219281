/*
 * Integer ids for binding variables, matched by name in DataBinderMapperImpl's lookup table.
 */
package com.ralverex.filedisk;

public class BR {
    public static final int _all = 0;

    public static final int toolbarViewModel = 1;

    public static final int viewModel = 2;
}
