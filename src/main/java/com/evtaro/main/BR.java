/*
 * Integer ids for the bindable variables that this module's layout bindings accept; 0 is `_all`.
 */
package com.evtaro.main;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int bannerVM = 2;

  public static final int toolBarVM = 3;

  public static final int toolBottomVM = 4;

  public static final int viewModel = 5;
}
