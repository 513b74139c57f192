/*
 * Resolves data-binding objects for explore detail layouts: a layout resource id is mapped to a
 * small local index, the inflated root view's tag is verified, and the matching binding class is
 * constructed. Some bindings come from their own constructors, while others are assembled inline
 * by mapping child views, clearing their tags, attaching the binding to the root and invalidating
 * every expression. Companion lookups turn a tag string back into a layout id and a numeric
 * variable id into its name. collectDependencies supplies the mappers of other modules that are
 * consulted alongside this one.
 */
package com.elrefen.explore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to bindings for the explore detail screens. The layout id is first
 * turned into a local index from 1 to 13, and the view's tag is then checked against the expected
 * "layout/<name>_0" string before a binding is built. The layouts no compiled screen inflates
 * (the detail activity, datasheet item, final error, loading, media header and retry error) moved
 * unchanged to DataBinderMapperImplRoles.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id and valued by the local index the switches use. Seven layouts are
   * registered though the capacity is 13, and the indices are not contiguous (2, 3, 6, 7, 9, 10,
   * 13).
   */
  public static final SparseIntArray layoutIdsByBrId = new SparseIntArray(13);

  static {
    layoutIdsByBrId.put(unnamed.ExploreDetailResources.explore_detail_content, 2);
    layoutIdsByBrId.put(unnamed.ExploreDetailResources.explore_detail_datasheet, 3);
    layoutIdsByBrId.put(unnamed.ExploreDetailResources.explore_detail_highlighted_info_item, 6);
    layoutIdsByBrId.put(unnamed.ExploreDetailResources.explore_detail_link_button, 7);
    layoutIdsByBrId.put(unnamed.ExploreDetailResources.explore_detail_long_text, 9);
    layoutIdsByBrId.put(unnamed.ExploreDetailResources.explore_detail_loyalty_header, 10);
    layoutIdsByBrId.put(unnamed.ExploreDetailResources.explore_detail_subscription_status, 13);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray returns 0 for an unregistered id, so any layout not listed above skips the
    // block and the method returns null.
    int localizedLayoutId = layoutIdsByBrId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root carries no tag is treated as an error rather than as a
      // miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  2: {
          // The tag must match exactly; for example, a root tagged with the long-text string but
          // requested as explore_detail_content reaches the IllegalArgumentException below.
          if ("layout/explore_detail_content_0".equals(tag)) {
            return new unnamed.ExploreDetailBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(unnamed.StringConcatUtil.concatWithPrefix(tag, "The tag for explore_detail_content is invalid. Received: "));
        }
        case  3: {
          if ("layout/explore_detail_datasheet_0".equals(tag)) {
            // The single root is wrapped in a one-element array so the same constructor serves
            // both this overload and the array overload.
            return new unnamed.ExploreDetailDatasheetBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException(unnamed.StringConcatUtil.concatWithPrefix(tag, "The tag for explore_detail_datasheet is invalid. Received: "));
        }
        case  6: {
          if ("layout/explore_detail_highlighted_info_item_0".equals(tag)) {
            // Three slots are collected: slot 0 is the root LinearLayout, and slots 1 and 2 are
            // the two TextViews passed to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);
            unnamed.TextPairBinding binding = new unnamed.TextPairBinding(bindingComponent, view, ((android.widget.TextView) bindings[1]), ((android.widget.TextView) bindings[2]));
            // Setting every bit of the dirty mask marks all bound expressions as needing
            // evaluation on the first pass.
            binding.dirtyFlags = -1L;
            // Tags that served only to locate views during mapping are cleared so they do not
            // linger on the child views.
            binding.firstTextView.setTag(null);
            binding.secondTextView.setTag(null);
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            // Stores the binding on the root view so it can later be retrieved from that view.
            binding.setRootTag(view);
            // Requests the first binding pass only after the fields and tags above are in place.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(unnamed.StringConcatUtil.concatWithPrefix(tag, "The tag for explore_detail_highlighted_info_item is invalid. Received: "));
        }
        case  7: {
          if ("layout/explore_detail_link_button_0".equals(tag)) {
            return new unnamed.TextButtonBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(unnamed.StringConcatUtil.concatWithPrefix(tag, "The tag for explore_detail_link_button is invalid. Received: "));
        }
        case  9: {
          if ("layout/explore_detail_long_text_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
            unnamed.ExploreDetailLongTextBinding binding = new unnamed.ExploreDetailLongTextBinding(bindingComponent, view, ((android.widget.TextView) bindings[0]));
            binding.mDirtyFlags = -1L;
            binding.longText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(unnamed.StringConcatUtil.concatWithPrefix(tag, "The tag for explore_detail_long_text is invalid. Received: "));
        }
        case  10: {
          if ("layout/explore_detail_loyalty_header_0".equals(tag)) {
            // Eight slots are mapped with the binding's own view-id table. The constructor takes
            // slots 0 through 6 out of order, for example slot 1 for the header image and slot 0
            // for the ConstraintLayout.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, unnamed.ExploreDetailLoyaltyHeaderBinding.sViewsWithIds);
            unnamed.ExploreDetailLoyaltyHeaderBinding binding = new unnamed.ExploreDetailLoyaltyHeaderBinding(bindingComponent, view, ((android.widget.ImageView) bindings[1]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]), ((android.widget.TextView) bindings[6]), ((android.widget.TextView) bindings[4]), ((android.widget.TextView) bindings[3]), ((com.lordalin.mistica.tag.TagView) bindings[2]), ((android.widget.TextView) bindings[5]));
            binding.mDirtyFlags = -1L;
            binding.headerImage.setTag(null);
            binding.headerLayout.setTag(null);
            binding.footerText.setTag(null);
            binding.subtitleText.setTag(null);
            binding.titleText.setTag(null);
            binding.headerTag.setTag(null);
            binding.descriptionText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(unnamed.StringConcatUtil.concatWithPrefix(tag, "The tag for explore_detail_loyalty_header is invalid. Received: "));
        }
        case  13: {
          if ("layout/explore_detail_subscription_status_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
            // Follows the same single-TextView pattern as the long-text case, but this binding's
            // mask field is named dirtyFlags.
            unnamed.ItemTitleBinding binding = new unnamed.ItemTitleBinding(bindingComponent, view, ((android.widget.TextView) bindings[0]));
            binding.dirtyFlags = -1L;
            binding.label.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(unnamed.StringConcatUtil.concatWithPrefix(tag, "The tag for explore_detail_subscription_status is invalid. Received: "));
        }
      }
    }
    // Reached for unknown layout ids; a null result means this mapper does not handle the layout.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below always exists.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByBrId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are passed through unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the datasheet layout has a multi-root binding here, so any other registered layout
      // falls through to null.
      switch(localizedLayoutId) {
        case  3: {
          if ("layout/explore_detail_datasheet_0".equals(tag)) {
            return new unnamed.ExploreDetailDatasheetBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException(unnamed.StringConcatUtil.concatWithPrefix(tag, "The tag for explore_detail_datasheet is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id; for example, "layout/explore_detail_long_text_0" returns the
    // explore_detail_long_text id.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id other than 0 or 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, sized to the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lordalin.mistica.DataBinderMapperImpl());
    result.add(new com.elrefen.commons.DataBinderMapperImpl());
    result.add(new com.elrefen.palette.DataBinderMapperImpl());
    result.add(new com.elrefen.toolkit.DataBinderMapperImpl());
    result.add(new com.elrefen.ui.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Capacity 2 matches the two ids registered in the static block; only convertBrIdToString
     * reads this table.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each of the seven tag strings maps to the layout
     * resource id that layoutIdsByBrId also registers.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/explore_detail_content_0", unnamed.ExploreDetailResources.explore_detail_content);
      sKeys.put("layout/explore_detail_datasheet_0", unnamed.ExploreDetailResources.explore_detail_datasheet);
      sKeys.put("layout/explore_detail_highlighted_info_item_0", unnamed.ExploreDetailResources.explore_detail_highlighted_info_item);
      sKeys.put("layout/explore_detail_link_button_0", unnamed.ExploreDetailResources.explore_detail_link_button);
      sKeys.put("layout/explore_detail_long_text_0", unnamed.ExploreDetailResources.explore_detail_long_text);
      sKeys.put("layout/explore_detail_loyalty_header_0", unnamed.ExploreDetailResources.explore_detail_loyalty_header);
      sKeys.put("layout/explore_detail_subscription_status_0", unnamed.ExploreDetailResources.explore_detail_subscription_status);
    }
  }
}
