package me.goldze.mvvmhabit;

/**
 * Stands in for MVVMHabit's BR, which the data-binding compiler generates. In an app build every
 * BR class holds the same ids, so these are those of the module BR classes.
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int bannerVM = 2;

  public static final int toolBarVM = 3;

  public static final int toolBottomVM = 4;

  public static final int viewModel = 5;
}
