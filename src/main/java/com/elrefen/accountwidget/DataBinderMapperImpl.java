/*
 * Picks the data-binding class for one layout, the account widget settings screen, and converts
 * between its layout id, its view tag and its binding variable names. getDataBinder finds the
 * layout in viewLayoutIds, checks the root view's tag, and builds a
 * ScreenAccountWidgetSettingsFragmentBinding only when the tag matches exactly. getLayoutId does
 * the reverse lookup from tag string to layout resource through LayoutIdMap. collectDependencies
 * returns the mappers of six other modules, and BrIdMap turns binding variable ids into names.
 */
package com.elrefen.accountwidget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LayoutResourceIds;
import unnamed.ScreenAccountWidgetSettingsFragmentBinding;
import unnamed.StringConcatUtil;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local index starting at 1; SparseIntArray.get returns 0 for a
   * missing key, and every lookup reads 0 as not handled here.
   */
  public static final SparseIntArray viewLayoutIds = new SparseIntArray(1);

  static {
    viewLayoutIds.put(LayoutResourceIds.screen_account_widget_settings_fragment, 1);
  }

  /**
   * Index 0 holds "_all" and index 1 holds "viewModel"; convertBrIdToString gets null for any
   * other id, because SparseArray.get returns null for a missing key.
   */
  public static final class BrIdMap {
    public static final SparseArray<String> brNames;

    static {
      SparseArray<String> sparseArray = new SparseArray<>(2);
      brNames = sparseArray;
      sparseArray.put(0, "_all");
      brNames.put(1, "viewModel");
    }
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lordalin.mistica.DataBinderMapperImpl());
    result.add(new com.elrefen.commons.DataBinderMapperImpl());
    result.add(new com.elrefen.palette.DataBinderMapperImpl());
    result.add(new com.elrefen.toolkit.DataBinderMapperImpl());
    result.add(new com.elrefen.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module reads as 0 here and falls through to the final return null.
    int localizedLayoutId = viewLayoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        // The root view's tag selects the binding, so an untagged root of a known layout fails
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      } else if (localizedLayoutId != 1) {
        // Only index 1 is registered, so any other positive index returns null.
        return null;
      } else {
        // The tag has to equal the "_0" string exactly; any other tag on this layout throws, with
        // the received tag in the message.
        if ("layout/screen_account_widget_settings_fragment_0".equals(tag)) {
          return new ScreenAccountWidgetSettingsFragmentBinding(view, component);
        }
        throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for screen_account_widget_settings_fragment is invalid. Received: "));
      }
    } else {
      return null;
    }
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views != null) {
      // The array form never builds a binding: for a known layout with a non-empty array it throws
      // when the first view has no tag, and it returns null in every other case.
      if (views.length != 0 && viewLayoutIds.get(layoutId) > 0) {
        if (views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
        return null;
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    Integer tmpVal;
    // A null tag or a tag not in the map gives 0, the same "unknown" value that viewLayoutIds
    // uses.
    if (tag != null && (tmpVal = LayoutIdMap.layoutIdMap.get(tag)) != null) {
      return tmpVal.intValue();
    }
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return BrIdMap.brNames.get(localId);
  }

  public static final class LayoutIdMap {
    /**
     * Keyed by tag string, so it is the reverse of viewLayoutIds and holds the same single layout.
     */
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(1);

    static {
      layoutIdMap.put("layout/screen_account_widget_settings_fragment_0", Integer.valueOf(LayoutResourceIds.screen_account_widget_settings_fragment));
    }
  }
}
