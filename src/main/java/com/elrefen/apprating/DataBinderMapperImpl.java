/*
 * Resolves data-binding layouts for this module by looking up a layout resource id or a view tag
 * string in static tables. Only the dialog_app_rating_stars layout yields a binding, a
 * DialogAppRatingStarsBinding. layoutIds maps a resource id to a local index, LayoutIdMap maps a
 * tag to a resource id, and BrIdMap maps a binding-variable id to its name. collectDependencies
 * lists the mappers of the other library modules, which cover layouts missing from these tables.
 */
package com.elrefen.apprating;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DialogAppRatingStarsBinding;
import unnamed.ResourceIds;
import unnamed.StringConcatUtil;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout resource ids to the small local indexes used by the switch in getDataBinder.
   * SparseIntArray.get returns 0 for an absent key, and both getDataBinder overloads treat 0 as a
   * layout they do not handle.
   */
  public static final SparseIntArray layoutIds;

  static {
    layoutIds = new SparseIntArray(1);
    layoutIds.put(ResourceIds.dialog_app_rating_stars, 1);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lordalin.mistica.DataBinderMapperImpl());
    result.add(new com.elrefen.commons.DataBinderMapperImpl());
    result.add(new com.elrefen.palette.DataBinderMapperImpl());
    result.add(new com.elrefen.toolkit.DataBinderMapperImpl());
    result.add(new com.elrefen.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A zero index means the layout is not in layoutIds, so the tag is never read and the method
    // returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1:
          // The tag must name the _0 variant of the layout. Any other tag, such as one from a
          // different layout, raises IllegalArgumentException quoting the received tag.
          if ("layout/dialog_app_rating_stars_0".equals(tag)) {
            return new DialogAppRatingStarsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for dialog_app_rating_stars is invalid. Received: "));
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Returns 0 for a null or unknown tag. The one known tag gives the resource id that layoutIds
    // maps to index 1.
    Integer tmpVal = LayoutIdMap.idsByLayoutName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Ids missing from BrIdMap give null; for example 1 gives viewModel and 2 gives null.
    String tmpVal = BrIdMap.names.get(localId);
    return tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null for a null or empty array before views[0] is read. For every other input it
    // also returns null, and it throws only when a mapped layout's first view has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static final class LayoutIdMap {
    public static final HashMap<String, Integer> idsByLayoutName;

    static {
      idsByLayoutName = new HashMap<String, Integer>(1);
      idsByLayoutName.put("layout/dialog_app_rating_stars_0", ResourceIds.dialog_app_rating_stars);
    }
  }

  public static final class BrIdMap {
    public static final SparseArray<String> names;

    static {
      names = new SparseArray<String>(2);
      names.put(0, "_all");
      names.put(1, "viewModel");
    }
  }
}
