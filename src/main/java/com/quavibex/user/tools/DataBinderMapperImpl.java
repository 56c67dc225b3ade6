/*
 * Tells the data binding runtime which binding class to build for each of this module's layouts. A
 * layout resource id goes through LAYOUT_ID_MAP to a local index from 1 to 16. getDataBinder then
 * switches on that index, checks the root view's tag and constructs the binding. TagLayoutMap maps
 * a tag back to its resource id, ViewIdNames turns binding variable ids into names, and
 * collectDependencies hands the runtime four further mappers. The tables and the switch must stay
 * in step: a new layout needs an index, a put in both maps and a case.
 */
package com.quavibex.user.tools;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.DialogAmapLayerStyleBindingImpl;
import app.databinding.RecyclerPageBinding;
import app.databinding.SubsidyItemBinding;
import app.databinding.AddressDiffBinding;
import app.databinding.ProductSubsidyBindingImpl;
import app.databinding.SubsidyActivityBinding;
import app.databinding.SubsidyAddressBindingImpl;
import app.databinding.SubsidyProductItemBindingImpl;
import app.databinding.YearChangeSubsidyBindingImpl;
import app.databinding.AreaListBinding2;
import app.databinding.CalcAreaBinding;
import app.databinding.MapboxAreaDetailBindingImpl;
import app.databinding.DialogVideoCourseBindingImpl;
import app.databinding.PointMapboxAreaBindingImpl;
import app.databinding.MapAreaBindingImpl;
import app.databinding.MyAreaItemBindingImpl;

/**
 * Maps the layouts of this module to binding classes. Layouts that are not listed here come
 * back as null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run 1 to 16 without gaps. 0 is left free because SparseIntArray.get returns 0
   * for a key it does not hold, which getDataBinder reads as "not this module's layout". Index 1,
   * activity_draw_coupon, is built as RecyclerPageBinding.
   */
  private static final int LAYOUT_ACTIVITYDRAWCOUPON = 1;

  /**
   * Index 2: dialog_amap_layer_style_layout is built as DialogAmapLayerStyleBindingImpl.
   */
  private static final int LAYOUT_DIALOGAMAPLAYERSTYLELAYOUT = 2;

  /**
   * Index 3: item_subsidy_data_layout is built as SubsidyItemBinding.
   */
  private static final int LAYOUT_ITEMSUBSIDYDATALAYOUT = 3;

  /**
   * Index 4: activity_product_subsidy is built as ProductSubsidyBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTSUBSIDY = 4;

  /**
   * Index 5: activity_subsidy is built as SubsidyActivityBinding.
   */
  private static final int LAYOUT_ACTIVITYSUBSIDY = 5;

  /**
   * Index 6: activity_subsidy_address is built as SubsidyAddressBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYSUBSIDYADDRESS = 6;

  /**
   * Index 7: activity_year_change_subsidy is built as YearChangeSubsidyBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYYEARCHANGESUBSIDY = 7;

  /**
   * Index 8: item_product_subsidy_layout is built as SubsidyProductItemBindingImpl.
   */
  private static final int LAYOUT_ITEMPRODUCTSUBSIDYLAYOUT = 8;

  /**
   * Index 9: item_zone_compare_layout is built as AddressDiffBinding.
   */
  private static final int LAYOUT_ITEMZONECOMPARELAYOUT = 9;

  /**
   * Index 10: activity_area_list is built as AreaListBinding2.
   */
  private static final int LAYOUT_ACTIVITYAREALIST = 10;

  /**
   * Index 11: activity_calc_container is built as CalcAreaBinding.
   */
  private static final int LAYOUT_ACTIVITYCALCCONTAINER = 11;

  /**
   * Index 12: activity_mapbox_area_detail is built as MapboxAreaDetailBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAPBOXAREADETAIL = 12;

  /**
   * Index 13: dialog_video_course_layout is built as DialogVideoCourseBindingImpl.
   */
  private static final int LAYOUT_DIALOGVIDEOCOURSELAYOUT = 13;

  /**
   * Index 14: fragment_around_mapbox_area is built as PointMapboxAreaBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTAROUNDMAPBOXAREA = 14;

  /**
   * Index 15: fragment_point_mapbox_area is built as MapAreaBindingImpl, so the binding names for
   * 14 and 15 do not follow their layout names.
   */
  private static final int LAYOUT_FRAGMENTPOINTMAPBOXAREA = 15;

  /**
   * Index 16 is the highest; a seventeenth layout would take 17 and need the map's capacity raised
   * to match.
   */
  private static final int LAYOUT_ITEMCALCMYAREALAYOUT = 16;

  /**
   * Sized for the sixteen layouts. Keys are R.layout ids and values are the indices above.
   */
  private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(16);

  static {
    // Runs once when the class loads, before any lookup. There is one put per index, so the map
    // holds exactly 16 entries.
    LAYOUT_ID_MAP.put(R.layout.activity_draw_coupon, LAYOUT_ACTIVITYDRAWCOUPON);
    LAYOUT_ID_MAP.put(R.layout.dialog_amap_layer_style_layout, LAYOUT_DIALOGAMAPLAYERSTYLELAYOUT);
    LAYOUT_ID_MAP.put(R.layout.item_subsidy_data_layout, LAYOUT_ITEMSUBSIDYDATALAYOUT);
    LAYOUT_ID_MAP.put(R.layout.activity_product_subsidy, LAYOUT_ACTIVITYPRODUCTSUBSIDY);
    LAYOUT_ID_MAP.put(R.layout.activity_subsidy, LAYOUT_ACTIVITYSUBSIDY);
    LAYOUT_ID_MAP.put(R.layout.activity_subsidy_address, LAYOUT_ACTIVITYSUBSIDYADDRESS);
    LAYOUT_ID_MAP.put(R.layout.activity_year_change_subsidy, LAYOUT_ACTIVITYYEARCHANGESUBSIDY);
    LAYOUT_ID_MAP.put(R.layout.item_product_subsidy_layout, LAYOUT_ITEMPRODUCTSUBSIDYLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.item_zone_compare_layout, LAYOUT_ITEMZONECOMPARELAYOUT);
    LAYOUT_ID_MAP.put(R.layout.activity_area_list, LAYOUT_ACTIVITYAREALIST);
    LAYOUT_ID_MAP.put(R.layout.activity_calc_container, LAYOUT_ACTIVITYCALCCONTAINER);
    LAYOUT_ID_MAP.put(R.layout.activity_mapbox_area_detail, LAYOUT_ACTIVITYMAPBOXAREADETAIL);
    LAYOUT_ID_MAP.put(R.layout.dialog_video_course_layout, LAYOUT_DIALOGVIDEOCOURSELAYOUT);
    LAYOUT_ID_MAP.put(R.layout.fragment_around_mapbox_area, LAYOUT_FRAGMENTAROUNDMAPBOXAREA);
    LAYOUT_ID_MAP.put(R.layout.fragment_point_mapbox_area, LAYOUT_FRAGMENTPOINTMAPBOXAREA);
    // If a layout id were put twice, the later index would win; each id here appears once.
    LAYOUT_ID_MAP.put(R.layout.item_calc_my_area_layout, LAYOUT_ITEMCALCMYAREALAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns a fresh list of four fresh mappers, and the capacity matches the four
    // adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // These cover the androidx base adapters, the com.kunminx.architecture package and two project
    // packages. Layouts and variable ids owned there are resolved by those mappers rather than by
    // this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kunminx.architecture.DataBinderMapperImpl());
    result.add(new com.quavibex.user.zcommon.DataBinderMapperImpl());
    result.add(new com.quavibex.zbase.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // R.layout.activity_subsidy gives 5. A layout from another module is absent, gives 0, and
    // skips straight to return null.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    // Every mapped index is positive, so this test alone separates this module's layouts from all
    // others.
    if(localizedLayoutId > 0) {
      // The tag on the root view tells which variant of the layout was inflated; each case below
      // accepts only its own "_0" tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding, so this throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding on the exact tag or throws IllegalArgumentException
      // naming the layout and the tag it got. For example, index 5 with the tag
      // "layout/activity_subsidy_1" throws.
      switch(localizedLayoutId) {
        // Here the binding class name does not follow the layout name, so searching by layout name
        // will not find RecyclerPageBinding.
        case  LAYOUT_ACTIVITYDRAWCOUPON: {
          if("layout/activity_draw_coupon_0".equals(tag)) {
            // Every return builds a new binding over the given view; no instance is cached or
            // reused.
            return new RecyclerPageBinding(component, view);
          }
          // The message carries the received tag, so a root inflated from a different layout shows
          // its own tag in the stack trace.
          throw new IllegalArgumentException("The tag for activity_draw_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAMAPLAYERSTYLELAYOUT: {
          if("layout/dialog_amap_layer_style_layout_0".equals(tag)) {
            return new DialogAmapLayerStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_amap_layer_style_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSIDYDATALAYOUT: {
          if("layout/item_subsidy_data_layout_0".equals(tag)) {
            return new SubsidyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subsidy_data_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTSUBSIDY: {
          if("layout/activity_product_subsidy_0".equals(tag)) {
            return new ProductSubsidyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_subsidy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSIDY: {
          if("layout/activity_subsidy_0".equals(tag)) {
            return new SubsidyActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subsidy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSIDYADDRESS: {
          if("layout/activity_subsidy_address_0".equals(tag)) {
            return new SubsidyAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subsidy_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYEARCHANGESUBSIDY: {
          if("layout/activity_year_change_subsidy_0".equals(tag)) {
            return new YearChangeSubsidyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_year_change_subsidy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSUBSIDYLAYOUT: {
          if("layout/item_product_subsidy_layout_0".equals(tag)) {
            return new SubsidyProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_subsidy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZONECOMPARELAYOUT: {
          if("layout/item_zone_compare_layout_0".equals(tag)) {
            return new AddressDiffBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zone_compare_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAREALIST: {
          if("layout/activity_area_list_0".equals(tag)) {
            return new AreaListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALCCONTAINER: {
          if("layout/activity_calc_container_0".equals(tag)) {
            return new CalcAreaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calc_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPBOXAREADETAIL: {
          if("layout/activity_mapbox_area_detail_0".equals(tag)) {
            return new MapboxAreaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mapbox_area_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOCOURSELAYOUT: {
          if("layout/dialog_video_course_layout_0".equals(tag)) {
            return new DialogVideoCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_course_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAROUNDMAPBOXAREA: {
          if("layout/fragment_around_mapbox_area_0".equals(tag)) {
            return new PointMapboxAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_around_mapbox_area is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTMAPBOXAREA: {
          if("layout/fragment_point_mapbox_area_0".equals(tag)) {
            return new MapAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_mapbox_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALCMYAREALAYOUT: {
          if("layout/item_calc_my_area_layout_0".equals(tag)) {
            return new MyAreaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calc_my_area_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout not in LAYOUT_ID_MAP; an unmapped layout is not an error here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is checked. No branch builds a binding from
    // several views, so this method returns null whenever it does not throw.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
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
    // A null tag maps to 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // "layout/activity_subsidy_0" yields R.layout.activity_subsidy. Any tag not listed, including
    // one with another suffix, yields 0.
    Integer tmpVal = TagLayoutMap.TAG_TO_LAYOUT_ID.get(tag);
    // The null test guards the unboxing, so a missing key gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id with no entry, such as any id below 0 or above 313. The id 140 gives
    // "viewModel".
    String tmpVal = ViewIdNames.ID_TO_NAME.get(localId);
    return tmpVal;
  }

  /**
   * Reverses the tag check of getDataBinder: each tag here is the exact literal that the matching
   * switch case accepts.
   */
  public static class TagLayoutMap {
    /**
     * The initial capacity of 9 is only a hint; the HashMap grows to hold all sixteen puts.
     */
    public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(9);

    static {
      // Each tag is "layout/" plus the layout name plus "_0". The same literal must appear in that
      // layout's switch case, or getLayoutId and getDataBinder disagree.
      TAG_TO_LAYOUT_ID.put("layout/activity_draw_coupon_0", R.layout.activity_draw_coupon);
      TAG_TO_LAYOUT_ID.put("layout/dialog_amap_layer_style_layout_0", R.layout.dialog_amap_layer_style_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_subsidy_data_layout_0", R.layout.item_subsidy_data_layout);
      TAG_TO_LAYOUT_ID.put("layout/activity_product_subsidy_0", R.layout.activity_product_subsidy);
      TAG_TO_LAYOUT_ID.put("layout/activity_subsidy_0", R.layout.activity_subsidy);
      TAG_TO_LAYOUT_ID.put("layout/activity_subsidy_address_0", R.layout.activity_subsidy_address);
      TAG_TO_LAYOUT_ID.put("layout/activity_year_change_subsidy_0", R.layout.activity_year_change_subsidy);
      TAG_TO_LAYOUT_ID.put("layout/item_product_subsidy_layout_0", R.layout.item_product_subsidy_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_zone_compare_layout_0", R.layout.item_zone_compare_layout);
      TAG_TO_LAYOUT_ID.put("layout/activity_area_list_0", R.layout.activity_area_list);
      TAG_TO_LAYOUT_ID.put("layout/activity_calc_container_0", R.layout.activity_calc_container);
      TAG_TO_LAYOUT_ID.put("layout/activity_mapbox_area_detail_0", R.layout.activity_mapbox_area_detail);
      TAG_TO_LAYOUT_ID.put("layout/dialog_video_course_layout_0", R.layout.dialog_video_course_layout);
      TAG_TO_LAYOUT_ID.put("layout/fragment_around_mapbox_area_0", R.layout.fragment_around_mapbox_area);
      TAG_TO_LAYOUT_ID.put("layout/fragment_point_mapbox_area_0", R.layout.fragment_point_mapbox_area);
      TAG_TO_LAYOUT_ID.put("layout/item_calc_my_area_layout_0", R.layout.item_calc_my_area_layout);
    }

    /**
     * Holds only static tables; the private constructor keeps it from being instantiated outside
     * DataBinderMapperImpl.
     */
    private TagLayoutMap() {}
  }

  /**
   * Names binding variables by id for convertBrIdToString. Ids 0 to 313 each have exactly one
   * name, filling the declared capacity of 314.
   */
  public static class ViewIdNames {
    public static final SparseArray<String> ID_TO_NAME = new SparseArray<String>(314);

    static {
      // Id 0, the lowest key, is "_all".
      ID_TO_NAME.put(0, "_all");
      // Ids 1 to 148 run in alphabetical order of name.
      ID_TO_NAME.put(1, "aboutUs");
      ID_TO_NAME.put(2, "accountVm");
      ID_TO_NAME.put(3, "activeVm");
      ID_TO_NAME.put(4, "adapter");
      ID_TO_NAME.put(5, "addCarVm");
      ID_TO_NAME.put(6, "address");
      ID_TO_NAME.put(7, "addressBean");
      ID_TO_NAME.put(8, "addressViewModel");
      ID_TO_NAME.put(9, "agentApplyVm");
      ID_TO_NAME.put(10, "areaVm");
      ID_TO_NAME.put(11, "aroundMapboxVm");
      ID_TO_NAME.put(12, "backListener");
      ID_TO_NAME.put(13, "baseInfoVm");
      ID_TO_NAME.put(14, "bgColor");
      ID_TO_NAME.put(15, "bottomVm");
      ID_TO_NAME.put(16, "calcVm");
      ID_TO_NAME.put(17, "cancelProxy");
      ID_TO_NAME.put(18, "captchaData");
      ID_TO_NAME.put(19, "carPortVm");
      ID_TO_NAME.put(20, "choseBrandVm");
      ID_TO_NAME.put(21, "choseTypeVm");
      ID_TO_NAME.put(22, "classesDecoration");
      ID_TO_NAME.put(23, "classesLayoutManager");
      ID_TO_NAME.put(24, "classicsHeader");
      ID_TO_NAME.put(25, "click");
      ID_TO_NAME.put(26, "clickListener");
      ID_TO_NAME.put(27, "clickProxy");
      ID_TO_NAME.put(28, "data");
      ID_TO_NAME.put(29, "dataBean");
      ID_TO_NAME.put(30, "decoration");
      ID_TO_NAME.put(31, "detailVm");
      ID_TO_NAME.put(32, "disableVm");
      ID_TO_NAME.put(33, "doorVm");
      ID_TO_NAME.put(34, "editAvatarVm");
      ID_TO_NAME.put(35, "editNickVm");
      ID_TO_NAME.put(36, "editPhoneStep1Vm");
      ID_TO_NAME.put(37, "editPhoneVm");
      ID_TO_NAME.put(38, "editPswVm");
      ID_TO_NAME.put(39, "evenNum");
      ID_TO_NAME.put(40, "filterText");
      ID_TO_NAME.put(41, "gpsListener");
      ID_TO_NAME.put(42, "hotVm");
      ID_TO_NAME.put(43, "hotWordAdapter");
      ID_TO_NAME.put(44, "hotWordLayoutManager");
      ID_TO_NAME.put(45, "idcardVm");
      ID_TO_NAME.put(46, "ilLegalData");
      ID_TO_NAME.put(47, "imagePath");
      ID_TO_NAME.put(48, "isChecked");
      ID_TO_NAME.put(49, "isPointCalc");
      ID_TO_NAME.put(50, "isShowMore");
      ID_TO_NAME.put(51, "isShowTipImg");
      ID_TO_NAME.put(52, "item");
      ID_TO_NAME.put(53, "itemBean");
      ID_TO_NAME.put(54, "keywordAdapter");
      ID_TO_NAME.put(55, "keywordLayoutManager");
      ID_TO_NAME.put(56, "keywordVm");
      ID_TO_NAME.put(57, "layoutManager");
      ID_TO_NAME.put(58, "layoutManager1");
      ID_TO_NAME.put(59, "layoutManager2");
      ID_TO_NAME.put(60, "layoutManager3");
      ID_TO_NAME.put(61, "listener");
      ID_TO_NAME.put(62, "loadMoreListener");
      ID_TO_NAME.put(63, "loadingName");
      ID_TO_NAME.put(64, "loadingStatus");
      ID_TO_NAME.put(65, "loginVm");
      ID_TO_NAME.put(66, "machineClass");
      ID_TO_NAME.put(67, "machineModel");
      ID_TO_NAME.put(68, "machineTypeAdapter");
      ID_TO_NAME.put(69, "machineVm");
      ID_TO_NAME.put(70, "mainVm");
      ID_TO_NAME.put(71, "moreListener");
      ID_TO_NAME.put(72, "msgCountViewModel");
      ID_TO_NAME.put(73, "msgCountVm");
      ID_TO_NAME.put(74, "msgVm");
      ID_TO_NAME.put(75, "myViewModel");
      ID_TO_NAME.put(76, "name");
      ID_TO_NAME.put(77, "nameTv");
      ID_TO_NAME.put(78, "newsContainerVm");
      ID_TO_NAME.put(79, "newsListVm");
      ID_TO_NAME.put(80, "newsNormalItem");
      ID_TO_NAME.put(81, "newsPageAdapter");
      ID_TO_NAME.put(82, "normalItem");
      ID_TO_NAME.put(83, "normalListener");
      ID_TO_NAME.put(84, "normalVm");
      ID_TO_NAME.put(85, "passVm");
      ID_TO_NAME.put(86, "pointMapboxVm");
      ID_TO_NAME.put(87, "pos");
      ID_TO_NAME.put(88, "praiseAdapter");
      ID_TO_NAME.put(89, "praiseListVm");
      ID_TO_NAME.put(90, "preImgVm");
      ID_TO_NAME.put(91, "preNoProgressVideoVm");
      ID_TO_NAME.put(92, "privateClick");
      ID_TO_NAME.put(93, "product1");
      ID_TO_NAME.put(94, "product2");
      ID_TO_NAME.put(95, "product3");
      ID_TO_NAME.put(96, "productViewModel");
      ID_TO_NAME.put(97, "pswVm");
      ID_TO_NAME.put(98, "rankData");
      ID_TO_NAME.put(99, "rankStretchListener");
      ID_TO_NAME.put(100, "rankVpAdapter");
      ID_TO_NAME.put(101, "receiverName");
      ID_TO_NAME.put(102, "receiverTelephone");
      ID_TO_NAME.put(103, "recognizeStep1");
      ID_TO_NAME.put(104, "recognizeStep2");
      ID_TO_NAME.put(105, "reconizeVm");
      ID_TO_NAME.put(106, "refresh");
      ID_TO_NAME.put(107, "refreshListener");
      ID_TO_NAME.put(108, "rightView");
      ID_TO_NAME.put(109, "searchNewsAdapter");
      ID_TO_NAME.put(110, "searchPageAdapter");
      ID_TO_NAME.put(111, "searchVm");
      ID_TO_NAME.put(112, "setPswVm");
      ID_TO_NAME.put(113, "settingVm");
      ID_TO_NAME.put(114, "showVm");
      ID_TO_NAME.put(115, "smsVm");
      ID_TO_NAME.put(116, "status");
      ID_TO_NAME.put(117, "step2Vm");
      ID_TO_NAME.put(118, "step3Vm");
      ID_TO_NAME.put(119, "stepVm3");
      ID_TO_NAME.put(120, "style");
      ID_TO_NAME.put(121, "subsidyBean");
      ID_TO_NAME.put(122, "subsidyVm");
      ID_TO_NAME.put(123, "succeedVm");
      ID_TO_NAME.put(124, "tag");
      ID_TO_NAME.put(125, "tagAdapter1");
      ID_TO_NAME.put(126, "tagAdapter2");
      ID_TO_NAME.put(127, "tagAdapter3");
      ID_TO_NAME.put(128, "tagName");
      ID_TO_NAME.put(129, "telephone");
      ID_TO_NAME.put(130, "tipInfo");
      ID_TO_NAME.put(131, "tipString");
      ID_TO_NAME.put(132, "type1Name");
      ID_TO_NAME.put(133, "type2Name");
      ID_TO_NAME.put(134, "typeIconRes");
      ID_TO_NAME.put(135, "typeStr");
      ID_TO_NAME.put(136, "updateVm");
      ID_TO_NAME.put(137, "uploadFileVm");
      ID_TO_NAME.put(138, "videoItem");
      ID_TO_NAME.put(139, "videoNewsItem");
      ID_TO_NAME.put(140, "viewModel");
      ID_TO_NAME.put(141, "vm");
      ID_TO_NAME.put(142, "webChromeClient");
      ID_TO_NAME.put(143, "webClient");
      ID_TO_NAME.put(144, "webOcrViewModel");
      ID_TO_NAME.put(145, "welcomeVm");
      ID_TO_NAME.put(146, "yearChangeViewModel");
      ID_TO_NAME.put(147, "zoneAdapter");
      ID_TO_NAME.put(148, "zoneNamePath");
      // A second run starts here: ids 149 to 185 hold upper-case names in alphabetical order. So
      // id 149 gives "ALL", while id 191 gives "all".
      ID_TO_NAME.put(149, "ALL");
      ID_TO_NAME.put(150, "AREA_PARAMS");
      ID_TO_NAME.put(151, "CLICK_LISTENER");
      ID_TO_NAME.put(152, "CODE_0");
      ID_TO_NAME.put(153, "CODE_106");
      ID_TO_NAME.put(154, "CODE_109");
      ID_TO_NAME.put(155, "CODE_111");
      ID_TO_NAME.put(156, "CODE_12");
      ID_TO_NAME.put(157, "CODE_122");
      ID_TO_NAME.put(158, "CODE_16");
      ID_TO_NAME.put(159, "CODE_27");
      ID_TO_NAME.put(160, "CODE_30");
      ID_TO_NAME.put(161, "CODE_4");
      ID_TO_NAME.put(162, "CODE_52");
      ID_TO_NAME.put(163, "CODE_57");
      ID_TO_NAME.put(164, "CODE_62");
      ID_TO_NAME.put(165, "CODE_79");
      ID_TO_NAME.put(166, "CODE_86");
      ID_TO_NAME.put(167, "FILTER_PARAMS");
      ID_TO_NAME.put(168, "GRID_LAYOUT_MANAGER");
      ID_TO_NAME.put(169, "HANDLER");
      ID_TO_NAME.put(170, "HISTORY_ADAPTER");
      ID_TO_NAME.put(171, "HISTORY_VIEW_MODEL");
      ID_TO_NAME.put(172, "ITEM");
      ID_TO_NAME.put(173, "ITEM_DECORATION");
      ID_TO_NAME.put(174, "LAYOUT_MANAGER");
      ID_TO_NAME.put(175, "LINEAR_LAYOUT_MANAGER");
      ID_TO_NAME.put(176, "LISTENER");
      ID_TO_NAME.put(177, "MODEL");
      ID_TO_NAME.put(178, "PRESENTER");
      ID_TO_NAME.put(179, "RECYCLER_ADAPTER");
      ID_TO_NAME.put(180, "RESULT_ADAPTER");
      ID_TO_NAME.put(181, "SEARCH_ADAPTER");
      ID_TO_NAME.put(182, "SEARCH_ITEM_MODEL");
      ID_TO_NAME.put(183, "SEARCH_TAB_MODEL");
      ID_TO_NAME.put(184, "SEARCH_VIEW_MODEL");
      ID_TO_NAME.put(185, "VIEW_MODEL");
      // From id 186 to 313, a third alphabetical run of names follows.
      ID_TO_NAME.put(186, "aboutUsViewModel");
      ID_TO_NAME.put(187, "aboutViewModel");
      ID_TO_NAME.put(188, "action");
      ID_TO_NAME.put(189, "activity");
      ID_TO_NAME.put(190, "agentViewModel");
      ID_TO_NAME.put(191, "all");
      ID_TO_NAME.put(192, "aroundModel");
      ID_TO_NAME.put(193, "associateAdapter");
      ID_TO_NAME.put(194, "avatarViewModel");
      ID_TO_NAME.put(195, "back");
      ID_TO_NAME.put(196, "backClick");
      ID_TO_NAME.put(197, "backClickListener");
      ID_TO_NAME.put(198, "backVariableId");
      ID_TO_NAME.put(199, "bean");
      ID_TO_NAME.put(200, "brandName");
      ID_TO_NAME.put(201, "callback");
      ID_TO_NAME.put(202, "captchaModel");
      ID_TO_NAME.put(203, "carTypeViewModel");
      ID_TO_NAME.put(204, "cardHolderName");
      ID_TO_NAME.put(205, "checked");
      ID_TO_NAME.put(206, "chromeClient");
      ID_TO_NAME.put(207, "clickHandler");
      ID_TO_NAME.put(208, "clickHandlerVariableId");
      ID_TO_NAME.put(209, "closeHandler");
      ID_TO_NAME.put(210, "closeListener");
      ID_TO_NAME.put(211, "color");
      ID_TO_NAME.put(212, "colorDividerDecoration");
      ID_TO_NAME.put(213, "compareAdapter");
      ID_TO_NAME.put(214, "containerVM");
      ID_TO_NAME.put(215, "containerVariableId");
      ID_TO_NAME.put(216, "dataStatusModel");
      ID_TO_NAME.put(217, "detailClick");
      ID_TO_NAME.put(218, "detailListener");
      ID_TO_NAME.put(219, "detailsViewModel");
      ID_TO_NAME.put(220, "dividerDecoration");
      ID_TO_NAME.put(221, "editPhoneNumViewModel");
      ID_TO_NAME.put(222, "editStep1ViewModel");
      ID_TO_NAME.put(223, "emptyPopHandler");
      ID_TO_NAME.put(224, "filter");
      ID_TO_NAME.put(225, "firstAdapter");
      ID_TO_NAME.put(226, "firstListener");
      ID_TO_NAME.put(227, "firstText");
      ID_TO_NAME.put(228, "footer");
      ID_TO_NAME.put(229, "fragmentHandler");
      ID_TO_NAME.put(230, "handler");
      ID_TO_NAME.put(231, "header");
      ID_TO_NAME.put(232, "historyAdapter");
      ID_TO_NAME.put(233, "historyLayoutManager");
      ID_TO_NAME.put(234, "hotKeywordAdapter");
      ID_TO_NAME.put(235, "hotLayoutManager");
      ID_TO_NAME.put(236, "idCardNumber");
      ID_TO_NAME.put(237, "idCardViewModel");
      ID_TO_NAME.put(238, "idNumber");
      ID_TO_NAME.put(239, "imageUrl");
      ID_TO_NAME.put(240, "infoViewModel");
      ID_TO_NAME.put(241, "itemAnimator");
      ID_TO_NAME.put(242, "itemDecoration");
      ID_TO_NAME.put(243, "ivRight");
      ID_TO_NAME.put(244, "linearLayoutManager");
      ID_TO_NAME.put(245, "linkHandler");
      ID_TO_NAME.put(246, "listAdapterListener");
      ID_TO_NAME.put(247, "loadMoreHandler");
      ID_TO_NAME.put(248, "loading");
      ID_TO_NAME.put(249, "loadmore");
      ID_TO_NAME.put(250, "lp");
      ID_TO_NAME.put(251, "mAdapter");
      ID_TO_NAME.put(252, "mViewModel");
      ID_TO_NAME.put(253, "mainViewModel");
      ID_TO_NAME.put(254, "messageViewModel");
      ID_TO_NAME.put(255, "model");
      ID_TO_NAME.put(256, "moreClickListener");
      ID_TO_NAME.put(257, "newsItem");
      ID_TO_NAME.put(258, "noProgressVm");
      ID_TO_NAME.put(259, "ocrViewModel");
      ID_TO_NAME.put(260, "ocrVm");
      ID_TO_NAME.put(261, "onBackClick");
      ID_TO_NAME.put(262, "onBackClickListener");
      ID_TO_NAME.put(263, "page");
      ID_TO_NAME.put(264, "pagerAdapter");
      ID_TO_NAME.put(265, "praiseListener");
      ID_TO_NAME.put(266, "presenter");
      ID_TO_NAME.put(267, "property");
      ID_TO_NAME.put(268, "proxy");
      ID_TO_NAME.put(269, "query");
      ID_TO_NAME.put(270, "rank");
      ID_TO_NAME.put(271, "rank1LayoutManager");
      ID_TO_NAME.put(272, "rank2LayoutManager");
      ID_TO_NAME.put(273, "rank3LayoutManager");
      ID_TO_NAME.put(274, "rankModel");
      ID_TO_NAME.put(275, "recognizeState");
      ID_TO_NAME.put(276, "recognizeViewModel");
      ID_TO_NAME.put(277, "recognizeVm");
      ID_TO_NAME.put(278, "recyclerPresenter");
      ID_TO_NAME.put(279, "refreshHandler");
      ID_TO_NAME.put(280, "saveClick");
      ID_TO_NAME.put(281, "saveClickListener");
      ID_TO_NAME.put(282, "searchItem");
      ID_TO_NAME.put(283, "searchKeywordVm");
      ID_TO_NAME.put(284, "secondAdapter");
      ID_TO_NAME.put(285, "secondListener");
      ID_TO_NAME.put(286, "secondText");
      ID_TO_NAME.put(287, "selected");
      ID_TO_NAME.put(288, "sendPdfVM");
      ID_TO_NAME.put(289, "share");
      ID_TO_NAME.put(290, "shareActions");
      ID_TO_NAME.put(291, "showClose");
      ID_TO_NAME.put(292, "smsClick");
      ID_TO_NAME.put(293, "state");
      ID_TO_NAME.put(294, "step2");
      ID_TO_NAME.put(295, "step3Click");
      ID_TO_NAME.put(296, "styleIndex");
      ID_TO_NAME.put(297, "subsidy");
      ID_TO_NAME.put(298, "subsidyAdapter");
      ID_TO_NAME.put(299, "subsidyProduct");
      ID_TO_NAME.put(300, "subtitle");
      ID_TO_NAME.put(301, "text");
      ID_TO_NAME.put(302, "thirdAdapter");
      ID_TO_NAME.put(303, "title");
      ID_TO_NAME.put(304, "typeName");
      ID_TO_NAME.put(305, "uploadViewModel");
      ID_TO_NAME.put(306, "value");
      ID_TO_NAME.put(307, "videoInfo");
      ID_TO_NAME.put(308, "viewModelVariableId");
      ID_TO_NAME.put(309, "viewProxy");
      ID_TO_NAME.put(310, "viewState");
      ID_TO_NAME.put(311, "webAuthVm");
      ID_TO_NAME.put(312, "webDetailVm");
      // 313 is the last id, so convertBrIdToString returns null from 314 upward.
      ID_TO_NAME.put(313, "webViewClient");
    }

    /**
     * Like TagLayoutMap, this class cannot be instantiated outside DataBinderMapperImpl.
     */
    private ViewIdNames() {}
  }
}
