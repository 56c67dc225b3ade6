/*
 * Resolves data-binding classes for the news module's ten layouts, for use by androidx data
 * binding. A lookup runs in two steps: a global R.layout id is turned into a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, then a switch checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding class. LayoutIdLookup maps the same tag
 * strings back to layout ids for getLayoutId, and VariableNameLookup maps binding variable ids to
 * names for convertBrIdToString. collectDependencies lists the mappers of five other modules. The
 * three tables must agree: a layout added to one and not the others is found by one path but not
 * another.
 */
package com.quavibex.user.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.binding.ActivityNewsDetailsBindingImpl;
import app.news.binding.ActivityNewsListBindingImpl;
import app.news.binding.SearchNewsActivityBinding;
import app.news.binding.FragmentNewsListBindingImpl;
import app.news.binding.NewsListBinding;
import app.news.binding.ItemNewsMultiPicBindingImpl;
import app.news.binding.ItemNewsNormalBinding2;
import app.news.binding.ItemNewsSearchNormalImageBinding;
import app.news.binding.ItemNewsSearchVideoImpl;
import app.news.binding.NewsItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYNEWSDETAILS = 1;

  private static final int LAYOUT_ACTIVITYNEWSLIST = 2;

  private static final int LAYOUT_ACTIVITYSEARCHNEWS = 3;

  private static final int LAYOUT_FRAGMENTNEWSLIST = 4;

  private static final int LAYOUT_FRAGMENTSEARCHNEWSLIST = 5;

  private static final int LAYOUT_ITEMNEWSMULTIPIC = 6;

  private static final int LAYOUT_ITEMNEWSNORMAL = 7;

  private static final int LAYOUT_ITEMNEWSSEARCHNORMAL = 8;

  private static final int LAYOUT_ITEMNEWSSEARCHVIDEO = 9;

  private static final int LAYOUT_ITEMNEWSVIDEO = 10;

  /**
   * Capacity 10 matches the ten layouts put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Keys are global resource ids and values are the local constants used by the switch in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_details, LAYOUT_ACTIVITYNEWSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_list, LAYOUT_ACTIVITYNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_news, LAYOUT_ACTIVITYSEARCHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_news_list, LAYOUT_FRAGMENTSEARCHNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_multi_pic, LAYOUT_ITEMNEWSMULTIPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_normal, LAYOUT_ITEMNEWSNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_search_normal, LAYOUT_ITEMNEWSSEARCHNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_search_video, LAYOUT_ITEMNEWSSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_video, LAYOUT_ITEMNEWSVIDEO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kunminx.architecture.DataBinderMapperImpl());
    result.add(new com.quavibex.user.active.DataBinderMapperImpl());
    result.add(new com.quavibex.user.zcommon.DataBinderMapperImpl());
    result.add(new com.quavibex.zbase.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 48 return a name; SparseArray.get returns null for any other id.
    return VariableNameLookup.VARIABLE_NAMES_BY_ID.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_news_video gives 10, the tag must equal "layout/item_news_video_0",
    // and a NewsItemBinding is returned. An unknown layout id gives 0 and skips to the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout must have a tag; a null tag throws before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNEWSDETAILS: {
          // The tag must match the string exactly; any other value throws IllegalArgumentException
          // carrying the received tag.
          if("layout/activity_news_details_0".equals(tag)) {
            return new ActivityNewsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSLIST: {
          if("layout/activity_news_list_0".equals(tag)) {
            return new ActivityNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHNEWS: {
          if("layout/activity_search_news_0".equals(tag)) {
            // The class name does not follow the layout name here: activity_search_news is bound
            // by SearchNewsActivityBinding, and this pairing must be kept when renaming.
            return new SearchNewsActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSLIST: {
          if("layout/fragment_news_list_0".equals(tag)) {
            return new FragmentNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHNEWSLIST: {
          if("layout/fragment_search_news_list_0".equals(tag)) {
            // fragment_search_news_list is bound by NewsListBinding, not a class named after the
            // layout.
            return new NewsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSMULTIPIC: {
          if("layout/item_news_multi_pic_0".equals(tag)) {
            return new ItemNewsMultiPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_multi_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSNORMAL: {
          if("layout/item_news_normal_0".equals(tag)) {
            // item_news_normal is bound by ItemNewsNormalBinding2.
            return new ItemNewsNormalBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSSEARCHNORMAL: {
          if("layout/item_news_search_normal_0".equals(tag)) {
            // item_news_search_normal is bound by ItemNewsSearchNormalImageBinding.
            return new ItemNewsSearchNormalImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_search_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSSEARCHVIDEO: {
          if("layout/item_news_search_video_0".equals(tag)) {
            // item_news_search_video is bound by ItemNewsSearchVideoImpl.
            return new ItemNewsSearchVideoImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_search_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSVIDEO: {
          if("layout/item_news_video_0".equals(tag)) {
            // item_news_video is bound by NewsItemBinding.
            return new NewsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP, because every case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even for a known, tagged layout the method then
      // returns null, so no layout here gets a binding from a view array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_news_normal_0" gives R.layout.item_news_normal; a tag not in the table
    // gives null, which is returned as 0.
    Integer tmpVal = LayoutIdLookup.LAYOUT_IDS_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the reverse of the tag checks in getDataBinder; each tag string here must match the one
   * its switch case expects.
   */
  public static class LayoutIdLookup {
	  /**
	   * Capacity 10 matches the ten tag entries.
	   */
	  public static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>(10);
	  static {
	    
	    LAYOUT_IDS_BY_TAG.put("layout/activity_news_details_0", R.layout.activity_news_details);

	    LAYOUT_IDS_BY_TAG.put("layout/activity_news_list_0", R.layout.activity_news_list);

	    LAYOUT_IDS_BY_TAG.put("layout/activity_search_news_0", R.layout.activity_search_news);

	    LAYOUT_IDS_BY_TAG.put("layout/fragment_news_list_0", R.layout.fragment_news_list);

	    LAYOUT_IDS_BY_TAG.put("layout/fragment_search_news_list_0", R.layout.fragment_search_news_list);

	    LAYOUT_IDS_BY_TAG.put("layout/item_news_multi_pic_0", R.layout.item_news_multi_pic);

	    LAYOUT_IDS_BY_TAG.put("layout/item_news_normal_0", R.layout.item_news_normal);

	    LAYOUT_IDS_BY_TAG.put("layout/item_news_search_normal_0", R.layout.item_news_search_normal);

	    LAYOUT_IDS_BY_TAG.put("layout/item_news_search_video_0", R.layout.item_news_search_video);

	    LAYOUT_IDS_BY_TAG.put("layout/item_news_video_0", R.layout.item_news_video);

	  }
	  /**
	   * The private constructor keeps this table holder from being instantiated; its static block
	   * runs on first access.
	   */
	  private LayoutIdLookup() {
	  }
  }

  public static class VariableNameLookup {
	  /**
	   * Entries run from 0 to 48 with no gaps, so capacity 49 holds them all; the index is the
	   * variable id passed to convertBrIdToString.
	   */
	  public static final SparseArray<String> VARIABLE_NAMES_BY_ID = new SparseArray<>(49);
	  static {
	    // Id 0 is "_all", the data-binding name used when every property of an object changes at
	    // once.
	    VARIABLE_NAMES_BY_ID.put(0, "_all");
	    VARIABLE_NAMES_BY_ID.put(1, "activeVm");
	    VARIABLE_NAMES_BY_ID.put(2, "adapter");
	    VARIABLE_NAMES_BY_ID.put(3, "address");
	    VARIABLE_NAMES_BY_ID.put(4, "backListener");
	    VARIABLE_NAMES_BY_ID.put(5, "bgColor");
	    VARIABLE_NAMES_BY_ID.put(6, "cancelProxy");
	    VARIABLE_NAMES_BY_ID.put(7, "clickProxy");
	    VARIABLE_NAMES_BY_ID.put(8, "decoration");
	    VARIABLE_NAMES_BY_ID.put(9, "detailVm");
	    VARIABLE_NAMES_BY_ID.put(10, "filterText");
	    VARIABLE_NAMES_BY_ID.put(11, "hotWordAdapter");
	    VARIABLE_NAMES_BY_ID.put(12, "hotWordLayoutManager");
	    VARIABLE_NAMES_BY_ID.put(13, "isShowTipImg");
	    VARIABLE_NAMES_BY_ID.put(14, "keywordAdapter");
	    VARIABLE_NAMES_BY_ID.put(15, "keywordLayoutManager");
	    VARIABLE_NAMES_BY_ID.put(16, "keywordVm");
	    VARIABLE_NAMES_BY_ID.put(17, "layoutManager");
	    VARIABLE_NAMES_BY_ID.put(18, "loadMoreListener");
	    VARIABLE_NAMES_BY_ID.put(19, "loadingName");
	    VARIABLE_NAMES_BY_ID.put(20, "loadingStatus");
	    VARIABLE_NAMES_BY_ID.put(21, "moreListener");
	    VARIABLE_NAMES_BY_ID.put(22, "newsListVm");
	    VARIABLE_NAMES_BY_ID.put(23, "newsNormalItem");
	    VARIABLE_NAMES_BY_ID.put(24, "newsPageAdapter");
	    VARIABLE_NAMES_BY_ID.put(25, "normalItem");
	    VARIABLE_NAMES_BY_ID.put(26, "normalVm");
	    VARIABLE_NAMES_BY_ID.put(27, "preImgVm");
	    VARIABLE_NAMES_BY_ID.put(28, "preNoProgressVideoVm");
	    VARIABLE_NAMES_BY_ID.put(29, "receiverName");
	    VARIABLE_NAMES_BY_ID.put(30, "receiverTelephone");
	    VARIABLE_NAMES_BY_ID.put(31, "refresh");
	    VARIABLE_NAMES_BY_ID.put(32, "refreshListener");
	    VARIABLE_NAMES_BY_ID.put(33, "searchNewsAdapter");
	    VARIABLE_NAMES_BY_ID.put(34, "searchPageAdapter");
	    VARIABLE_NAMES_BY_ID.put(35, "searchVm");
	    VARIABLE_NAMES_BY_ID.put(36, "showVm");
	    VARIABLE_NAMES_BY_ID.put(37, "status");
	    VARIABLE_NAMES_BY_ID.put(38, "tipString");
	    VARIABLE_NAMES_BY_ID.put(39, "type1Name");
	    VARIABLE_NAMES_BY_ID.put(40, "type2Name");
	    VARIABLE_NAMES_BY_ID.put(41, "uploadFileVm");
	    VARIABLE_NAMES_BY_ID.put(42, "videoItem");
	    VARIABLE_NAMES_BY_ID.put(43, "videoNewsItem");
	    VARIABLE_NAMES_BY_ID.put(44, "viewModel");
	    VARIABLE_NAMES_BY_ID.put(45, "webChromeClient");
	    VARIABLE_NAMES_BY_ID.put(46, "webClient");
	    VARIABLE_NAMES_BY_ID.put(47, "webOcrViewModel");
	    VARIABLE_NAMES_BY_ID.put(48, "zoneNamePath");
	  }
	  /**
	   * The private constructor keeps this name table from being instantiated; it is only read
	   * through the static field.
	   */
	  private VariableNameLookup() {
	  }
  }
}
