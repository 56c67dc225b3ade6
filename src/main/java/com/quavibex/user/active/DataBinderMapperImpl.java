/*
 * Maps this module's five layouts to their binding classes, and holds lookup tables for binding
 * variable names and for view tags. A caller passes a root view and a layout resource id to
 * getDataBinder. INTERNAL_LAYOUT_ID_LOOKUP turns that id into a small local number, which selects
 * a switch branch. The view's tag must then equal that layout's "layout/<name>_0" string.
 * getLayoutId works the other way, turning such a tag back into the resource id, and
 * collectDependencies returns four other modules' mappers for the caller to consult as well.
 */
package com.quavibex.user.active;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.active.databinding.ActivityActiveBindingImpl;
import app.active.databinding.ActivityDrawGiftBindingImpl;
import app.active.databinding.ActivityOilDetailBindingImpl;
import app.active.databinding.ItemOilDetailBindingImpl;
import app.active.databinding.ItemOilDetailTimeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYACTIVE = 1;

  private static final int LAYOUT_ACTIVITYDRAWGIFT = 2;

  private static final int LAYOUT_ACTIVITYOILDETAIL = 3;

  private static final int LAYOUT_ITEMOILDETAILNORMAL = 4;

  private static final int LAYOUT_ITEMOILDETAILTIME = 5;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 5
   * matches the five entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active, LAYOUT_ACTIVITYACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_gift, LAYOUT_ACTIVITYDRAWGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oil_detail, LAYOUT_ACTIVITYOILDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_oil_detail_normal_layout, LAYOUT_ITEMOILDETAILNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_oil_detail_time_layout, LAYOUT_ITEMOILDETAILTIME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, skips the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout with a null tag throws here, before any branch compares strings.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each branch accepts exactly one tag string. For example, R.layout.activity_oil_detail maps
      // to 3, and only the tag "layout/activity_oil_detail_0" builds ActivityOilDetailBindingImpl;
      // any other tag throws IllegalArgumentException naming the layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIVE: {
          if("layout/activity_active_0".equals(tag)) {
            return new ActivityActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWGIFT: {
          if("layout/activity_draw_gift_0".equals(tag)) {
            return new ActivityDrawGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOILDETAIL: {
          if("layout/activity_oil_detail_0".equals(tag)) {
            return new ActivityOilDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oil_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOILDETAILNORMAL: {
          // The tag for item_oil_detail_normal_layout is bound by ItemOilDetailBindingImpl.
          if("layout/item_oil_detail_normal_layout_0".equals(tag)) {
            return new ItemOilDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_oil_detail_normal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOILDETAILTIME: {
          if("layout/item_oil_detail_time_layout_0".equals(tag)) {
            return new ItemOilDetailTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_oil_detail_time_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null without consulting the table, which also keeps views[0]
    // in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. A missing tag throws, and every other path through
    // this method returns null.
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
    // A null tag returns 0, the same result as an unrecognised tag, so 0 is the single "no layout"
    // answer.
    if (tag == null) {
      return 0;
    }
    // The null check before unboxing keeps an unknown tag from causing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 30 return null, since SparseArray.get gives null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list sized for the four mappers, kept in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kunminx.architecture.DataBinderMapperImpl());
    result.add(new com.quavibex.user.zcommon.DataBinderMapperImpl());
    result.add(new com.quavibex.zbase.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds 31 entries with contiguous ids from 0 ("_all") to 30.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activeVm");
      sKeys.put(2, "adapter");
      sKeys.put(3, "address");
      sKeys.put(4, "backListener");
      sKeys.put(5, "bgColor");
      sKeys.put(6, "cancelProxy");
      sKeys.put(7, "clickProxy");
      sKeys.put(8, "detailVm");
      sKeys.put(9, "isShowTipImg");
      sKeys.put(10, "layoutManager");
      sKeys.put(11, "loadingName");
      sKeys.put(12, "loadingStatus");
      sKeys.put(13, "moreListener");
      sKeys.put(14, "normalVm");
      sKeys.put(15, "preImgVm");
      sKeys.put(16, "preNoProgressVideoVm");
      sKeys.put(17, "receiverName");
      sKeys.put(18, "receiverTelephone");
      sKeys.put(19, "refreshListener");
      sKeys.put(20, "showVm");
      sKeys.put(21, "status");
      sKeys.put(22, "tipString");
      sKeys.put(23, "type1Name");
      sKeys.put(24, "type2Name");
      sKeys.put(25, "uploadFileVm");
      sKeys.put(26, "viewModel");
      sKeys.put(27, "webChromeClient");
      sKeys.put(28, "webClient");
      sKeys.put(29, "webOcrViewModel");
      sKeys.put(30, "zoneNamePath");
    }

    /**
     * The private constructor means the class is only used through its static table.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are exactly the tags that getDataBinder accepts, so for each of the five layouts
     * getLayoutId(tag) returns the id that getDataBinder maps back to the same binding.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_active_0", com.quavibex.user.active.R.layout.activity_active);
      sKeys.put("layout/activity_draw_gift_0", com.quavibex.user.active.R.layout.activity_draw_gift);
      sKeys.put("layout/activity_oil_detail_0", com.quavibex.user.active.R.layout.activity_oil_detail);
      sKeys.put("layout/item_oil_detail_normal_layout_0", com.quavibex.user.active.R.layout.item_oil_detail_normal_layout);
      sKeys.put("layout/item_oil_detail_time_layout_0", com.quavibex.user.active.R.layout.item_oil_detail_time_layout);
    }

    private InnerLayoutIdLookup() {}
  }
}
