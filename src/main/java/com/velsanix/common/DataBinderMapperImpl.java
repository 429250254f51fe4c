/*
 * Maps this module's layout resource ids to their generated data-binding classes, and maps layout
 * tag strings back to resource ids. A static table turns each resource id into a local index from
 * 1 to 7. getDataBinder uses that index to check the root view's tag against the expected
 * "layout/<name>_0" string and then builds the matching binding. getLayoutId does the reverse
 * through a tag-to-id map held in a nested class. collectDependencies returns the mappers of three
 * other libraries, alongside this one.
 */
package com.velsanix.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsanix.common.databinding.ActivityFragmentContainerBindingImpl;
import com.velsanix.common.databinding.ActivityFragmentContainerNoTitleBindingImpl;
import com.velsanix.common.databinding.ActivityNobarWebViewBindingImpl;
import com.velsanix.common.databinding.ActivityScanBindingImpl;
import com.velsanix.common.databinding.ComFragmentCommonListBindingImpl;
import com.velsanix.common.databinding.FragmentContainerBindingImpl;
import com.velsanix.common.databinding.TopTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYFRAGMENTCONTAINER = 1;

  private static final int LAYOUT_ACTIVITYFRAGMENTCONTAINERNOTITLE = 2;

  private static final int LAYOUT_ACTIVITYNOBARWEBVIEW = 3;

  private static final int LAYOUT_ACTIVITYSCAN = 4;

  private static final int LAYOUT_COMFRAGMENTCOMMONLIST = 5;

  private static final int LAYOUT_FRAGMENTCONTAINER = 6;

  private static final int LAYOUT_TOPTITLE = 7;

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * therefore means the layout is not one of these seven.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container, LAYOUT_ACTIVITYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container_no_title, LAYOUT_ACTIVITYFRAGMENTCONTAINERNOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nobar_web_view, LAYOUT_ACTIVITYNOBARWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.com_fragment_common_list, LAYOUT_COMFRAGMENTCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_container, LAYOUT_FRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_title, LAYOUT_TOPTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // If the layout id is unknown, the lookup gives 0, the tag is never read, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFRAGMENTCONTAINER: {
          // The tag must match exactly. For example, index 7 with the tag "layout/top_title_0"
          // builds a TopTitleBindingImpl, and any other tag throws IllegalArgumentException with
          // the received tag in the message.
          if ("layout/activity_fragment_container_0".equals(tag)) {
            return new ActivityFragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAGMENTCONTAINERNOTITLE: {
          if ("layout/activity_fragment_container_no_title_0".equals(tag)) {
            return new ActivityFragmentContainerNoTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment_container_no_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOBARWEBVIEW: {
          if ("layout/activity_nobar_web_view_0".equals(tag)) {
            return new ActivityNobarWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nobar_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_COMFRAGMENTCOMMONLIST: {
          if ("layout/com_fragment_common_list_0".equals(tag)) {
            return new ComFragmentCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for com_fragment_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTAINER: {
          if ("layout/fragment_container_0".equals(tag)) {
            return new FragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPTITLE: {
          if ("layout/top_title_0".equals(tag)) {
            return new TopTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise only the first view's tag is
    // checked. The switch has no cases, so every non-throwing path returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unregistered tag give 0, the same "not found" value used by the local
    // index table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, mapped to "_all", is registered, so SparseArray.get returns null for every other
    // id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The order of this list is the order in which the three dependency mappers are returned.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lib.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built only when sKeys is first accessed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder accepts, so getLayoutId(tag) and
     * getDataBinder agree on every layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_fragment_container_0", com.velsanix.common.R.layout.activity_fragment_container);
      sKeys.put("layout/activity_fragment_container_no_title_0", com.velsanix.common.R.layout.activity_fragment_container_no_title);
      sKeys.put("layout/activity_nobar_web_view_0", com.velsanix.common.R.layout.activity_nobar_web_view);
      sKeys.put("layout/activity_scan_0", com.velsanix.common.R.layout.activity_scan);
      sKeys.put("layout/com_fragment_common_list_0", com.velsanix.common.R.layout.com_fragment_common_list);
      sKeys.put("layout/fragment_container_0", com.velsanix.common.R.layout.fragment_container);
      sKeys.put("layout/top_title_0", com.velsanix.common.R.layout.top_title);
    }
  }
}
