/*
 * Turns this module's four layout resource ids and view tags into binding objects, and turns its
 * variable ids into names. getDataBinder first maps a resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 4. It then checks that the root view's
 * tag is exactly "layout/<layout name>_0" before building the matching binding. getLayoutId maps a
 * tag back to a resource id. collectDependencies lists the mappers of the other modules this one
 * depends on.
 */
package com.evtaro.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaro.main.databinding.MainActMainBindingImpl;
import com.evtaro.main.databinding.MainActSplashBindingImpl;
import com.evtaro.main.databinding.MainFragmentMenuBindingImpl;
import com.evtaro.main.databinding.MainGridMainitemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean "not a layout of this module".
   */
  private static final int LAYOUT_MAINACTMAIN = 1;

  private static final int LAYOUT_MAINACTSPLASH = 2;

  private static final int LAYOUT_MAINFRAGMENTMENU = 3;

  private static final int LAYOUT_MAINGRIDMAINITEM = 4;

  /**
   * There is one entry for each of the four layouts, keyed by resource id, with the local constant
   * as the value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaro.main.R.layout.main_act_main, LAYOUT_MAINACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaro.main.R.layout.main_act_splash, LAYOUT_MAINACTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaro.main.R.layout.main_fragment_menu, LAYOUT_MAINFRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaro.main.R.layout.main_grid_mainitem, LAYOUT_MAINGRIDMAINITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.main_act_splash gives 2, while a layout from any other module gives 0
    // and falls through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag is an error, not a miss, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAINACTMAIN: {
          // Only this exact tag is accepted; a view carrying any other tag for this layout id
          // throws IllegalArgumentException.
          if ("layout/main_act_main_0".equals(tag)) {
            return new MainActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTSPLASH: {
          if ("layout/main_act_splash_0".equals(tag)) {
            return new MainActSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_act_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTMENU: {
          if ("layout/main_fragment_menu_0".equals(tag)) {
            return new MainFragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINGRIDMAINITEM: {
          if ("layout/main_grid_mainitem_0".equals(tag)) {
            return new MainGridMainitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_grid_mainitem is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // There is no case for the four layouts here, so even a known layout whose first view has a
    // tag returns null; only a missing tag on views[0] throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that isn't in the table.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check stops an unknown tag from unboxing a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids outside 0 to 5 give null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evtaro.base.DataBinderMapperImpl());
    result.add(new com.evtaro.umeng.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, this table is only built the first time convertBrIdToString reads
   * it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Names for the variable ids of this module's BR class.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bannerVM");
      sKeys.put(3, "toolBarVM");
      sKeys.put(4, "toolBottomVM");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * The keys are the same tags that getDataBinder checks, and the values are the keys of
   * INTERNAL_LAYOUT_ID_LOOKUP. So getLayoutId(tag) passed back into getDataBinder reaches the same
   * binding.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/main_act_main_0", com.evtaro.main.R.layout.main_act_main);
      sKeys.put("layout/main_act_splash_0", com.evtaro.main.R.layout.main_act_splash);
      sKeys.put("layout/main_fragment_menu_0", com.evtaro.main.R.layout.main_fragment_menu);
      sKeys.put("layout/main_grid_mainitem_0", com.evtaro.main.R.layout.main_grid_mainitem);
    }
  }
}
