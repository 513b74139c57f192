/*
 * Turns a view inflated from one of two layouts, activity_kindred_finish or
 * activity_kindred_setup, into its binding object for the data-binding framework. A layout
 * resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local code. The root view's
 * tag must then equal "layout/<name>_0". The matching binding is built, tied to the root and fully
 * invalidated. The nested tables answer the reverse lookups, tag to layout id and numeric id to
 * variable name.
 */
package com.elrefen.kindred;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalin.mistica.button.Button;
import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FeedbackScreenBinding2;
import unnamed.ActivityKindredSetupBinding;
import unnamed.StringConcatUtil;
import unnamed.KindredLayouts;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to
   * mean "not one of this mapper's layouts".
   */
  private static final int LAYOUT_ACTIVITYKINDREDFINISH = 1;

  private static final int LAYOUT_ACTIVITYKINDREDSETUP = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(KindredLayouts.activity_kindred_finish, LAYOUT_ACTIVITYKINDREDFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(KindredLayouts.activity_kindred_setup, LAYOUT_ACTIVITYKINDREDSETUP);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the static block yields 0, skips the switch and ends in the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Both cases need the tag to choose or reject the binding, so a view without one fails here
      // with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYKINDREDFINISH: {
          if("layout/activity_kindred_finish_0".equals(tag)) {
            // mapBindings fills a two-slot array from the hierarchy using viewIdMap: slot 0 is the
            // root FrameLayout and slot 1 the FeedbackScreenView given to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, FeedbackScreenBinding2.viewIdMap);
            FeedbackScreenBinding2 binding = new FeedbackScreenBinding2(component, view,
                (FeedbackScreenView) bindings[1]);
            // -1L sets every bit of the flag word, so the first pass treats all bound expressions
            // as changed.
            binding.pendingFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            // The string tag was cleared from the root just above because it only served this
            // lookup; setRootTag then associates the binding with the root view.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for activity_kindred_finish is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYKINDREDSETUP: {
          if("layout/activity_kindred_setup_0".equals(tag)) {
            // Six slots: 0 is the root LinearLayout, 1 the ScrollView, 2 the TextView, and 3 to 5
            // Buttons. The constructor takes them in the order 5, 2, 3, 1, 4.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ActivityKindredSetupBinding.sViewsWithIds);
            ActivityKindredSetupBinding binding = new ActivityKindredSetupBinding(component, view,
                (Button) bindings[5], (TextView) bindings[2], (Button) bindings[3], (ScrollView) bindings[1], (Button) bindings[4]);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // The message is built from this prefix text and the tag actually received.
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for activity_kindred_setup is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The multi-root variant only checks that the first view has a tag when the layout is known,
    // and returns null in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Six mappers from other packages, added in a fixed order.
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
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null and unknown tags both give 0. For example, "layout/activity_kindred_setup_0" gives
    // KindredLayouts.activity_kindred_setup.
    Integer tmpVal = KindredLayoutIds.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the two entries 0 and 1.
    String tmpVal = KindredBrIds.brNames.get(localId);
    return tmpVal;
  }

  public static final class KindredLayoutIds {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(2);

    static {
      layoutIdsByTag.put("layout/activity_kindred_finish_0", KindredLayouts.activity_kindred_finish);
      layoutIdsByTag.put("layout/activity_kindred_setup_0", KindredLayouts.activity_kindred_setup);
    }
  }

  public static final class KindredBrIds {
    public static final SparseArray<String> brNames = new SparseArray<String>(2);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "viewModel");
    }
  }
}
