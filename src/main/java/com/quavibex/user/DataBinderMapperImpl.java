/*
 * Maps Android layout resource ids and view tags to the data binding classes that wrap those
 * layouts, for the androidx data binding runtime. A resource id is first turned into a small local
 * id through a static SparseIntArray. A switch on that local id then checks the root view's tag
 * and builds the matching binding, or throws if the tag does not match. Ids this module does not
 * know yield null rather than an error, and collectDependencies names the other mappers. Two
 * nested static tables answer reverse lookups: tag string to layout id, and binding variable id to
 * variable name, all filled once in static initializers and only read afterwards.
 */
package com.quavibex.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.AgentFragmentBinding;
import app.databinding2.AppForceUpdateBindingImpl;
import databinding.ActivityAccountDisableBindingImpl;
import databinding.ActivityAgentApplyPassBindingImpl;
import app.databinding2.ActivityMainBindingImpl;
import app.databinding2.ActivityWelcomePageBindingImpl;
import app.databinding2.DialogBannerBindingImpl;
import databinding.FragmentWelcomeBindingImpl;
import databinding.ItemMessageLayoutBindingImpl;
import app.databinding2.MachineRankBindingImpl;
import app.databinding2.MainNavBinding;
import app.databinding2.MainPageBindingImpl;
import app.databinding2.MessageListBindingImpl;
import app.databinding2.MineFragmentBindingImpl;
import app.databinding2.PswChangedDialogBindingImpl;
import app.databinding2.StartPageBindingImpl;
import app.databinding2.WebviewPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Follows the DataBinderMapper contract: each lookup returns a binding, or returns null or 0 for
 * ids and tags it does not own, or throws when a known layout arrives with the wrong tag.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 17, one per layout. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as not belonging to
   * this class. Adding a layout needs a new constant, a lookup entry, a switch case and a tag
   * entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTDISABLE = 1;

  private static final int LAYOUT_ACTIVITYAGENTAPPLYPASS = 2;

  private static final int LAYOUT_ACTIVITYAPPFORCEUPDATE = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 5;

  private static final int LAYOUT_ACTIVITYPSWCHANGEDDIALOG = 6;

  private static final int LAYOUT_ACTIVITYSTARTPAGE = 7;

  private static final int LAYOUT_ACTIVITYWELCOMEPAGE = 8;

  private static final int LAYOUT_BOTTOMNAVLAYOUT = 9;

  private static final int LAYOUT_DIALOGBANNERLAYOUT = 10;

  private static final int LAYOUT_FRAGMENTMACHINE = 11;

  private static final int LAYOUT_FRAGMENTMAINPAGE = 12;

  private static final int LAYOUT_FRAGMENTMINE = 13;

  private static final int LAYOUT_FRAGMENTWELCOME = 14;

  private static final int LAYOUT_ITEMMESSAGELAYOUT = 15;

  private static final int LAYOUT_LAYOUTMACHINERANK = 16;

  private static final int LAYOUT_WEBVIEWPAGE = 17;

  /**
   * Initial capacity 17 matches the number of entries put below. Keys are R.layout resource ids
   * and values are the local ids above, so the switches can branch on small constant cases instead
   * of resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Filled once when the class is loaded. Each key must be unique, since a second put with the
    // same resource id would replace the first mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_disable, LAYOUT_ACTIVITYACCOUNTDISABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_apply_pass, LAYOUT_ACTIVITYAGENTAPPLYPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_force_update, LAYOUT_ACTIVITYAPPFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_psw_changed_dialog, LAYOUT_ACTIVITYPSWCHANGEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_page, LAYOUT_ACTIVITYSTARTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_page, LAYOUT_ACTIVITYWELCOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_nav_layout, LAYOUT_BOTTOMNAVLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_banner_layout, LAYOUT_DIALOGBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_machine, LAYOUT_FRAGMENTMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_page, LAYOUT_FRAGMENTMAINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_layout, LAYOUT_ITEMMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_machine_rank, LAYOUT_LAYOUTMACHINERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_page, LAYOUT_WEBVIEWPAGE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 equals the number of mappers added below. Each call creates fresh mapper
    // instances: the base adapters mapper plus mappers from other packages, whose layouts this
    // class does not handle itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kunminx.architecture.DataBinderMapperImpl());
    result.add(new com.quavibex.user.active.DataBinderMapperImpl());
    result.add(new com.quavibex.user.insurance.DataBinderMapperImpl());
    result.add(new com.quavibex.user.login.DataBinderMapperImpl());
    result.add(new com.quavibex.user.machine.DataBinderMapperImpl());
    result.add(new com.quavibex.user.news.DataBinderMapperImpl());
    result.add(new com.quavibex.user.setting.DataBinderMapperImpl());
    result.add(new com.quavibex.user.tools.DataBinderMapperImpl());
    result.add(new com.quavibex.user.zcommon.DataBinderMapperImpl());
    result.add(new com.quavibex.zbase.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in the table gives 0, skips the whole block and ends in the null return,
    // so a foreign layout never reaches the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A missing tag and a wrong tag fail differently:
      // null throws RuntimeException here, while a non-matching tag throws
      // IllegalArgumentException inside its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id in the table has a case, and each case either returns or throws. Example:
      // R.layout.activity_main looks up to 4, the tag must equal "layout/activity_main_0", and an
      // ActivityMainBindingImpl is built on that view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTDISABLE: {
          // The match must be exact, including the _0 suffix; a tag belonging to another layout
          // throws instead of falling through to a later case.
          if("layout/activity_account_disable_0".equals(tag)) {
            return new ActivityAccountDisableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_disable is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTAPPLYPASS: {
          if("layout/activity_agent_apply_pass_0".equals(tag)) {
            return new ActivityAgentApplyPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_apply_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPFORCEUPDATE: {
          if("layout/activity_app_force_update_0".equals(tag)) {
            return new AppForceUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_force_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if("layout/activity_message_list_0".equals(tag)) {
            return new MessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPSWCHANGEDDIALOG: {
          if("layout/activity_psw_changed_dialog_0".equals(tag)) {
            return new PswChangedDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_psw_changed_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTPAGE: {
          if("layout/activity_start_page_0".equals(tag)) {
            return new StartPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOMEPAGE: {
          if("layout/activity_welcome_page_0".equals(tag)) {
            return new ActivityWelcomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_page is invalid. Received: " + tag);
        }
        // The class built here is MainNavBinding, but the tag still follows the same layout/name_0
        // form as every other case.
        case  LAYOUT_BOTTOMNAVLAYOUT: {
          if("layout/bottom_nav_layout_0".equals(tag)) {
            return new MainNavBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_nav_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBANNERLAYOUT: {
          if("layout/dialog_banner_layout_0".equals(tag)) {
            return new DialogBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMACHINE: {
          if("layout/fragment_machine_0".equals(tag)) {
            return new MainPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_machine is invalid. Received: " + tag);
        }
        // This switch alone ties each layout to its binding class: fragment_main_page builds
        // MineFragmentBindingImpl and fragment_mine builds AgentFragmentBinding, so changing a
        // binding class means editing the case here.
        case  LAYOUT_FRAGMENTMAINPAGE: {
          if("layout/fragment_main_page_0".equals(tag)) {
            return new MineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new AgentFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELAYOUT: {
          if("layout/item_message_layout_0".equals(tag)) {
            return new ItemMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMACHINERANK: {
          if("layout/layout_machine_rank_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root view is wrapped in
            // a one-element array. The View[] overload below builds the same class from several
            // roots.
            return new MachineRankBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_machine_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWPAGE: {
          if("layout/webview_page_0".equals(tag)) {
            return new WebviewPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // case returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other views in the array are passed on to the
      // binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only layout_machine_rank is handled for multiple roots. Every other known layout finds no
      // case and, like unknown ids, returns null below.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTMACHINERANK: {
          if("layout/layout_machine_rank_0".equals(tag)) {
            return new MachineRankBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_machine_rank is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once instead of reaching the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/webview_page_0" gives R.layout.webview_page. Any tag outside the 17 keys
    // gives null, which becomes 0 here instead of being unboxed into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 148 return the variable name stored under them. Any other id gets null from
    // SparseArray.get, and that null is passed straight back.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps 149 binding variable ids to their names, using keys 0 through 148 with no gaps. Key 0 is
   * "_all", and the rest follow in alphabetical order; for example, 141 is "vm".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(149);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutUs");
      sKeys.put(2, "accountVm");
      sKeys.put(3, "activeVm");
      sKeys.put(4, "adapter");
      sKeys.put(5, "addCarVm");
      sKeys.put(6, "address");
      sKeys.put(7, "addressBean");
      sKeys.put(8, "addressViewModel");
      sKeys.put(9, "agentApplyVm");
      sKeys.put(10, "areaVm");
      sKeys.put(11, "aroundMapboxVm");
      sKeys.put(12, "backListener");
      sKeys.put(13, "baseInfoVm");
      sKeys.put(14, "bgColor");
      sKeys.put(15, "bottomVm");
      sKeys.put(16, "calcVm");
      sKeys.put(17, "cancelProxy");
      sKeys.put(18, "captchaData");
      sKeys.put(19, "carPortVm");
      sKeys.put(20, "choseBrandVm");
      sKeys.put(21, "choseTypeVm");
      sKeys.put(22, "classesDecoration");
      sKeys.put(23, "classesLayoutManager");
      sKeys.put(24, "classicsHeader");
      sKeys.put(25, "click");
      sKeys.put(26, "clickListener");
      sKeys.put(27, "clickProxy");
      sKeys.put(28, "data");
      sKeys.put(29, "dataBean");
      sKeys.put(30, "decoration");
      sKeys.put(31, "detailVm");
      sKeys.put(32, "disableVm");
      sKeys.put(33, "doorVm");
      sKeys.put(34, "editAvatarVm");
      sKeys.put(35, "editNickVm");
      sKeys.put(36, "editPhoneStep1Vm");
      sKeys.put(37, "editPhoneVm");
      sKeys.put(38, "editPswVm");
      sKeys.put(39, "evenNum");
      sKeys.put(40, "filterText");
      sKeys.put(41, "gpsListener");
      sKeys.put(42, "hotVm");
      sKeys.put(43, "hotWordAdapter");
      sKeys.put(44, "hotWordLayoutManager");
      sKeys.put(45, "idcardVm");
      sKeys.put(46, "ilLegalData");
      sKeys.put(47, "imagePath");
      sKeys.put(48, "isChecked");
      sKeys.put(49, "isPointCalc");
      sKeys.put(50, "isShowMore");
      sKeys.put(51, "isShowTipImg");
      sKeys.put(52, "item");
      sKeys.put(53, "itemBean");
      sKeys.put(54, "keywordAdapter");
      sKeys.put(55, "keywordLayoutManager");
      sKeys.put(56, "keywordVm");
      sKeys.put(57, "layoutManager");
      sKeys.put(58, "layoutManager1");
      sKeys.put(59, "layoutManager2");
      sKeys.put(60, "layoutManager3");
      sKeys.put(61, "listener");
      sKeys.put(62, "loadMoreListener");
      sKeys.put(63, "loadingName");
      sKeys.put(64, "loadingStatus");
      sKeys.put(65, "loginVm");
      sKeys.put(66, "machineClass");
      sKeys.put(67, "machineModel");
      sKeys.put(68, "machineTypeAdapter");
      sKeys.put(69, "machineVm");
      sKeys.put(70, "mainVm");
      sKeys.put(71, "moreListener");
      sKeys.put(72, "msgCountViewModel");
      sKeys.put(73, "msgCountVm");
      sKeys.put(74, "msgVm");
      sKeys.put(75, "myViewModel");
      sKeys.put(76, "name");
      sKeys.put(77, "nameTv");
      sKeys.put(78, "newsContainerVm");
      sKeys.put(79, "newsListVm");
      sKeys.put(80, "newsNormalItem");
      sKeys.put(81, "newsPageAdapter");
      sKeys.put(82, "normalItem");
      sKeys.put(83, "normalListener");
      sKeys.put(84, "normalVm");
      sKeys.put(85, "passVm");
      sKeys.put(86, "pointMapboxVm");
      sKeys.put(87, "pos");
      sKeys.put(88, "praiseAdapter");
      sKeys.put(89, "praiseListVm");
      sKeys.put(90, "preImgVm");
      sKeys.put(91, "preNoProgressVideoVm");
      sKeys.put(92, "privateClick");
      sKeys.put(93, "product1");
      sKeys.put(94, "product2");
      sKeys.put(95, "product3");
      sKeys.put(96, "productViewModel");
      sKeys.put(97, "pswVm");
      sKeys.put(98, "rankData");
      sKeys.put(99, "rankStretchListener");
      sKeys.put(100, "rankVpAdapter");
      sKeys.put(101, "receiverName");
      sKeys.put(102, "receiverTelephone");
      sKeys.put(103, "recognizeStep1");
      sKeys.put(104, "recognizeStep2");
      sKeys.put(105, "reconizeVm");
      sKeys.put(106, "refresh");
      sKeys.put(107, "refreshListener");
      sKeys.put(108, "rightView");
      sKeys.put(109, "searchNewsAdapter");
      sKeys.put(110, "searchPageAdapter");
      sKeys.put(111, "searchVm");
      sKeys.put(112, "setPswVm");
      sKeys.put(113, "settingVm");
      sKeys.put(114, "showVm");
      sKeys.put(115, "smsVm");
      sKeys.put(116, "status");
      sKeys.put(117, "step2Vm");
      sKeys.put(118, "step3Vm");
      sKeys.put(119, "stepVm3");
      sKeys.put(120, "style");
      sKeys.put(121, "subsidyBean");
      sKeys.put(122, "subsidyVm");
      sKeys.put(123, "succeedVm");
      sKeys.put(124, "tag");
      sKeys.put(125, "tagAdapter1");
      sKeys.put(126, "tagAdapter2");
      sKeys.put(127, "tagAdapter3");
      sKeys.put(128, "tagName");
      sKeys.put(129, "telephone");
      sKeys.put(130, "tipInfo");
      sKeys.put(131, "tipString");
      sKeys.put(132, "type1Name");
      sKeys.put(133, "type2Name");
      sKeys.put(134, "typeIconRes");
      sKeys.put(135, "typeStr");
      sKeys.put(136, "updateVm");
      sKeys.put(137, "uploadFileVm");
      sKeys.put(138, "videoItem");
      sKeys.put(139, "videoNewsItem");
      sKeys.put(140, "viewModel");
      sKeys.put(141, "vm");
      sKeys.put(142, "webChromeClient");
      sKeys.put(143, "webClient");
      sKeys.put(144, "webOcrViewModel");
      sKeys.put(145, "welcomeVm");
      sKeys.put(146, "yearChangeViewModel");
      sKeys.put(147, "zoneAdapter");
      sKeys.put(148, "zoneNamePath");
    }

    /**
     * Private constructor: the class holds only the static table, and no instance is ever created.
     */
    private InnerBrLookup() {}
  }

  /**
   * The reverse of the tag checks in getDataBinder: each of the 17 tag strings maps to the
   * R.layout id whose case expects it. The values here match INTERNAL_LAYOUT_ID_LOOKUP's keys one
   * for one.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each tag is "layout/" plus the layout name plus "_0", the same literal its switch case
      // compares against. Editing one string without the other makes either getLayoutId or
      // getDataBinder fail for that layout.
      sKeys.put("layout/activity_account_disable_0", R.layout.activity_account_disable);
      sKeys.put("layout/activity_agent_apply_pass_0", R.layout.activity_agent_apply_pass);
      sKeys.put("layout/activity_app_force_update_0", R.layout.activity_app_force_update);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
      sKeys.put("layout/activity_psw_changed_dialog_0", R.layout.activity_psw_changed_dialog);
      sKeys.put("layout/activity_start_page_0", R.layout.activity_start_page);
      sKeys.put("layout/activity_welcome_page_0", R.layout.activity_welcome_page);
      sKeys.put("layout/bottom_nav_layout_0", R.layout.bottom_nav_layout);
      sKeys.put("layout/dialog_banner_layout_0", R.layout.dialog_banner_layout);
      sKeys.put("layout/fragment_machine_0", R.layout.fragment_machine);
      sKeys.put("layout/fragment_main_page_0", R.layout.fragment_main_page);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      sKeys.put("layout/item_message_layout_0", R.layout.item_message_layout);
      sKeys.put("layout/layout_machine_rank_0", R.layout.layout_machine_rank);
      sKeys.put("layout/webview_page_0", R.layout.webview_page);
    }

    /**
     * Private constructor, as in InnerBrLookup: the table is reached only through the static
     * field.
     */
    private InnerLayoutIdLookup() {}
  }
}
