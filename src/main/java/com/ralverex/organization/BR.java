/*
 * Fixed integer ids for data-binding variables, with _all as 0.
 */
package com.ralverex.organization;

/**
 * 生成的数据绑定相关对象
 */
public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;
}
