/*
 * Resolves the insurance module's data-binding layouts to their binding classes. getDataBinder
 * turns a layout resource id into a small local id through LAYOUT_ID_MAP, checks the root view's
 * tag and builds the matching binding. getLayoutId does the reverse lookup from tag to layout.
 * convertBrIdToString names binding variable ids. collectDependencies lists the mappers that
 * handle layouts this one does not know.
 */
package com.quavibex.user.insurance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not a
   * layout of this module".
   */
  private static final int LAYOUT_FRAGMENT_INSURANCE_DOOR = 1;
  private static final int LAYOUT_ACTIVITY_AGENT_AUDIT_SUCCEED = 2;
  /**
   * Keyed by R.layout id; the value is one of the local ids above. The array grows past its
   * initial capacity as entries are added.
   */
  private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(1);

  static {
    LAYOUT_ID_MAP.put(R.layout.fragment_insurance_door, LAYOUT_FRAGMENT_INSURANCE_DOOR);
    LAYOUT_ID_MAP.put(R.layout.activity_agent_audit_succeed, LAYOUT_ACTIVITY_AGENT_AUDIT_SUCCEED);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data binding library also asks these mappers, so layouts from the base and shared
    // modules still resolve even though this class returns null for them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kunminx.architecture.DataBinderMapperImpl());
    result.add(new com.quavibex.user.zcommon.DataBinderMapperImpl());
    result.add(new com.quavibex.zbase.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_insurance_door yields 1 and takes the first case. Any other
    // layout yields 0 and falls through to return null.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so it fails with a
      // RuntimeException instead of binding an unverified view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENT_INSURANCE_DOOR: {
          // The root must carry "layout/fragment_insurance_door_0". Any other tag means the view
          // was not inflated from this layout, so an IllegalArgumentException is thrown instead of
          // returning a mismatched binding.
          if("layout/fragment_insurance_door_0".equals(tag)) {
            return new insurancebinding.InsuranceDoorFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_door is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_AGENT_AUDIT_SUCCEED: {
          if("layout/activity_agent_audit_succeed_0".equals(tag)) {
            return new insurancebinding.AgentAuditSucceedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_audit_succeed is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array has no first view to inspect, so null is returned at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    // There is no per-layout branch here. A known layout only gets its first view's tag checked,
    // and the method returns null either way.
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
    if (tag == null) {
      return 0;
    }
    // Both a null tag and an unknown tag give 0, the same "not found" value that LAYOUT_ID_MAP
    // uses.
    Integer tmpVal = TagLayoutMap.TAG_TO_LAYOUT_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as 23 or higher here.
    String tmpVal = ViewIdNames.ID_TO_NAME.get(localId);
    return tmpVal;
  }

  public static class TagLayoutMap {

    /**
     * Holds the reverse of the tag checks in getDataBinder. Each key must match the string
     * compared there for the same layout.
     */
    public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(1);

    static {
      TAG_TO_LAYOUT_ID.put("layout/fragment_insurance_door_0", R.layout.fragment_insurance_door);
      TAG_TO_LAYOUT_ID.put("layout/activity_agent_audit_succeed_0", R.layout.activity_agent_audit_succeed);
    }

    private TagLayoutMap() {}
  }

  public static class ViewIdNames {

    /**
     * The index is the binding variable id. Ids run from 0 to 22 with no gaps, in alphabetical
     * name order, with 0 as "_all"; for example, id 6 gives "doorVm".
     */
    public static final SparseArray<String> ID_TO_NAME = new SparseArray<String>(23);

    static {
      ID_TO_NAME.put(0, "_all");
      ID_TO_NAME.put(1, "backListener");
      ID_TO_NAME.put(2, "bgColor");
      ID_TO_NAME.put(3, "cancelProxy");
      ID_TO_NAME.put(4, "clickProxy");
      ID_TO_NAME.put(5, "detailVm");
      ID_TO_NAME.put(6, "doorVm");
      ID_TO_NAME.put(7, "isShowTipImg");
      ID_TO_NAME.put(8, "loadingName");
      ID_TO_NAME.put(9, "loadingStatus");
      ID_TO_NAME.put(10, "moreListener");
      ID_TO_NAME.put(11, "normalVm");
      ID_TO_NAME.put(12, "preImgVm");
      ID_TO_NAME.put(13, "preNoProgressVideoVm");
      ID_TO_NAME.put(14, "showVm");
      ID_TO_NAME.put(15, "tipString");
      ID_TO_NAME.put(16, "type1Name");
      ID_TO_NAME.put(17, "type2Name");
      ID_TO_NAME.put(18, "uploadFileVm");
      ID_TO_NAME.put(19, "viewModel");
      ID_TO_NAME.put(20, "webChromeClient");
      ID_TO_NAME.put(21, "webClient");
      ID_TO_NAME.put(22, "webOcrViewModel");
    }

    private ViewIdNames() {}
  }
}
