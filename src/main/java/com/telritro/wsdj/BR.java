/*
 * Integer ids of data-binding variables; _all, 0, refreshes every binding.
 */
package com.telritro.wsdj;

public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;
}
