/*
 * A data-binding mapper that knows no layouts. layoutIds and LayoutIdMap are empty, so both
 * getDataBinder overloads return null for any layout id and getLayoutId returns 0 for any tag. Its
 * only binding variable is id 0, named _all, and its one dependency is the base adapters mapper.
 */
package com.elrefen.commons;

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
  public static final SparseIntArray layoutIds;

  static {
    // The table is empty, so get returns 0 for every key and the tag checks in both getDataBinder
    // overloads never run.
    layoutIds = new SparseIntArray(0);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // With an empty map, every non-null tag also gives 0.
    Integer tmpVal = LayoutIdMap.idsByLayoutName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Gives _all for 0 and null for any other id.
    String tmpVal = BrIdMap.names.get(localId);
    return tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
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
      idsByLayoutName = new HashMap<String, Integer>(0);
    }
  }

  public static final class BrIdMap {
    public static final SparseArray<String> names;

    static {
      names = new SparseArray<String>(1);
      names.put(0, "_all");
    }
  }
}
