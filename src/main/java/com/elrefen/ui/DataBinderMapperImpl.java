/*
 * Builds the data binding for the toolbar_overlay layout and lists the dependent mappers.
 * viewTagRequirements maps the layout resource id to a nonzero code. getDataBinder looks up that
 * code, checks that the root view's tag equals the expected string, and then constructs and
 * initialises a ToolbarOverlayBindingImpl. LayoutIds gives the reverse lookup from that tag string
 * back to the resource id, and IdNames maps binding ids to names.
 */
package com.elrefen.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LayoutRes;
import unnamed.StringConcatUtil;
import unnamed.ToolbarOverlayBindingImpl;

  @SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This code must stay nonzero, because getDataBinder treats 0, the value SparseIntArray returns
   * for missing keys, as meaning no binding.
   */
  private static final int LAYOUT_TOOLBAR_OVERLAY = 1;

  public static final SparseIntArray viewTagRequirements = new SparseIntArray(1);

  static {
    viewTagRequirements.put(LayoutRes.toolbar_overlay, LAYOUT_TOOLBAR_OVERLAY);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lordalin.mistica.DataBinderMapperImpl());
    result.add(new com.elrefen.commons.DataBinderMapperImpl());
    result.add(new com.elrefen.palette.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, LayoutRes.toolbar_overlay yields 1 and the switch builds the binding, while any
    // other layout yields 0 and the method returns null.
    int tagRequirement = viewTagRequirements.get(layoutId);
    if (tagRequirement > 0) {
      Object viewTag = view.getTag();
      if (viewTag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (tagRequirement) {
        case LAYOUT_TOOLBAR_OVERLAY: {
          // The tag must match exactly, and the same string is the key in LayoutIds, so the two
          // must change together.
          if (!"layout/toolbar_overlay_0".equals(viewTag)) {
            throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(viewTag, "The tag for toolbar_overlay is invalid. Received: "));
          }
          ToolbarOverlayBindingImpl binding = new ToolbarOverlayBindingImpl(bindingComponent, view,
              (Toolbar) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int tagRequirement = viewTagRequirements.get(layoutId);
    if (tagRequirement > 0) {
      // This overload only checks that the first view carries a tag; it builds no binding and
      // returns null for every layout.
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
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = IdNames.idToName.get(localId);
    return tmpVal;
  }

  public static final class LayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap(1);

    static {
      layoutIds.put("layout/toolbar_overlay_0", LayoutRes.toolbar_overlay);
    }
  }

  public static final class IdNames {
    public static final SparseArray<String> idToName = new SparseArray(2);
    static {
      idToName.put(0, "_all");
      idToName.put(1, "viewModel");
    }
  }
}
