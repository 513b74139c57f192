package com.elrefen.explore;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The explore mapper's roles no compiled screen reaches: the layouts of the detail activity,
 * datasheet item, final error, loading, media header and retry error, and their bindings. Left out
 * of the build: those layouts and most of their bindings are not in the tree.
 */
public class DataBinderMapperImplRoles {
  static {
    layoutIdsByBrId.put(unnamed.ExploreDetailResources.explore_detail_activity, 1);
      sKeys.put("layout/explore_detail_activity_0", unnamed.ExploreDetailResources.explore_detail_activity);
    layoutIdsByBrId.put(unnamed.ExploreDetailResources.explore_detail_datasheet_item, 4);
      sKeys.put("layout/explore_detail_datasheet_item_0", unnamed.ExploreDetailResources.explore_detail_datasheet_item);
    layoutIdsByBrId.put(unnamed.ExploreDetailResources.explore_detail_final_error, 5);
      sKeys.put("layout/explore_detail_final_error_0", unnamed.ExploreDetailResources.explore_detail_final_error);
    layoutIdsByBrId.put(unnamed.ExploreDetailResources.explore_detail_loading, 8);
      sKeys.put("layout/explore_detail_loading_0", unnamed.ExploreDetailResources.explore_detail_loading);
    layoutIdsByBrId.put(unnamed.ExploreDetailResources.explore_detail_media_header, 11);
      sKeys.put("layout/explore_detail_media_header_0", unnamed.ExploreDetailResources.explore_detail_media_header);
    layoutIdsByBrId.put(unnamed.ExploreDetailResources.explore_detail_retry_error, 12);
      sKeys.put("layout/explore_detail_retry_error_0", unnamed.ExploreDetailResources.explore_detail_retry_error);
  }

  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, Object tag, int localizedLayoutId) {
      switch(localizedLayoutId) {
        case  1: {
          // Only the "_0" variant of each layout exists here. Any other tag on a known layout is a
          // mismatch and throws rather than being bound.
          if ("layout/explore_detail_activity_0".equals(tag)) {
            return new unnamed.ExploreDetailActivityBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(unnamed.StringConcatUtil.concatWithPrefix(tag, "The tag for explore_detail_activity is invalid. Received: "));
        }
        case  4: {
          if ("layout/explore_detail_datasheet_item_0".equals(tag)) {
            return new unnamed.ExploreDetailDatasheetItemBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException(unnamed.StringConcatUtil.concatWithPrefix(tag, "The tag for explore_detail_datasheet_item is invalid. Received: "));
        }
        case  5: {
          if ("layout/explore_detail_final_error_0".equals(tag)) {
            // The count given to mapBindings must equal the number of tagged views in the layout.
            // Index 0 is the only bound view here.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
            unnamed.ExploreDetailFinalErrorBinding binding = new unnamed.ExploreDetailFinalErrorBinding(bindingComponent, view, ((com.lordalin.mistica.feedback.error.LoadErrorFeedbackView) bindings[0]));
            // Setting every dirty bit to -1 makes the first executePendingBindings write every
            // expression, not just the ones changed since construction.
            binding.mDirtyFlags = -1L;
            // Tags on child views are cleared after mapping, so stale tags are not read as layout
            // tags later. The root's tag is then replaced by setRootTag.
            binding.errorFeedback.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(unnamed.StringConcatUtil.concatWithPrefix(tag, "The tag for explore_detail_final_error is invalid. Received: "));
        }
        case  8: {
          if ("layout/explore_detail_loading_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
            unnamed.ExploreDetailLoadingBinding binding = new unnamed.ExploreDetailLoadingBinding(bindingComponent, view, ((com.elrefen.ui.common.component.feedback.ProgressoBar) bindings[0]));
            binding.mDirtyFlags = -1L;
            binding.progressBar.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(unnamed.StringConcatUtil.concatWithPrefix(tag, "The tag for explore_detail_loading is invalid. Received: "));
        }
        case  11: {
          if ("layout/explore_detail_media_header_0".equals(tag)) {
            return new unnamed.ExploreDetailMediaHeaderBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException(unnamed.StringConcatUtil.concatWithPrefix(tag, "The tag for explore_detail_media_header is invalid. Received: "));
        }
        case  12: {
          if ("layout/explore_detail_retry_error_0".equals(tag)) {
            return new unnamed.ExploreDetailRetryErrorBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(unnamed.StringConcatUtil.concatWithPrefix(tag, "The tag for explore_detail_retry_error is invalid. Received: "));
        }
      }
    return null;
  }

  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, Object tag, int localizedLayoutId) {
      switch(localizedLayoutId) {
        case  4: {
          if ("layout/explore_detail_datasheet_item_0".equals(tag)) {
            return new unnamed.ExploreDetailDatasheetItemBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException(unnamed.StringConcatUtil.concatWithPrefix(tag, "The tag for explore_detail_datasheet_item is invalid. Received: "));
        }
        case  11: {
          if ("layout/explore_detail_media_header_0".equals(tag)) {
            return new unnamed.ExploreDetailMediaHeaderBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException(unnamed.StringConcatUtil.concatWithPrefix(tag, "The tag for explore_detail_media_header is invalid. Received: "));
        }
      }
    return null;
  }
}
