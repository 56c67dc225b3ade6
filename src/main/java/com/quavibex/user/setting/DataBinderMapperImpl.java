/*
 * Resolves data binding requests for this module's layouts. A layout id becomes a small local id
 * through LAYOUT_ID_MAP, the root view's tag is checked against the one tag string for that
 * layout, and the matching binding class is constructed. getLayoutId works the other way, from tag
 * string to layout id through TagLayoutMap. convertBrIdToString names binding variable ids through
 * ViewIdNames, and collectDependencies returns the mappers of other modules. The static
 * initialisers fill every table, and this class only reads them afterwards.
 */
package com.quavibex.user.setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.setting.binding.AboutUsBinding;
import app.setting.binding.AccountInfoBinding2;
import app.setting.binding.AddressManagerListBinding;
import app.setting.binding.ActivityEditNickNameBindingImpl;
import app.setting.binding.AgentApplyBindingImpl;
import app.setting.binding.DestroyAccountBinding2;
import app.setting.binding.EditAddressBinding2;
import app.setting.binding.EditAvatarBinding2;
import app.setting.binding.EditPhoneNumBindingImpl;
import app.setting.binding.EditPhoneStep1Binding;
import app.setting.binding.EditPhoneStep2Binding2;
import app.setting.binding.FragmentEditPhoneStep3BindingImpl;
import app.setting.binding.FragmentSetPswBindingImpl;
import app.setting.binding.IdCardUsedDialogBindingImpl;
import app.setting.binding.PraiseItemBindingImpl;
import app.setting.binding.PraiseListBinding;
import app.setting.binding.RecognizeStep1BindingImpl;
import app.setting.binding.SecurityBinding;
import app.setting.binding.StatusBarBinding;
import app.setting.binding.UserBaseInfoBindingImpl;
import app.setting.binding.ItemRecognizeBindingImpl;
import app.setting.binding.RecognizeResultBinding;
import app.setting.binding.RecognizeInfoBinding;
import app.setting.binding.RecognizeStep1Binding2;
import app.setting.binding.RecognizeStep2FragmentBindingImpl;
import app.setting.binding.FragmentRecognizeStep3BindingImpl;
import app.setting.binding.SmsCodeBinding2;

/**
 * Maps the 27 layouts of this module to binding classes. Layouts that are not listed here come
 * back as null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 27 with no gaps, and 0 is never assigned. SparseIntArray.get answers 0
   * for a key it lacks, so 0 has to stay free to mean "no local id". A new layout takes 28 and
   * needs four things to stay in step: a put in LAYOUT_ID_MAP, a case in getDataBinder, a tag
   * literal in that case and a key in TagLayoutMap.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTINFO = 2;

  private static final int LAYOUT_ACTIVITYAGENTAPPLY = 3;

  private static final int LAYOUT_ACTIVITYDESTROYACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYEDITAVATAR = 5;

  private static final int LAYOUT_ACTIVITYEDITNICKNAME = 6;

  private static final int LAYOUT_ACTIVITYEDITPHONENUM = 7;

  private static final int LAYOUT_ACTIVITYEDITPSW = 8;

  private static final int LAYOUT_ACTIVITYPRAISELIST = 9;

  private static final int LAYOUT_ACTIVITYSETTING = 10;

  private static final int LAYOUT_ACTIVITYUSERBASEINFO = 11;

  private static final int LAYOUT_DIALOGIDCARDUSEDLAYOUT = 12;

  private static final int LAYOUT_FRAGMENTCHANGEPHONESTEP1 = 13;

  private static final int LAYOUT_FRAGMENTEDITPHONESTEP2 = 14;

  private static final int LAYOUT_FRAGMENTEDITPHONESTEP3 = 15;

  private static final int LAYOUT_FRAGMENTEDITPSW = 16;

  private static final int LAYOUT_FRAGMENTSETPSW = 17;

  private static final int LAYOUT_ITEMPRAISELAYOUT = 18;

  /**
   * Constants 19 to 27 come after item_praise_layout and are not in name order. The number tells
   * nothing about the layout; only the pairing in LAYOUT_ID_MAP and in the switch ties a constant
   * to its layout.
   */
  private static final int LAYOUT_ACTIVITYMYADDRESS = 19;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 20;

  private static final int LAYOUT_ACTIVITYIDCARDRECOGNIZE = 21;

  private static final int LAYOUT_ACTIVITYRECOGNIZESUCCEED = 22;

  private static final int LAYOUT_DIALOGOCRINFOSURE = 23;

  private static final int LAYOUT_FRAGMENTRECOGNIZESTEP1 = 24;

  private static final int LAYOUT_FRAGMENTRECOGNIZESTEP2 = 25;

  private static final int LAYOUT_FRAGMENTRECOGNIZESTEP3 = 26;

  private static final int LAYOUT_FRAGMENTSMSCODE = 27;

  /**
   * Keys are layout ids and values are the local constants above. The capacity 27 equals the
   * number of puts in the static block, but SparseIntArray still grows if more entries are added.
   */
  private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(27);

  static {
    // This runs once, when the class is initialised, so the map is full before any getDataBinder
    // call can read it. Each layout id is put only once; a repeated key would keep only the last
    // local id given to it.
    LAYOUT_ID_MAP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    LAYOUT_ID_MAP.put(R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
    LAYOUT_ID_MAP.put(R.layout.activity_agent_apply, LAYOUT_ACTIVITYAGENTAPPLY);
    LAYOUT_ID_MAP.put(R.layout.activity_destroy_account, LAYOUT_ACTIVITYDESTROYACCOUNT);
    LAYOUT_ID_MAP.put(R.layout.activity_edit_avatar, LAYOUT_ACTIVITYEDITAVATAR);
    LAYOUT_ID_MAP.put(R.layout.activity_edit_nick_name, LAYOUT_ACTIVITYEDITNICKNAME);
    LAYOUT_ID_MAP.put(R.layout.activity_edit_phone_num, LAYOUT_ACTIVITYEDITPHONENUM);
    LAYOUT_ID_MAP.put(R.layout.activity_edit_psw, LAYOUT_ACTIVITYEDITPSW);
    LAYOUT_ID_MAP.put(R.layout.activity_praise_list, LAYOUT_ACTIVITYPRAISELIST);
    LAYOUT_ID_MAP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    LAYOUT_ID_MAP.put(R.layout.activity_user_base_info, LAYOUT_ACTIVITYUSERBASEINFO);
    LAYOUT_ID_MAP.put(R.layout.dialog_id_card_used_layout, LAYOUT_DIALOGIDCARDUSEDLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.fragment_change_phone_step1, LAYOUT_FRAGMENTCHANGEPHONESTEP1);
    LAYOUT_ID_MAP.put(R.layout.fragment_edit_phone_step2, LAYOUT_FRAGMENTEDITPHONESTEP2);
    LAYOUT_ID_MAP.put(R.layout.fragment_edit_phone_step3, LAYOUT_FRAGMENTEDITPHONESTEP3);
    LAYOUT_ID_MAP.put(R.layout.fragment_edit_psw, LAYOUT_FRAGMENTEDITPSW);
    LAYOUT_ID_MAP.put(R.layout.fragment_set_psw, LAYOUT_FRAGMENTSETPSW);
    LAYOUT_ID_MAP.put(R.layout.item_praise_layout, LAYOUT_ITEMPRAISELAYOUT);
    LAYOUT_ID_MAP.put(R.layout.activity_my_address, LAYOUT_ACTIVITYMYADDRESS);
    LAYOUT_ID_MAP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    LAYOUT_ID_MAP.put(R.layout.activity_i_d_card_recognize, LAYOUT_ACTIVITYIDCARDRECOGNIZE);
    LAYOUT_ID_MAP.put(R.layout.activity_recognize_succeed, LAYOUT_ACTIVITYRECOGNIZESUCCEED);
    LAYOUT_ID_MAP.put(R.layout.dialog_ocr_info_sure, LAYOUT_DIALOGOCRINFOSURE);
    LAYOUT_ID_MAP.put(R.layout.fragment_recognize_step1, LAYOUT_FRAGMENTRECOGNIZESTEP1);
    LAYOUT_ID_MAP.put(R.layout.fragment_recognize_step2, LAYOUT_FRAGMENTRECOGNIZESTEP2);
    LAYOUT_ID_MAP.put(R.layout.fragment_recognize_step3, LAYOUT_FRAGMENTRECOGNIZESTEP3);
    LAYOUT_ID_MAP.put(R.layout.fragment_sms_code, LAYOUT_FRAGMENTSMSCODE);
  }

  /**
   * Each call returns a new list holding the androidx base adapters mapper followed by three other
   * modules' mappers. The data binding runtime consults these alongside this one, so layouts and
   * variable ids from those modules resolve through the same entry point.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds below, so the list never has to grow while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kunminx.architecture.DataBinderMapperImpl());
    result.add(new com.quavibex.user.zcommon.DataBinderMapperImpl());
    result.add(new com.quavibex.zbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view in three steps: layout id to local id, then
   * local id to switch case, then tag check. Example: the activity_about_us layout id gives local
   * id 1. A root tagged "layout/activity_about_us_0" then yields an AboutUsBinding, and any other
   * non-null tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the map reads as 0 and goes straight to the final return. Nothing
    // is read from the view in that case, so even an untagged view passes without an exception.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts listed here. For such a layout a null tag counts as an
      // error, not a miss, so the method throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 27 local ids has its own case, and every case either returns a binding or
      // throws. Control leaves the switch only in those two ways.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The string literal is the receiver of equals. A tag that is not a String, or is a
          // different string, just fails this test instead of raising ClassCastException, and
          // execution reaches the throw below.
          if("layout/activity_about_us_0".equals(tag)) {
            return new AboutUsBinding(component, view);
          }
          // A known layout with an unexpected tag throws IllegalArgumentException, and the message
          // carries the tag's toString. This keeps a wrong tag apart from an unknown layout, which
          // gets null instead.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTINFO: {
          if("layout/activity_account_info_0".equals(tag)) {
            return new AccountInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTAPPLY: {
          if("layout/activity_agent_apply_0".equals(tag)) {
            return new AgentApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDESTROYACCOUNT: {
          if("layout/activity_destroy_account_0".equals(tag)) {
            return new DestroyAccountBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_destroy_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITAVATAR: {
          if("layout/activity_edit_avatar_0".equals(tag)) {
            return new EditAvatarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNICKNAME: {
          if("layout/activity_edit_nick_name_0".equals(tag)) {
            return new ActivityEditNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPHONENUM: {
          if("layout/activity_edit_phone_num_0".equals(tag)) {
            return new EditPhoneNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_phone_num is invalid. Received: " + tag);
        }
        // activity_edit_psw is paired with StatusBarBinding. The class name does not follow the
        // layout name, so this case is the only link between the two.
        case  LAYOUT_ACTIVITYEDITPSW: {
          if("layout/activity_edit_psw_0".equals(tag)) {
            return new StatusBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRAISELIST: {
          if("layout/activity_praise_list_0".equals(tag)) {
            return new PraiseListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_praise_list is invalid. Received: " + tag);
        }
        // activity_setting yields SecurityBinding, another pairing that the names do not show. To
        // rename the layout, change the tag literal here and the TagLayoutMap key together; to
        // replace the class, change this case and its import.
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new SecurityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERBASEINFO: {
          if("layout/activity_user_base_info_0".equals(tag)) {
            return new UserBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIDCARDUSEDLAYOUT: {
          if("layout/dialog_id_card_used_layout_0".equals(tag)) {
            return new IdCardUsedDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_id_card_used_layout is invalid. Received: " + tag);
        }
        // The tag literal says "change_phone" while the class is EditPhoneStep1Binding. The
        // literal has to follow the layout name, because the tag on the root view is compared, not
        // the class.
        case  LAYOUT_FRAGMENTCHANGEPHONESTEP1: {
          if("layout/fragment_change_phone_step1_0".equals(tag)) {
            return new EditPhoneStep1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_phone_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPHONESTEP2: {
          if("layout/fragment_edit_phone_step2_0".equals(tag)) {
            return new EditPhoneStep2Binding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_phone_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPHONESTEP3: {
          if("layout/fragment_edit_phone_step3_0".equals(tag)) {
            return new FragmentEditPhoneStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_phone_step3 is invalid. Received: " + tag);
        }
        // This case returns RecognizeStep1BindingImpl, which is a different class from the
        // RecognizeStep1Binding2 returned for fragment_recognize_step1. A change made to one of
        // these cases does not carry over to the other.
        case  LAYOUT_FRAGMENTEDITPSW: {
          if("layout/fragment_edit_psw_0".equals(tag)) {
            return new RecognizeStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETPSW: {
          if("layout/fragment_set_psw_0".equals(tag)) {
            return new FragmentSetPswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRAISELAYOUT: {
          if("layout/item_praise_layout_0".equals(tag)) {
            return new PraiseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_praise_layout is invalid. Received: " + tag);
        }
        // From here the cases follow constants 19 to 27 in number order, which is also the order
        // they were put into LAYOUT_ID_MAP.
        case  LAYOUT_ACTIVITYMYADDRESS: {
          if("layout/activity_my_address_0".equals(tag)) {
            return new AddressManagerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITADDRESS: {
          if("layout/activity_edit_address_0".equals(tag)) {
            return new EditAddressBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
        }
        // equals compares the whole string, so the literal must spell the layout name exactly,
        // including the "i_d" split.
        case  LAYOUT_ACTIVITYIDCARDRECOGNIZE: {
          if("layout/activity_i_d_card_recognize_0".equals(tag)) {
            return new ItemRecognizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_i_d_card_recognize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOGNIZESUCCEED: {
          if("layout/activity_recognize_succeed_0".equals(tag)) {
            return new RecognizeResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recognize_succeed is invalid. Received: " + tag);
        }
        // dialog_ocr_info_sure maps to RecognizeInfoBinding, and the tag literal and the
        // TagLayoutMap key both use the layout name, not the class name.
        case  LAYOUT_DIALOGOCRINFOSURE: {
          if("layout/dialog_ocr_info_sure_0".equals(tag)) {
            return new RecognizeInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ocr_info_sure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOGNIZESTEP1: {
          if("layout/fragment_recognize_step1_0".equals(tag)) {
            return new RecognizeStep1Binding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recognize_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOGNIZESTEP2: {
          if("layout/fragment_recognize_step2_0".equals(tag)) {
            return new RecognizeStep2FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recognize_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOGNIZESTEP3: {
          if("layout/fragment_recognize_step3_0".equals(tag)) {
            return new FragmentRecognizeStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recognize_step3 is invalid. Received: " + tag);
        }
        // The switch has no default branch. A local id put into LAYOUT_ID_MAP without a matching
        // case would fall out of the switch and return null with no error.
        case  LAYOUT_FRAGMENTSMSCODE: {
          if("layout/fragment_sms_code_0".equals(tag)) {
            return new SmsCodeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_code is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from LAYOUT_ID_MAP, because each of the 27 local ids
    // held there has a case that returns or throws.
    return null;
  }

  /**
   * Variant for a binding built from several root views. It uses the same lookup and the same
   * missing-tag rule for the first view, but it builds no binding from several views. Every call
   * that does not throw therefore returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, which also keeps views[0] below from
    // indexing an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    // This is the same > 0 test as in the single-view method, so for an unlisted layout the tag
    // check is skipped entirely.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The exception type and message match the single-view method, so a missing tag fails the
        // same way from either entry point.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for a found or an unfound layout alike, once the tag check above has passed.
    return null;
  }

  /**
   * Maps a root view's tag string to its layout id and answers 0 when nothing matches. Example:
   * "layout/fragment_sms_code_0" gives the fragment_sms_code layout id.
   * "layout/fragment_sms_code_1" is not a key, so it gives 0, as a null tag does.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLayoutMap.TAG_TO_LAYOUT_ID.get(tag);
    // HashMap.get gives null for an unknown tag. The null test comes before unboxing the Integer,
    // so the unknown tag yields 0 rather than a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id in ViewIdNames. SparseArray.get returns null for an
   * id it lacks, so any id outside 0 to 313 gives null. Example: 141 gives "vm", while 400 gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = ViewIdNames.ID_TO_NAME.get(localId);
    return tmpVal;
  }

  /**
   * Keeping the tag table in a nested class means it is built on the first use of TagLayoutMap,
   * normally the first getLayoutId call, and not when the outer class is initialised.
   */
  public static class TagLayoutMap {
    /**
     * The keys are the same 27 tag literals that the getDataBinder cases accept, each mapped to
     * its layout id. A tag changed in one place but not the other makes getLayoutId and
     * getDataBinder disagree. The value 27 is only a starting capacity, not a limit.
     */
    public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(27);

    static {
      TAG_TO_LAYOUT_ID.put("layout/activity_about_us_0", R.layout.activity_about_us);
      TAG_TO_LAYOUT_ID.put("layout/activity_account_info_0", R.layout.activity_account_info);
      TAG_TO_LAYOUT_ID.put("layout/activity_agent_apply_0", R.layout.activity_agent_apply);
      TAG_TO_LAYOUT_ID.put("layout/activity_destroy_account_0", R.layout.activity_destroy_account);
      TAG_TO_LAYOUT_ID.put("layout/activity_edit_avatar_0", R.layout.activity_edit_avatar);
      TAG_TO_LAYOUT_ID.put("layout/activity_edit_nick_name_0", R.layout.activity_edit_nick_name);
      TAG_TO_LAYOUT_ID.put("layout/activity_edit_phone_num_0", R.layout.activity_edit_phone_num);
      TAG_TO_LAYOUT_ID.put("layout/activity_edit_psw_0", R.layout.activity_edit_psw);
      TAG_TO_LAYOUT_ID.put("layout/activity_praise_list_0", R.layout.activity_praise_list);
      TAG_TO_LAYOUT_ID.put("layout/activity_setting_0", R.layout.activity_setting);
      TAG_TO_LAYOUT_ID.put("layout/activity_user_base_info_0", R.layout.activity_user_base_info);
      TAG_TO_LAYOUT_ID.put("layout/dialog_id_card_used_layout_0", R.layout.dialog_id_card_used_layout);
      TAG_TO_LAYOUT_ID.put("layout/fragment_change_phone_step1_0", R.layout.fragment_change_phone_step1);
      TAG_TO_LAYOUT_ID.put("layout/fragment_edit_phone_step2_0", R.layout.fragment_edit_phone_step2);
      TAG_TO_LAYOUT_ID.put("layout/fragment_edit_phone_step3_0", R.layout.fragment_edit_phone_step3);
      TAG_TO_LAYOUT_ID.put("layout/fragment_edit_psw_0", R.layout.fragment_edit_psw);
      TAG_TO_LAYOUT_ID.put("layout/fragment_set_psw_0", R.layout.fragment_set_psw);
      TAG_TO_LAYOUT_ID.put("layout/item_praise_layout_0", R.layout.item_praise_layout);
      TAG_TO_LAYOUT_ID.put("layout/activity_my_address_0", R.layout.activity_my_address);
      TAG_TO_LAYOUT_ID.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
      TAG_TO_LAYOUT_ID.put("layout/activity_i_d_card_recognize_0", R.layout.activity_i_d_card_recognize);
      TAG_TO_LAYOUT_ID.put("layout/activity_recognize_succeed_0", R.layout.activity_recognize_succeed);
      TAG_TO_LAYOUT_ID.put("layout/dialog_ocr_info_sure_0", R.layout.dialog_ocr_info_sure);
      TAG_TO_LAYOUT_ID.put("layout/fragment_recognize_step1_0", R.layout.fragment_recognize_step1);
      TAG_TO_LAYOUT_ID.put("layout/fragment_recognize_step2_0", R.layout.fragment_recognize_step2);
      TAG_TO_LAYOUT_ID.put("layout/fragment_recognize_step3_0", R.layout.fragment_recognize_step3);
      TAG_TO_LAYOUT_ID.put("layout/fragment_sms_code_0", R.layout.fragment_sms_code);
    }

    /**
     * The private constructor stops instances from being made; only the static map is ever used.
     */
    private TagLayoutMap() {}
  }

  /**
   * Variable-name table read only by convertBrIdToString. Like TagLayoutMap, it is built on first
   * use of this nested class.
   */
  public static class ViewIdNames {
    /**
     * Ids run from 0 to 313 with none skipped, so the capacity of 314 equals the number of entries
     * put below.
     */
    public static final SparseArray<String> ID_TO_NAME = new SparseArray<String>(314);

    static {
      // Id 0 is "_all", the id data binding uses to signal that every property changed. Ids 0 to
      // 148 form a first run in character order, from "_all" to "zoneNamePath".
      ID_TO_NAME.put(0, "_all");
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
      // Ids 149 to 185 are upper-case names, also in character order. For example, "CODE_111"
      // comes before "CODE_12" because their seventh characters are '1' and '2'.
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
      // A third run in character order starts at 186. As a result, "all" (191) and "handler" (230)
      // sit beside "ALL" (149) and "HANDLER" (169) as separate entries with different ids.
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
      // This is the last entry, 313; convertBrIdToString returns null for any higher id.
      ID_TO_NAME.put(313, "webViewClient");
    }

    private ViewIdNames() {}
  }
}
