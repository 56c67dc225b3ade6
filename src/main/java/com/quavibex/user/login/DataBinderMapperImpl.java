/*
 * Resolves the login module's data-binding layouts to binding classes. A layout resource id is
 * first turned into a local id from 1 to 7 through LAYOUT_ID_MAP. getDataBinder then checks the
 * root view's tag against that layout's expected tag before building the binding. TagLayoutMap and
 * ViewIdNames hold the reverse tag lookup and the names of the binding variable ids.
 * collectDependencies lists four further mappers for layouts this module does not define.
 */
package com.quavibex.user.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.login.databinding.CaptchaImgLayoutBindingImpl;
import app.login.databinding.FragmentLoginForgetBindingImpl;
import app.login.databinding.FragmentLoginPwdBindingImpl;
import app.login.databinding.LoginActivityBinding;
import app.login.databinding.LoginContainerActivityBinding;
import app.login.databinding.LoginBindingImpl;
import app.login.databinding.LoginEasyActivityBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local ids are dense and start at 1, since SparseIntArray.get answers 0 for any layout not
   * put into the map.
   */
  private static final int LAYOUT_ACTIVITY_LOGIN = 1;

  private static final int LAYOUT_ACTIVITY_LOGIN_CONTAINER = 2;

  private static final int LAYOUT_ACTIVITY_LOGIN_EASY = 3;

  private static final int LAYOUT_CAPTCHAIMGLAYOUT = 4;

  private static final int LAYOUT_FRAGMENTLOGINFORGET = 5;

  private static final int LAYOUT_FRAGMENTLOGINPHONE = 6;

  private static final int LAYOUT_FRAGMENTLOGINPWD = 7;

  /**
   * Seven entries, one per local id. These must stay in step with the switch in getDataBinder and
   * with TagLayoutMap.
   */
  private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(7);

  static {
    LAYOUT_ID_MAP.put(R.layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
    LAYOUT_ID_MAP.put(R.layout.activity_login_container, LAYOUT_ACTIVITY_LOGIN_CONTAINER);
    LAYOUT_ID_MAP.put(R.layout.activity_login_easy, LAYOUT_ACTIVITY_LOGIN_EASY);
    LAYOUT_ID_MAP.put(R.layout.captcha_img_layout, LAYOUT_CAPTCHAIMGLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.fragment_login_forget, LAYOUT_FRAGMENTLOGINFORGET);
    LAYOUT_ID_MAP.put(R.layout.fragment_login_phone, LAYOUT_FRAGMENTLOGINPHONE);
    LAYOUT_ID_MAP.put(R.layout.fragment_login_pwd, LAYOUT_FRAGMENTLOGINPWD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data binding library consults these mappers as well, which is why getDataBinder can
    // answer null for layouts from the base, architecture or shared modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kunminx.architecture.DataBinderMapperImpl());
    result.add(new com.quavibex.user.zcommon.DataBinderMapperImpl());
    result.add(new com.quavibex.zbase.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.captcha_img_layout gives 4 and takes the captcha case; a layout from
    // another module gives 0 and skips straight to return null.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout known here must have a tagged root; without a tag it cannot be verified, so it
      // throws a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_LOGIN: {
          // Each case accepts only the "_0" tag of its own layout, so a view with another tag
          // raises IllegalArgumentException rather than being bound with the wrong class.
          if("layout/activity_login_0".equals(tag)) {
            return new LoginActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LOGIN_CONTAINER: {
          if("layout/activity_login_container_0".equals(tag)) {
            return new LoginContainerActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LOGIN_EASY: {
          if("layout/activity_login_easy_0".equals(tag)) {
            return new LoginEasyActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_easy is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTCHAIMGLAYOUT: {
          if("layout/captcha_img_layout_0".equals(tag)) {
            // The binding class names do not follow the layout names in every case, so find the
            // class for a layout in this switch rather than deriving it from the name.
            return new CaptchaImgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for captcha_img_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINFORGET: {
          if("layout/fragment_login_forget_0".equals(tag)) {
            return new FragmentLoginForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPHONE: {
          if("layout/fragment_login_phone_0".equals(tag)) {
            // The fragment_login_phone layout is bound with FragmentLoginPwdBindingImpl.
            return new FragmentLoginPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPWD: {
          if("layout/fragment_login_pwd_0".equals(tag)) {
            // The fragment_login_pwd layout is bound with LoginBindingImpl.
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_pwd is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is only read when at least
    // one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    // No case for several root views exists here. A known layout only has its first view's tag
    // checked, and the result is null in every case.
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
    // Both a null tag and an unregistered tag yield 0; for example, "layout/activity_login_0"
    // yields R.layout.activity_login.
    Integer tmpVal = TagLayoutMap.TAG_TO_LAYOUT_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This returns null for an id with no entry, such as anything from 26 upward in this table.
    String tmpVal = ViewIdNames.ID_TO_NAME.get(localId);
    return tmpVal;
  }

  public static class TagLayoutMap {

    /**
     * These keys are the same strings that getDataBinder compares against, so adding a layout
     * means updating both places.
     */
    public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(7);

    static {
      TAG_TO_LAYOUT_ID.put("layout/activity_login_0", R.layout.activity_login);
      TAG_TO_LAYOUT_ID.put("layout/activity_login_container_0", R.layout.activity_login_container);
      TAG_TO_LAYOUT_ID.put("layout/activity_login_easy_0", R.layout.activity_login_easy);
      TAG_TO_LAYOUT_ID.put("layout/captcha_img_layout_0", R.layout.captcha_img_layout);
      TAG_TO_LAYOUT_ID.put("layout/fragment_login_forget_0", R.layout.fragment_login_forget);
      TAG_TO_LAYOUT_ID.put("layout/fragment_login_phone_0", R.layout.fragment_login_phone);
      TAG_TO_LAYOUT_ID.put("layout/fragment_login_pwd_0", R.layout.fragment_login_pwd);
    }

    private TagLayoutMap() {}
  }

  public static class ViewIdNames {

    /**
     * The index is the binding variable id, from 0 ("_all") to 25 with no gaps, in alphabetical
     * name order; for example, 11 gives "loginVm" and 16 gives "privateClick".
     */
    public static final SparseArray<String> ID_TO_NAME = new SparseArray<String>(26);

    static {
      ID_TO_NAME.put(0, "_all");
      ID_TO_NAME.put(1, "backListener");
      ID_TO_NAME.put(2, "bgColor");
      ID_TO_NAME.put(3, "cancelProxy");
      ID_TO_NAME.put(4, "captchaData");
      ID_TO_NAME.put(5, "click");
      ID_TO_NAME.put(6, "clickProxy");
      ID_TO_NAME.put(7, "detailVm");
      ID_TO_NAME.put(8, "isShowTipImg");
      ID_TO_NAME.put(9, "loadingName");
      ID_TO_NAME.put(10, "loadingStatus");
      ID_TO_NAME.put(11, "loginVm");
      ID_TO_NAME.put(12, "moreListener");
      ID_TO_NAME.put(13, "normalVm");
      ID_TO_NAME.put(14, "preImgVm");
      ID_TO_NAME.put(15, "preNoProgressVideoVm");
      ID_TO_NAME.put(16, "privateClick");
      ID_TO_NAME.put(17, "showVm");
      ID_TO_NAME.put(18, "tipString");
      ID_TO_NAME.put(19, "type1Name");
      ID_TO_NAME.put(20, "type2Name");
      ID_TO_NAME.put(21, "uploadFileVm");
      ID_TO_NAME.put(22, "viewModel");
      ID_TO_NAME.put(23, "webChromeClient");
      ID_TO_NAME.put(24, "webClient");
      ID_TO_NAME.put(25, "webOcrViewModel");
    }

    private ViewIdNames() {}
  }
}
