package com.ralverex.base;

/**
 * Data-binding variable ids of the base module. They keep the ids the app and the modules give
 * the same names: _all (0) stands for every variable, the two view models get 1 and 2.
 */
public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;
}
