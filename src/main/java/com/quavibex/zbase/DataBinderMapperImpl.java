/*
 * Maps the one layout here, abs_list_layout, to its binding class. getLayoutId turns a root tag
 * into a layout resource id, and layoutIds turns that id into ABS_LIST_LAYOUT. getDataBinder then
 * checks the tag again before it builds an AbsListLayoutBinding. Lookups that miss yield 0 or null
 * rather than throwing.
 */
package com.quavibex.zbase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.AbsListLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay positive, because getDataBinder treats a 0 from layoutIds as not found.
   */
  private static final int ABS_LIST_LAYOUT = 1;

  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(com.quavibex.zbase.R.layout.abs_list_layout, ABS_LIST_LAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedLayoutId) {
    return IdLookup.idToName.get(localizedLayoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unregistered id, so any other layout falls through to
    // the null at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  ABS_LIST_LAYOUT: {
          // The tag must equal the key registered in LayoutTags, so the two strings have to change
          // together.
          if ("layout/abs_list_layout_0".equals(tag)) {
            return new AbsListLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for abs_list_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // No layout here is handled as a multi-root view, so even a tagged array ends with null. Only
    // a missing tag on the first view throws.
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
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    // An unknown tag also yields 0, and the ternary unboxes only a non-null value.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTags {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);

    static {
      tagToLayoutId.put("layout/abs_list_layout_0", com.quavibex.zbase.R.layout.abs_list_layout);
    }

    private LayoutTags() {}
  }

  public static class IdLookup {
    public static final SparseArray<String> idToName = new SparseArray<String>(1);

    static {
      // Only id 0 is named, so convertBrIdToString returns null for every other id.
      idToName.put(0, "_all");
    }

    private IdLookup() {}
  }
}
