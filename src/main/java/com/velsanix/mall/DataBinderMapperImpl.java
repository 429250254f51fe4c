/*
 * Resolves views of the mall module's three bound layouts to their binding classes. A layout id is
 * first mapped to a local constant, the root view's tag is then checked against the one expected
 * tag for that layout, and only then is the binding created. getLayoutId goes the other way, from
 * tag to layout id, and convertBrIdToString names variable ids, of which only 0 exists. Adding a
 * bound layout needs a constant, an entry in both lookup tables and a switch case, all kept in
 * step.
 */
package com.velsanix.mall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsanix.mall.databinding.MallActivityOrderAddressModifyBindingImpl;
import com.velsanix.mall.databinding.MallActivityOrderListBindingImpl;
import com.velsanix.mall.databinding.MallDialogGoodsPayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their generated binding classes. Layouts it returns
 * null for can be resolved by the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_MALLACTIVITYORDERADDRESSMODIFY = 1;

  private static final int LAYOUT_MALLACTIVITYORDERLIST = 2;

  private static final int LAYOUT_MALLDIALOGGOODSPAY = 3;

  /**
   * Translates R.layout ids into the local constants 1..3 used by the switch. SparseIntArray.get
   * returns 0 for an unknown id, which is why no constant is 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    // Keys are this module's R.layout values; each value selects one case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsanix.mall.R.layout.mall_activity_order_address_modify, LAYOUT_MALLACTIVITYORDERADDRESSMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsanix.mall.R.layout.mall_activity_order_list, LAYOUT_MALLACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsanix.mall.R.layout.mall_dialog_goods_pay, LAYOUT_MALLDIALOGGOODSPAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id of another module yields 0, so the branch is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout a missing tag is an error, not a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MALLACTIVITYORDERADDRESSMODIFY: {
          // Only this exact tag is accepted; any other tag on this layout, for example one ending
          // in _1, throws instead of returning null.
          if ("layout/mall_activity_order_address_modify_0".equals(tag)) {
            return new MallActivityOrderAddressModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_activity_order_address_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLACTIVITYORDERLIST: {
          if ("layout/mall_activity_order_list_0".equals(tag)) {
            return new MallActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLDIALOGGOODSPAY: {
          if ("layout/mall_dialog_goods_pay_0".equals(tag)) {
            return new MallDialogGoodsPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_dialog_goods_pay is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout with a tag returns null from this overload; only
      // the tag check can throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the not-found answer, the same as for an unknown tag below.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/mall_dialog_goods_pay_0" gives R.layout.mall_dialog_goods_pay; a tag of any
    // other module gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id but 0 is absent, so SparseArray.get returns null for it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 fits the four mappers added; each call builds a new list with new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lib.mvvm.DataBinderMapperImpl());
    result.add(new com.velsanix.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder classes are initialized on first use, so each table is filled only when its lookup is
   * first needed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Matches BR._all, the only id this module defines.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // These keys are the very strings getDataBinder compares tags with; both must change
      // together or a tag found here would be rejected there.
      sKeys.put("layout/mall_activity_order_address_modify_0", com.velsanix.mall.R.layout.mall_activity_order_address_modify);
      sKeys.put("layout/mall_activity_order_list_0", com.velsanix.mall.R.layout.mall_activity_order_list);
      sKeys.put("layout/mall_dialog_goods_pay_0", com.velsanix.mall.R.layout.mall_dialog_goods_pay);
    }
  }
}
