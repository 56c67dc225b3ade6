/*
 * Resolves the machine module's twelve data-binding layouts to their binding classes.
 * getDataBinder maps a layout resource id to a local id from 1 to 12 through LAYOUT_ID_MAP. It
 * then requires the root view's tag to equal "layout/<name>_0" before constructing the binding.
 * getLayoutId reverses the tag lookup, and convertBrIdToString turns a binding variable id into
 * its name through ViewIdNames. Layouts from other modules are left to the four mappers that
 * collectDependencies returns.
 */
package com.quavibex.user.machine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding5.ActivityAddCarBindingImpl;
import app.binding5.BrandTreeExpandedBinding;
import app.binding5.CarPortBinding;
import app.binding5.ChoseBrandBindingImpl;
import app.binding5.ChoseTypeTaggedItemBinding;
import app.binding5.SolraNorListBinding;
import app.binding5.ItemMachineClassesBindingImpl;
import app.binding5.ItemMachineTagBindingImpl;
import app.binding5.ItemMachineTagRankBindingImpl;
import app.binding5.ItemParkCarBindingImpl;
import app.binding5.MachineRankBindingImpl;
import app.binding5.TitleBarRecyclerBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local ids run from 1 to 12 with no gaps. None is 0, because SparseIntArray.get returns 0
   * for a key that was never put, and getDataBinder reads 0 as "not this module".
   */
  private static final int LAYOUT_ACTIVITYADDCAR = 1;

  private static final int LAYOUT_ACTIVITYPARK = 2;

  private static final int LAYOUT_FRAGMENTCHOSEBRAND = 3;

  private static final int LAYOUT_FRAGMENTCHOSECARTYPE = 4;

  private static final int LAYOUT_FRAGMENTHOTMACHINE = 5;

  private static final int LAYOUT_ITEMBRANDTREELAYOUT = 6;

  private static final int LAYOUT_ITEMCHOSETYPELAYOUT = 7;

  private static final int LAYOUT_ITEMMACHINECLASSESLAYOUT = 8;

  private static final int LAYOUT_ITEMMACHINETAGLAYOUT = 9;

  private static final int LAYOUT_ITEMMACHINETAGRANKLAYOUT = 10;

  private static final int LAYOUT_ITEMPARKCARLAYOUT = 11;

  private static final int LAYOUT_VIEWRANKMACHINE = 12;

  /**
   * Maps R.layout ids to the local ids above. Any layout added here also needs a case in
   * getDataBinder and an entry in TagLayoutMap.
   */
  private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(12);

  static {
    LAYOUT_ID_MAP.put(R.layout.activity_add_car, LAYOUT_ACTIVITYADDCAR);
    LAYOUT_ID_MAP.put(R.layout.activity_park, LAYOUT_ACTIVITYPARK);
    LAYOUT_ID_MAP.put(R.layout.fragment_chose_brand, LAYOUT_FRAGMENTCHOSEBRAND);
    LAYOUT_ID_MAP.put(R.layout.fragment_chose_car_type, LAYOUT_FRAGMENTCHOSECARTYPE);
    LAYOUT_ID_MAP.put(R.layout.fragment_hot_machine, LAYOUT_FRAGMENTHOTMACHINE);
    LAYOUT_ID_MAP.put(R.layout.item_brand_tree_layout, LAYOUT_ITEMBRANDTREELAYOUT);
    LAYOUT_ID_MAP.put(R.layout.item_chose_type_layout, LAYOUT_ITEMCHOSETYPELAYOUT);
    LAYOUT_ID_MAP.put(R.layout.item_machine_classes_layout, LAYOUT_ITEMMACHINECLASSESLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.item_machine_tag_layout, LAYOUT_ITEMMACHINETAGLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.item_machine_tag_rank_layout, LAYOUT_ITEMMACHINETAGRANKLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.item_park_car_layout, LAYOUT_ITEMPARKCARLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.view_rank_machine, LAYOUT_VIEWRANKMACHINE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data binding library queries each of these mappers too. That lets a layout from the
    // base, architecture or shared modules bind even though this class returns null for it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kunminx.architecture.DataBinderMapperImpl());
    result.add(new com.quavibex.user.zcommon.DataBinderMapperImpl());
    result.add(new com.quavibex.zbase.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_park_car_layout gives 11 and reaches the ItemParkCarBindingImpl
    // case; an unregistered layout gives 0 and returns null.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout without a root tag cannot be checked against its expected tag, so it
      // is rejected with a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDCAR: {
          // Each case builds a binding only when the tag names its own layout. A mismatch raises
          // IllegalArgumentException with the tag that was received, rather than binding the view
          // with the wrong class.
          if("layout/activity_add_car_0".equals(tag)) {
            return new ActivityAddCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARK: {
          if("layout/activity_park_0".equals(tag)) {
            // activity_park is bound with CarPortBinding. Several binding classes in this switch
            // have names unlike their layouts, so look up the class here rather than deriving it
            // from the layout name.
            return new CarPortBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_park is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOSEBRAND: {
          if("layout/fragment_chose_brand_0".equals(tag)) {
            return new ChoseBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chose_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOSECARTYPE: {
          if("layout/fragment_chose_car_type_0".equals(tag)) {
            // fragment_chose_car_type is bound with TitleBarRecyclerBinding.
            return new TitleBarRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chose_car_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTMACHINE: {
          if("layout/fragment_hot_machine_0".equals(tag)) {
            // fragment_hot_machine is bound with SolraNorListBinding.
            return new SolraNorListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_machine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDTREELAYOUT: {
          if("layout/item_brand_tree_layout_0".equals(tag)) {
            // item_brand_tree_layout is bound with BrandTreeExpandedBinding, and
            // item_chose_type_layout just below with ChoseTypeTaggedItemBinding.
            return new BrandTreeExpandedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_tree_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOSETYPELAYOUT: {
          if("layout/item_chose_type_layout_0".equals(tag)) {
            return new ChoseTypeTaggedItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chose_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMACHINECLASSESLAYOUT: {
          if("layout/item_machine_classes_layout_0".equals(tag)) {
            return new ItemMachineClassesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_machine_classes_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMACHINETAGLAYOUT: {
          if("layout/item_machine_tag_layout_0".equals(tag)) {
            return new ItemMachineTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_machine_tag_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMACHINETAGRANKLAYOUT: {
          if("layout/item_machine_tag_rank_layout_0".equals(tag)) {
            return new ItemMachineTagRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_machine_tag_rank_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARKCARLAYOUT: {
          if("layout/item_park_car_layout_0".equals(tag)) {
            return new ItemParkCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_park_car_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRANKMACHINE: {
          if("layout/view_rank_machine_0".equals(tag)) {
            // view_rank_machine is bound with MachineRankBindingImpl.
            return new MachineRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rank_machine is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before LAYOUT_ID_MAP is consulted, which also guards the
    // views[0] access below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    // There is no layout-specific branch for arrays of views. A registered layout only has its
    // first view's tag checked for null, and every path ends in null.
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
    // A null tag returns 0 before the HashMap lookup. An unknown tag also gives 0, because the
    // lookup returns null and that null is turned into 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLayoutMap.TAG_TO_LAYOUT_ID.get(tag);
    // For example, "layout/view_rank_machine_0" yields R.layout.view_rank_machine, while
    // "layout/view_rank_machine_1" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This returns null for any id without an entry, such as a negative id or any id from 52
    // upward.
    String tmpVal = ViewIdNames.ID_TO_NAME.get(localId);
    return tmpVal;
  }

  public static class TagLayoutMap {

    /**
     * Each key must equal the tag that getDataBinder compares for the same layout, or the two
     * lookups stop agreeing.
     */
    public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(12);

    static {
      TAG_TO_LAYOUT_ID.put("layout/activity_add_car_0", R.layout.activity_add_car);
      TAG_TO_LAYOUT_ID.put("layout/activity_park_0", R.layout.activity_park);
      TAG_TO_LAYOUT_ID.put("layout/fragment_chose_brand_0", R.layout.fragment_chose_brand);
      TAG_TO_LAYOUT_ID.put("layout/fragment_chose_car_type_0", R.layout.fragment_chose_car_type);
      TAG_TO_LAYOUT_ID.put("layout/fragment_hot_machine_0", R.layout.fragment_hot_machine);
      TAG_TO_LAYOUT_ID.put("layout/item_brand_tree_layout_0", R.layout.item_brand_tree_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_chose_type_layout_0", R.layout.item_chose_type_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_machine_classes_layout_0", R.layout.item_machine_classes_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_machine_tag_layout_0", R.layout.item_machine_tag_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_machine_tag_rank_layout_0", R.layout.item_machine_tag_rank_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_park_car_layout_0", R.layout.item_park_car_layout);
      TAG_TO_LAYOUT_ID.put("layout/view_rank_machine_0", R.layout.view_rank_machine);
    }

    private TagLayoutMap() {}
  }

  public static class ViewIdNames {

    /**
     * The index is the binding variable id. There are 52 names with ids 0 to 51 and no gaps,
     * ordered alphabetically with "_all" at 0. For example, 6 gives "carPortVm" and 37 gives
     * "rankData".
     */
    public static final SparseArray<String> ID_TO_NAME = new SparseArray<String>(52);

    static {
      ID_TO_NAME.put(0, "_all");
      ID_TO_NAME.put(1, "adapter");
      ID_TO_NAME.put(2, "addCarVm");
      ID_TO_NAME.put(3, "backListener");
      ID_TO_NAME.put(4, "bgColor");
      ID_TO_NAME.put(5, "cancelProxy");
      ID_TO_NAME.put(6, "carPortVm");
      ID_TO_NAME.put(7, "choseBrandVm");
      ID_TO_NAME.put(8, "choseTypeVm");
      ID_TO_NAME.put(9, "clickListener");
      ID_TO_NAME.put(10, "clickProxy");
      ID_TO_NAME.put(11, "dataBean");
      ID_TO_NAME.put(12, "decoration");
      ID_TO_NAME.put(13, "detailVm");
      ID_TO_NAME.put(14, "hotVm");
      ID_TO_NAME.put(15, "imagePath");
      ID_TO_NAME.put(16, "isChecked");
      ID_TO_NAME.put(17, "isShowTipImg");
      ID_TO_NAME.put(18, "layoutManager");
      ID_TO_NAME.put(19, "layoutManager1");
      ID_TO_NAME.put(20, "layoutManager2");
      ID_TO_NAME.put(21, "layoutManager3");
      ID_TO_NAME.put(22, "listener");
      ID_TO_NAME.put(23, "loadingName");
      ID_TO_NAME.put(24, "loadingStatus");
      ID_TO_NAME.put(25, "machineClass");
      ID_TO_NAME.put(26, "machineModel");
      ID_TO_NAME.put(27, "moreListener");
      ID_TO_NAME.put(28, "name");
      ID_TO_NAME.put(29, "nameTv");
      ID_TO_NAME.put(30, "normalVm");
      ID_TO_NAME.put(31, "pos");
      ID_TO_NAME.put(32, "preImgVm");
      ID_TO_NAME.put(33, "preNoProgressVideoVm");
      ID_TO_NAME.put(34, "product1");
      ID_TO_NAME.put(35, "product2");
      ID_TO_NAME.put(36, "product3");
      ID_TO_NAME.put(37, "rankData");
      ID_TO_NAME.put(38, "showVm");
      ID_TO_NAME.put(39, "tag");
      ID_TO_NAME.put(40, "tagAdapter1");
      ID_TO_NAME.put(41, "tagAdapter2");
      ID_TO_NAME.put(42, "tagAdapter3");
      ID_TO_NAME.put(43, "tagName");
      ID_TO_NAME.put(44, "tipString");
      ID_TO_NAME.put(45, "type1Name");
      ID_TO_NAME.put(46, "type2Name");
      ID_TO_NAME.put(47, "uploadFileVm");
      ID_TO_NAME.put(48, "viewModel");
      ID_TO_NAME.put(49, "webChromeClient");
      ID_TO_NAME.put(50, "webClient");
      ID_TO_NAME.put(51, "webOcrViewModel");
    }

    private ViewIdNames() {}
  }
}
