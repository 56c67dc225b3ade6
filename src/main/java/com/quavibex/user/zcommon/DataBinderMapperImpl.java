/*
 * Maps this module's layout resource ids to their binding classes for Android data binding, and
 * maps view tags and variable ids back to layout ids and names. A static table turns each R.layout
 * id into a local code from 1 to 17. getDataBinder looks that code up, checks the root view's tag
 * against the one string expected for the layout, and constructs the matching binding. getLayoutId
 * and convertBrIdToString read the two nested lookup tables, and collectDependencies supplies
 * three further mappers. The shown code fills every table once in a static initializer and after
 * that only reads it.
 */
package com.quavibex.user.zcommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.BaseUrlShowBindingImpl;
import app.binding3.DataErrorPopBindingImpl;
import app.binding3.EmptyPopBindingImpl;
import app.binding3.H5WebViewBinding;
import app.binding3.LoadingBaseLayoutBindingImpl;
import app.binding3.LoadingBindingImpl;
import app.binding3.MachinePopWindowBinding;
import app.binding3.MediaTypeSelectorBindingImpl;
import app.binding3.NetworkStatusBindingImpl;
import app.binding3.PayInsuranceH5BindingImpl;
import app.binding3.PdfPreviewBinding2;
import app.binding3.PreImgViewBindingImpl;
import app.binding3.UploadFileBindingImpl;
import app.binding3.VideoPreBindingImpl;
import app.binding3.WebAuthBindingImpl;
import app.binding3.WebDetailsBindingImpl;
import app.binding3.WebStatusBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper, whose overrides below are called with
 * layout ids, view tags and variable ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can stand
   * for "not one of these layouts". Each code is also a case label in getDataBinder, so each code
   * must stay unique.
   */
  private static final int LAYOUT_ACTIVITYBASEURLSHOW = 1;

  private static final int LAYOUT_ACTIVITYH5DATA = 2;

  private static final int LAYOUT_ACTIVITYNORMALWEBVIEW = 3;

  private static final int LAYOUT_ACTIVITYNUPROGRESSVIDEOPRE = 4;

  private static final int LAYOUT_ACTIVITYPAYINSURANCEH5 = 5;

  private static final int LAYOUT_ACTIVITYPDFPERVIEW = 6;

  private static final int LAYOUT_ACTIVITYPREIMGVIEW = 7;

  private static final int LAYOUT_ACTIVITYWEBAUTH = 8;

  private static final int LAYOUT_ACTIVITYWEBDETAILS = 9;

  private static final int LAYOUT_ACTIVITYWEBOCR = 10;

  private static final int LAYOUT_ACTIVITYWEBUPLOADFILE = 11;

  private static final int LAYOUT_DATAEMPTYPOP = 12;

  private static final int LAYOUT_DATAERRORPOP = 13;

  private static final int LAYOUT_LOADINGBASELAYOUT = 14;

  private static final int LAYOUT_MACHINESHAREPOPWINDOWLAYOUT = 15;

  private static final int LAYOUT_MEDIATYPESELECTORLAYOUT = 16;

  private static final int LAYOUT_NETWORKSTATUSLAYOUT = 17;

  /**
   * Keyed by R.layout id and valued by the local codes above, with a capacity of 17 to match the
   * 17 puts below. Adding a layout takes four changes: a new code, a put here, a case in
   * getDataBinder and a tag in LayoutIdLookup.
   */
  private static final SparseIntArray LAYOUT_CODES_BY_ID = new SparseIntArray(17);

  static {
    LAYOUT_CODES_BY_ID.put(R.layout.activity_base_url_show, LAYOUT_ACTIVITYBASEURLSHOW);
    LAYOUT_CODES_BY_ID.put(R.layout.activity_h5_data, LAYOUT_ACTIVITYH5DATA);
    LAYOUT_CODES_BY_ID.put(R.layout.activity_normal_web_view, LAYOUT_ACTIVITYNORMALWEBVIEW);
    LAYOUT_CODES_BY_ID.put(R.layout.activity_nu_progress_video_pre, LAYOUT_ACTIVITYNUPROGRESSVIDEOPRE);
    LAYOUT_CODES_BY_ID.put(R.layout.activity_pay_insurance_h5, LAYOUT_ACTIVITYPAYINSURANCEH5);
    LAYOUT_CODES_BY_ID.put(R.layout.activity_pdf_perview, LAYOUT_ACTIVITYPDFPERVIEW);
    LAYOUT_CODES_BY_ID.put(R.layout.activity_pre_img_view, LAYOUT_ACTIVITYPREIMGVIEW);
    LAYOUT_CODES_BY_ID.put(R.layout.activity_web_auth, LAYOUT_ACTIVITYWEBAUTH);
    LAYOUT_CODES_BY_ID.put(R.layout.activity_web_details, LAYOUT_ACTIVITYWEBDETAILS);
    LAYOUT_CODES_BY_ID.put(R.layout.activity_web_ocr, LAYOUT_ACTIVITYWEBOCR);
    LAYOUT_CODES_BY_ID.put(R.layout.activity_web_upload_file, LAYOUT_ACTIVITYWEBUPLOADFILE);
    LAYOUT_CODES_BY_ID.put(R.layout.data_empty_pop, LAYOUT_DATAEMPTYPOP);
    LAYOUT_CODES_BY_ID.put(R.layout.data_error_pop, LAYOUT_DATAERRORPOP);
    LAYOUT_CODES_BY_ID.put(R.layout.loading_base_layout, LAYOUT_LOADINGBASELAYOUT);
    LAYOUT_CODES_BY_ID.put(R.layout.machine_share_pop_window_layout, LAYOUT_MACHINESHAREPOPWINDOWLAYOUT);
    LAYOUT_CODES_BY_ID.put(R.layout.media_type_selector_layout, LAYOUT_MEDIATYPESELECTORLAYOUT);
    LAYOUT_CODES_BY_ID.put(R.layout.network_status_layout, LAYOUT_NETWORKSTATUSLAYOUT);
  }

  /**
   * Returns a new list on each call holding three mappers: the library's base adapters mapper, the
   * one in com.kunminx.architecture and the one in com.quavibex.zbase. The capacity of 3 fits them
   * exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kunminx.architecture.DataBinderMapperImpl());
    result.add(new com.quavibex.zbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. For example, layoutId R.layout.data_error_pop gives code
   * 13, and the tag must equal "layout/data_error_pop_0"; the method then returns a
   * DataErrorPopBindingImpl wrapping the view. Any other tag for that layout throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0. The test below then fails and the method returns
    // null without reading the view at all.
    int localizedLayoutId = LAYOUT_CODES_BY_ID.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and a null tag there throws RuntimeException
      // rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string ending in _0, and its error message names the
      // layout. Binding classes do not always share their layout's name: activity_web_ocr builds
      // LoadingBindingImpl and activity_normal_web_view builds WebStatusBindingImpl. Find a
      // layout's binding by its case, not by its name.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASEURLSHOW: {
          if("layout/activity_base_url_show_0".equals(tag)) {
            return new BaseUrlShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_url_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYH5DATA: {
          if("layout/activity_h5_data_0".equals(tag)) {
            return new H5WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNORMALWEBVIEW: {
          if("layout/activity_normal_web_view_0".equals(tag)) {
            return new WebStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNUPROGRESSVIDEOPRE: {
          if("layout/activity_nu_progress_video_pre_0".equals(tag)) {
            return new VideoPreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nu_progress_video_pre is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYINSURANCEH5: {
          if("layout/activity_pay_insurance_h5_0".equals(tag)) {
            return new PayInsuranceH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_insurance_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFPERVIEW: {
          if("layout/activity_pdf_perview_0".equals(tag)) {
            return new PdfPreviewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_perview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREIMGVIEW: {
          if("layout/activity_pre_img_view_0".equals(tag)) {
            return new PreImgViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_img_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBAUTH: {
          if("layout/activity_web_auth_0".equals(tag)) {
            return new WebAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBDETAILS: {
          if("layout/activity_web_details_0".equals(tag)) {
            return new WebDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBOCR: {
          if("layout/activity_web_ocr_0".equals(tag)) {
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_ocr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBUPLOADFILE: {
          if("layout/activity_web_upload_file_0".equals(tag)) {
            return new UploadFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_upload_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAEMPTYPOP: {
          if("layout/data_empty_pop_0".equals(tag)) {
            return new EmptyPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_empty_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAERRORPOP: {
          if("layout/data_error_pop_0".equals(tag)) {
            return new DataErrorPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_error_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGBASELAYOUT: {
          if("layout/loading_base_layout_0".equals(tag)) {
            return new LoadingBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MACHINESHAREPOPWINDOWLAYOUT: {
          if("layout/machine_share_pop_window_layout_0".equals(tag)) {
            return new MachinePopWindowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for machine_share_pop_window_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIATYPESELECTORLAYOUT: {
          if("layout/media_type_selector_layout_0".equals(tag)) {
            return new MediaTypeSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_type_selector_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKSTATUSLAYOUT: {
          if("layout/network_status_layout_0".equals(tag)) {
            return new NetworkStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for network_status_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is unknown, because every known code either returns a binding or
    // throws inside its case.
    return null;
  }

  /**
   * Variant that takes several root views. A null or empty array returns null at once. For a known
   * layout id, only the first view's tag is checked, and a null tag throws RuntimeException. Every
   * other path returns null, since this method never constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_CODES_BY_ID.get(layoutId);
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
    // LAYOUT_IDS_BY_TAG reverses the tag checks in getDataBinder: "layout/data_empty_pop_0" gives
    // R.layout.data_empty_pop. An unknown tag gives 0, and the null test on the boxed value is
    // what prevents an unboxing NullPointerException.
    Integer tmpVal = LayoutIdLookup.LAYOUT_IDS_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 21, so unknown variable ids come back
    // as null.
    String tmpVal = VariableNameLookup.VARIABLE_NAMES_BY_ID.get(localId);
    return tmpVal;
  }

  /**
   * Holds 22 ids from 0 to 21 with one name each. Id 0 is _all, the data binding id that stands
   * for all properties. The private constructor prevents instances of the holder.
   */
  public static class VariableNameLookup {
    /**
     * The capacity of 22 matches the number of puts below.
     */
    public static final SparseArray<String> VARIABLE_NAMES_BY_ID = new SparseArray<String>(22);

    static {
      VARIABLE_NAMES_BY_ID.put(0, "_all");
      VARIABLE_NAMES_BY_ID.put(1, "backListener");
      VARIABLE_NAMES_BY_ID.put(2, "bgColor");
      VARIABLE_NAMES_BY_ID.put(3, "cancelProxy");
      VARIABLE_NAMES_BY_ID.put(4, "clickProxy");
      VARIABLE_NAMES_BY_ID.put(5, "detailVm");
      VARIABLE_NAMES_BY_ID.put(6, "isShowTipImg");
      VARIABLE_NAMES_BY_ID.put(7, "loadingName");
      VARIABLE_NAMES_BY_ID.put(8, "loadingStatus");
      VARIABLE_NAMES_BY_ID.put(9, "moreListener");
      VARIABLE_NAMES_BY_ID.put(10, "normalVm");
      VARIABLE_NAMES_BY_ID.put(11, "preImgVm");
      VARIABLE_NAMES_BY_ID.put(12, "preNoProgressVideoVm");
      VARIABLE_NAMES_BY_ID.put(13, "showVm");
      VARIABLE_NAMES_BY_ID.put(14, "tipString");
      VARIABLE_NAMES_BY_ID.put(15, "type1Name");
      VARIABLE_NAMES_BY_ID.put(16, "type2Name");
      VARIABLE_NAMES_BY_ID.put(17, "uploadFileVm");
      VARIABLE_NAMES_BY_ID.put(18, "viewModel");
      VARIABLE_NAMES_BY_ID.put(19, "webChromeClient");
      VARIABLE_NAMES_BY_ID.put(20, "webClient");
      VARIABLE_NAMES_BY_ID.put(21, "webOcrViewModel");
    }

    private VariableNameLookup() {}
  }

  /**
   * Because this is a nested holder, its map is built on the first use of LayoutIdLookup, which is
   * separate from the outer class's static block.
   */
  public static class LayoutIdLookup {
    /**
     * Holds 17 tags, each the same string that getDataBinder expects for its layout. Its keys and
     * values must stay in step with LAYOUT_CODES_BY_ID and the switch cases.
     */
    public static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<String, Integer>(17);

    static {
      LAYOUT_IDS_BY_TAG.put("layout/activity_base_url_show_0", R.layout.activity_base_url_show);
      LAYOUT_IDS_BY_TAG.put("layout/activity_h5_data_0", R.layout.activity_h5_data);
      LAYOUT_IDS_BY_TAG.put("layout/activity_normal_web_view_0", R.layout.activity_normal_web_view);
      LAYOUT_IDS_BY_TAG.put("layout/activity_nu_progress_video_pre_0", R.layout.activity_nu_progress_video_pre);
      LAYOUT_IDS_BY_TAG.put("layout/activity_pay_insurance_h5_0", R.layout.activity_pay_insurance_h5);
      LAYOUT_IDS_BY_TAG.put("layout/activity_pdf_perview_0", R.layout.activity_pdf_perview);
      LAYOUT_IDS_BY_TAG.put("layout/activity_pre_img_view_0", R.layout.activity_pre_img_view);
      LAYOUT_IDS_BY_TAG.put("layout/activity_web_auth_0", R.layout.activity_web_auth);
      LAYOUT_IDS_BY_TAG.put("layout/activity_web_details_0", R.layout.activity_web_details);
      LAYOUT_IDS_BY_TAG.put("layout/activity_web_ocr_0", R.layout.activity_web_ocr);
      LAYOUT_IDS_BY_TAG.put("layout/activity_web_upload_file_0", R.layout.activity_web_upload_file);
      LAYOUT_IDS_BY_TAG.put("layout/data_empty_pop_0", R.layout.data_empty_pop);
      LAYOUT_IDS_BY_TAG.put("layout/data_error_pop_0", R.layout.data_error_pop);
      LAYOUT_IDS_BY_TAG.put("layout/loading_base_layout_0", R.layout.loading_base_layout);
      LAYOUT_IDS_BY_TAG.put("layout/machine_share_pop_window_layout_0", R.layout.machine_share_pop_window_layout);
      LAYOUT_IDS_BY_TAG.put("layout/media_type_selector_layout_0", R.layout.media_type_selector_layout);
      LAYOUT_IDS_BY_TAG.put("layout/network_status_layout_0", R.layout.network_status_layout);
    }

    private LayoutIdLookup() {}
  }
}
