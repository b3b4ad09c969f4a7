/*
 * Maps this module's layouts to their binding classes for the data binding runtime. A layout
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local constant from 1
 * to 11. getDataBinder then checks the root view's tag against the expected 'layout/<name>_0'
 * string before constructing the matching binding. getLayoutId goes the other way, from a tag
 * string to a resource id, and convertBrIdToString gives names for binding variable ids.
 * collectDependencies lists the mappers of the modules this one builds on, which the runtime also
 * consults.
 */
package com.evtaro.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaro.user.databinding.UserActAboutBindingImpl;
import com.evtaro.user.databinding.UserActLoginBindingImpl;
import com.evtaro.user.databinding.UserActSettingBindingImpl;
import com.evtaro.user.databinding.UserActVaPayBindingImpl;
import com.evtaro.user.databinding.UserActVersionInfoBindingImpl;
import com.evtaro.user.databinding.UserActVipPayBindingImpl;
import com.evtaro.user.databinding.UserFragMeBindingImpl;
import com.evtaro.user.databinding.UserItemMeBindingImpl;
import com.evtaro.user.databinding.UserItemVaPriceBindingImpl;
import com.evtaro.user.databinding.UserItemVipPayBindingImpl;
import com.evtaro.user.databinding.UserItemVipPriceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_USERACTABOUT = 1;

  private static final int LAYOUT_USERACTLOGIN = 2;

  private static final int LAYOUT_USERACTSETTING = 3;

  private static final int LAYOUT_USERACTVAPAY = 4;

  private static final int LAYOUT_USERACTVERSIONINFO = 5;

  private static final int LAYOUT_USERACTVIPPAY = 6;

  private static final int LAYOUT_USERFRAGME = 7;

  private static final int LAYOUT_USERITEMME = 8;

  private static final int LAYOUT_USERITEMVAPRICE = 9;

  private static final int LAYOUT_USERITEMVIPPAY = 10;

  private static final int LAYOUT_USERITEMVIPPRICE = 11;

  /**
   * A capacity of 11 matches the eleven layouts registered in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_about, LAYOUT_USERACTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_login, LAYOUT_USERACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_setting, LAYOUT_USERACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_va_pay, LAYOUT_USERACTVAPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_version_info, LAYOUT_USERACTVERSIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_vip_pay, LAYOUT_USERACTVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_frag_me, LAYOUT_USERFRAGME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_me, LAYOUT_USERITEMME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_va_price, LAYOUT_USERITEMVAPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_vip_pay, LAYOUT_USERITEMVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_vip_price, LAYOUT_USERITEMVIPPRICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the inflated layout file variant. Each case accepts only the
      // '_0' variant.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_USERACTABOUT: {
          if ("layout/user_act_about_0".equals(tag)) {
            return new UserActAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_about is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTLOGIN: {
          if ("layout/user_act_login_0".equals(tag)) {
            return new UserActLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTSETTING: {
          if ("layout/user_act_setting_0".equals(tag)) {
            return new UserActSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTVAPAY: {
          if ("layout/user_act_va_pay_0".equals(tag)) {
            return new UserActVaPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_va_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTVERSIONINFO: {
          if ("layout/user_act_version_info_0".equals(tag)) {
            return new UserActVersionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_version_info is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTVIPPAY: {
          if ("layout/user_act_vip_pay_0".equals(tag)) {
            return new UserActVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGME: {
          if ("layout/user_frag_me_0".equals(tag)) {
            return new UserFragMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_frag_me is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMME: {
          if ("layout/user_item_me_0".equals(tag)) {
            return new UserItemMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_me is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMVAPRICE: {
          if ("layout/user_item_va_price_0".equals(tag)) {
            return new UserItemVaPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_va_price is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMVIPPAY: {
          if ("layout/user_item_vip_pay_0".equals(tag)) {
            return new UserItemVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMVIPPRICE: {
          if ("layout/user_item_vip_price_0".equals(tag)) {
            return new UserItemVipPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_vip_price is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, 'layout/user_act_about_0' gives R.layout.user_act_about, while an unknown
    // string gets null from the map and so returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 5 return null, because SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evtaro.base.DataBinderMapperImpl());
    result.add(new com.evtaro.umeng.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when convertBrIdToString first touches it.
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
   * The reverse direction of INTERNAL_LAYOUT_ID_LOOKUP's keys, mapping tag strings to layout
   * resource ids. It is loaded on the first call to getLayoutId that passes a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/user_act_about_0", com.evtaro.user.R.layout.user_act_about);
      sKeys.put("layout/user_act_login_0", com.evtaro.user.R.layout.user_act_login);
      sKeys.put("layout/user_act_setting_0", com.evtaro.user.R.layout.user_act_setting);
      sKeys.put("layout/user_act_va_pay_0", com.evtaro.user.R.layout.user_act_va_pay);
      sKeys.put("layout/user_act_version_info_0", com.evtaro.user.R.layout.user_act_version_info);
      sKeys.put("layout/user_act_vip_pay_0", com.evtaro.user.R.layout.user_act_vip_pay);
      sKeys.put("layout/user_frag_me_0", com.evtaro.user.R.layout.user_frag_me);
      sKeys.put("layout/user_item_me_0", com.evtaro.user.R.layout.user_item_me);
      sKeys.put("layout/user_item_va_price_0", com.evtaro.user.R.layout.user_item_va_price);
      sKeys.put("layout/user_item_vip_pay_0", com.evtaro.user.R.layout.user_item_vip_pay);
      sKeys.put("layout/user_item_vip_price_0", com.evtaro.user.R.layout.user_item_vip_price);
    }
  }
}
