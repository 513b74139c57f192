/*
 * Registers four dependent binding mappers and answers lookups for a module that has no layouts of
 * its own. viewTagRequirements and LayoutIds.layoutIds are both empty. As a result, both
 * getDataBinder overloads return null without checking any tag, and getLayoutId returns 0 for
 * every tag. IdNames maps binding ids 0 and 1 to their names.
 */
package com.elrefen.toolkit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper  {
  public static final SparseIntArray viewTagRequirements = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below, and each call builds fresh
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lordalin.mistica.DataBinderMapperImpl());
    result.add(new com.elrefen.palette.DataBinderMapperImpl());
    result.add(new com.elrefen.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A SparseIntArray returns 0 for a missing key, so with the empty table tagRequirement is
    // always 0 and the tag check is skipped.
    int tagRequirement = viewTagRequirements.get(layoutId);
    if (tagRequirement > 0) {
      Object viewTag = view.getTag();
      if (viewTag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int tagRequirement = viewTagRequirements.get(layoutId);
    if (tagRequirement > 0) {
      Object viewTag = views[0].getTag();
      if (viewTag == null) {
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
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    // Unboxing a null Integer would throw, so tags not in the map explicitly yield 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get gives null for absent keys, so any id other than 0 or 1 returns null.
    String tmpVal = IdNames.idToName.get(localId);
    return tmpVal;
  }

  public static final class LayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap(0);
  }

  public static final class IdNames {
    public static final SparseArray<String> idToName = new SparseArray(2);
    static {
      idToName.put(0, "_all");
      idToName.put(1, "viewModel");
    }
  }
}
