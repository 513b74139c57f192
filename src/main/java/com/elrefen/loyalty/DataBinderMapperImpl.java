/*
 * Turns a view inflated from any of sixteen loyalty layouts into its binding object for the
 * data-binding framework. A layout resource id is mapped through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local code from 1 to 16. The root view's tag must equal "layout/<name>_0". Ten layouts are
 * handled by passing (view, component) to the binding's own constructor. The other six map a
 * single view, build the binding around it, mark it fully dirty, clear the tag, attach it to the
 * root and invalidate it. The nested tables answer the reverse lookups.
 */
package com.elrefen.loyalty;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalin.mistica.feedback.error.LoadErrorFeedbackView;
import com.elrefen.ui.common.component.feedback.ProgressoBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LoyaltySubscriptionFlowBinding;
import unnamed.LoadErrorFeedbackBinding;
import unnamed.LoyaltySubscriptionContentBinding;
import unnamed.CheckoutFormBindingImpl;
import unnamed.PrizeSelectionBinding;
import unnamed.StringConcatUtil;
import unnamed.ViewModelBinding3;
import unnamed.LoyaltySubscriptionVoucherBinding;
import unnamed.LoyaltyLayouts;
import unnamed.FeedbackScreenBinding3;
import unnamed.LoadErrorFeedbackBinding2;
import unnamed.LoyaltyPrizeMultipleActionBinding;
import unnamed.SubscriptionRowBinding;
import unnamed.LoyaltySubscriptionLoadingBinding;
import unnamed.RadioButtonBindingImpl;
import unnamed.LoyaltySubscriptionExperienceBinding;
import unnamed.LoyaltyPrizeSingleBinding;
import unnamed.LoyaltySubscriptionPrizeSelectionBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes run from 1 to 16 with no gaps; none may be 0, because SparseIntArray.get returns 0 for a
   * layout id it does not hold.
   */
  private static final int LAYOUT_LOYALTYPRIZEMULTIPLE = 1;

  private static final int LAYOUT_LOYALTYPRIZEMULTIPLEACTION = 2;

  private static final int LAYOUT_LOYALTYPRIZESINGLE = 3;

  private static final int LAYOUT_LOYALTYPRIZESINGLEACTION = 4;

  private static final int LAYOUT_LOYALTYSUBSCRIPTIONFLOWACTIVITY = 5;

  private static final int LAYOUT_LOYALTYSUBSCRIPTIONFLOWCONTENT = 6;

  private static final int LAYOUT_LOYALTYSUBSCRIPTIONFLOWEXPERIENCEPERSONALDATASTEP = 7;

  private static final int LAYOUT_LOYALTYSUBSCRIPTIONFLOWEXPERIENCEPRIZESELECTIONSTEP = 8;

  private static final int LAYOUT_LOYALTYSUBSCRIPTIONFLOWFEEDBACK = 9;

  private static final int LAYOUT_LOYALTYSUBSCRIPTIONFLOWFEEDBACKITEM = 10;

  private static final int LAYOUT_LOYALTYSUBSCRIPTIONFLOWFINALERROR = 11;

  private static final int LAYOUT_LOYALTYSUBSCRIPTIONFLOWLOADING = 12;

  private static final int LAYOUT_LOYALTYSUBSCRIPTIONFLOWNONESELECTIONEXPERIENCE = 13;

  private static final int LAYOUT_LOYALTYSUBSCRIPTIONFLOWPRIZESELECTIONEXPERIENCE = 14;

  private static final int LAYOUT_LOYALTYSUBSCRIPTIONFLOWRETRYERROR = 15;

  private static final int LAYOUT_LOYALTYSUBSCRIPTIONFLOWVOUCHER = 16;

  /**
   * The capacity of 16 matches the sixteen layouts registered in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LoyaltyLayouts.loyalty_prize_multiple, LAYOUT_LOYALTYPRIZEMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LoyaltyLayouts.loyalty_prize_multiple_action, LAYOUT_LOYALTYPRIZEMULTIPLEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LoyaltyLayouts.loyalty_prize_single, LAYOUT_LOYALTYPRIZESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LoyaltyLayouts.loyalty_prize_single_action, LAYOUT_LOYALTYPRIZESINGLEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LoyaltyLayouts.loyalty_subscription_flow_activity, LAYOUT_LOYALTYSUBSCRIPTIONFLOWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LoyaltyLayouts.loyalty_subscription_flow_content, LAYOUT_LOYALTYSUBSCRIPTIONFLOWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LoyaltyLayouts.loyalty_subscription_flow_experience_personal_data_step, LAYOUT_LOYALTYSUBSCRIPTIONFLOWEXPERIENCEPERSONALDATASTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LoyaltyLayouts.loyalty_subscription_flow_experience_prize_selection_step, LAYOUT_LOYALTYSUBSCRIPTIONFLOWEXPERIENCEPRIZESELECTIONSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LoyaltyLayouts.loyalty_subscription_flow_feedback, LAYOUT_LOYALTYSUBSCRIPTIONFLOWFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LoyaltyLayouts.loyalty_subscription_flow_feedback_item, LAYOUT_LOYALTYSUBSCRIPTIONFLOWFEEDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LoyaltyLayouts.loyalty_subscription_flow_final_error, LAYOUT_LOYALTYSUBSCRIPTIONFLOWFINALERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LoyaltyLayouts.loyalty_subscription_flow_loading, LAYOUT_LOYALTYSUBSCRIPTIONFLOWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LoyaltyLayouts.loyalty_subscription_flow_none_selection_experience, LAYOUT_LOYALTYSUBSCRIPTIONFLOWNONESELECTIONEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LoyaltyLayouts.loyalty_subscription_flow_prize_selection_experience, LAYOUT_LOYALTYSUBSCRIPTIONFLOWPRIZESELECTIONEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LoyaltyLayouts.loyalty_subscription_flow_retry_error, LAYOUT_LOYALTYSUBSCRIPTIONFLOWRETRYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LoyaltyLayouts.loyalty_subscription_flow_voucher, LAYOUT_LOYALTYSUBSCRIPTIONFLOWVOUCHER);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, LoyaltyLayouts.loyalty_prize_single gives 3, which selects the
    // LAYOUT_LOYALTYPRIZESINGLE case. An id from elsewhere gives 0 and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag cannot be matched against any expected value, so it is rejected before
      // the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOYALTYPRIZEMULTIPLE: {
          if("layout/loyalty_prize_multiple_0".equals(tag)) {
            // Nothing else is done here: any view mapping, flag setup or root wiring for this
            // layout happens inside the SubscriptionRowBinding constructor.
            return new SubscriptionRowBinding(view, component);
          }
          // A known layout id with any other tag value, for example a different suffix, throws.
          // The message combines this prefix text with the tag received.
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for loyalty_prize_multiple is invalid. Received: "));
        }
        case  LAYOUT_LOYALTYPRIZEMULTIPLEACTION: {
          if("layout/loyalty_prize_multiple_action_0".equals(tag)) {
            // mapBindings is called with one slot and no include or id tables, so slot 0 holds the
            // root view itself. Here that root is the AppCompatCheckBox.
            LoyaltyPrizeMultipleActionBinding binding = new LoyaltyPrizeMultipleActionBinding(component, view,
                (AppCompatCheckBox) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            // -1L marks every dirty bit, so the first rebind evaluates all expressions.
            binding.mDirtyFlags = -1L;
            // checkBox is the root view, so this clears the layout tag that was only needed for
            // the lookup above.
            binding.checkBox.setTag(null);
            // Called after the tag is cleared, so the root is left associated with the binding
            // rather than carrying the layout string.
            binding.setRootTag(view);
            // Requests a full rebind. With all flags already set, nothing is skipped on the first
            // pass.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for loyalty_prize_multiple_action is invalid. Received: "));
        }
        case  LAYOUT_LOYALTYPRIZESINGLE: {
          if("layout/loyalty_prize_single_0".equals(tag)) {
            return new LoyaltyPrizeSingleBinding(view, component);
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for loyalty_prize_single is invalid. Received: "));
        }
        case  LAYOUT_LOYALTYPRIZESINGLEACTION: {
          if("layout/loyalty_prize_single_action_0".equals(tag)) {
            // Same single-slot pattern as the check-box case, with an AppCompatRadioButton as the
            // root view.
            RadioButtonBindingImpl binding = new RadioButtonBindingImpl(component, view,
                (AppCompatRadioButton) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.radioButton.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for loyalty_prize_single_action is invalid. Received: "));
        }
        case  LAYOUT_LOYALTYSUBSCRIPTIONFLOWACTIVITY: {
          if("layout/loyalty_subscription_flow_activity_0".equals(tag)) {
            return new LoyaltySubscriptionFlowBinding(view, component);
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for loyalty_subscription_flow_activity is invalid. Received: "));
        }
        case  LAYOUT_LOYALTYSUBSCRIPTIONFLOWCONTENT: {
          if("layout/loyalty_subscription_flow_content_0".equals(tag)) {
            // Single slot again: the root FrameLayout becomes contentContainer and has its tag
            // cleared below.
            LoyaltySubscriptionContentBinding binding = new LoyaltySubscriptionContentBinding(component, view,
                (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.contentContainer.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for loyalty_subscription_flow_content is invalid. Received: "));
        }
        case  LAYOUT_LOYALTYSUBSCRIPTIONFLOWEXPERIENCEPERSONALDATASTEP: {
          if("layout/loyalty_subscription_flow_experience_personal_data_step_0".equals(tag)) {
            // The binding class name differs from the layout name; the mapping is kept only by
            // this case and the tag check.
            return new CheckoutFormBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for loyalty_subscription_flow_experience_personal_data_step is invalid. Received: "));
        }
        case  LAYOUT_LOYALTYSUBSCRIPTIONFLOWEXPERIENCEPRIZESELECTIONSTEP: {
          if("layout/loyalty_subscription_flow_experience_prize_selection_step_0".equals(tag)) {
            return new PrizeSelectionBinding(view, component);
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for loyalty_subscription_flow_experience_prize_selection_step is invalid. Received: "));
        }
        case  LAYOUT_LOYALTYSUBSCRIPTIONFLOWFEEDBACK: {
          if("layout/loyalty_subscription_flow_feedback_0".equals(tag)) {
            // The root FrameLayout is exposed as feedbackContainer.
            ViewModelBinding3 binding = new ViewModelBinding3(component, view,
                (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.feedbackContainer.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for loyalty_subscription_flow_feedback is invalid. Received: "));
        }
        case  LAYOUT_LOYALTYSUBSCRIPTIONFLOWFEEDBACKITEM: {
          if("layout/loyalty_subscription_flow_feedback_item_0".equals(tag)) {
            return new FeedbackScreenBinding3(view, component);
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for loyalty_subscription_flow_feedback_item is invalid. Received: "));
        }
        case  LAYOUT_LOYALTYSUBSCRIPTIONFLOWFINALERROR: {
          if("layout/loyalty_subscription_flow_final_error_0".equals(tag)) {
            // The root here is a LoadErrorFeedbackView. The retry-error layout further down uses a
            // different binding class built through its own constructor.
            LoadErrorFeedbackBinding2 binding = new LoadErrorFeedbackBinding2(component, view,
                (LoadErrorFeedbackView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.loadErrorFeedbackView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for loyalty_subscription_flow_final_error is invalid. Received: "));
        }
        case  LAYOUT_LOYALTYSUBSCRIPTIONFLOWLOADING: {
          if("layout/loyalty_subscription_flow_loading_0".equals(tag)) {
            // The root ProgressoBar becomes progressBar and goes through the same six steps as the
            // other single-view cases.
            LoyaltySubscriptionLoadingBinding binding = new LoyaltySubscriptionLoadingBinding(component, view,
                (ProgressoBar) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.progressBar.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for loyalty_subscription_flow_loading is invalid. Received: "));
        }
        case  LAYOUT_LOYALTYSUBSCRIPTIONFLOWNONESELECTIONEXPERIENCE: {
          if("layout/loyalty_subscription_flow_none_selection_experience_0".equals(tag)) {
            return new LoyaltySubscriptionExperienceBinding(view, component);
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for loyalty_subscription_flow_none_selection_experience is invalid. Received: "));
        }
        case  LAYOUT_LOYALTYSUBSCRIPTIONFLOWPRIZESELECTIONEXPERIENCE: {
          if("layout/loyalty_subscription_flow_prize_selection_experience_0".equals(tag)) {
            return new LoyaltySubscriptionPrizeSelectionBinding(view, component);
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for loyalty_subscription_flow_prize_selection_experience is invalid. Received: "));
        }
        case  LAYOUT_LOYALTYSUBSCRIPTIONFLOWRETRYERROR: {
          if("layout/loyalty_subscription_flow_retry_error_0".equals(tag)) {
            // Delegates all setup to the constructor, like the other two-argument cases.
            return new LoadErrorFeedbackBinding(view, component);
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for loyalty_subscription_flow_retry_error is invalid. Received: "));
        }
        case  LAYOUT_LOYALTYSUBSCRIPTIONFLOWVOUCHER: {
          if("layout/loyalty_subscription_flow_voucher_0".equals(tag)) {
            return new LoyaltySubscriptionVoucherBinding(view, component);
          }
          // The last case; a code outside 1 to 16 cannot come out of the lookup, so the switch
          // needs no default.
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for loyalty_subscription_flow_voucher is invalid. Received: "));
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; returning null tells
    // the caller this mapper does not handle it.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array is answered with null before any lookup or tag access.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for a known layout. No binding is built here
    // for any layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw returns null.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Six mappers from other packages, added in a fixed order. This list is identical to the one
    // in the kindred mapper.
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
    // A null tag gives 0 without touching the map, which would otherwise be looked up with a null
    // key.
    if (tag == null) {
      return 0;
    }
    // Unboxes the stored id or returns 0 when absent. For example,
    // "layout/loyalty_subscription_flow_voucher_0" gives
    // LoyaltyLayouts.loyalty_subscription_flow_voucher, while
    // "layout/loyalty_subscription_flow_voucher_1" gives 0.
    Integer tmpVal = LoyaltyLayoutIds.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold. For example, 2 gives "viewModel"
    // and 3 gives null.
    String tmpVal = LoyaltyBrIds.brNames.get(localId);
    return tmpVal;
  }

  public static final class LoyaltyLayoutIds {
    /**
     * Keys are the same strings the switch in getDataBinder compares against. A layout added to
     * one table must be added to the other for both directions to agree.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(16);

    static {
      layoutIdsByTag.put("layout/loyalty_prize_multiple_0", LoyaltyLayouts.loyalty_prize_multiple);
      layoutIdsByTag.put("layout/loyalty_prize_multiple_action_0", LoyaltyLayouts.loyalty_prize_multiple_action);
      layoutIdsByTag.put("layout/loyalty_prize_single_0", LoyaltyLayouts.loyalty_prize_single);
      layoutIdsByTag.put("layout/loyalty_prize_single_action_0", LoyaltyLayouts.loyalty_prize_single_action);
      layoutIdsByTag.put("layout/loyalty_subscription_flow_activity_0", LoyaltyLayouts.loyalty_subscription_flow_activity);
      layoutIdsByTag.put("layout/loyalty_subscription_flow_content_0", LoyaltyLayouts.loyalty_subscription_flow_content);
      layoutIdsByTag.put("layout/loyalty_subscription_flow_experience_personal_data_step_0", LoyaltyLayouts.loyalty_subscription_flow_experience_personal_data_step);
      layoutIdsByTag.put("layout/loyalty_subscription_flow_experience_prize_selection_step_0", LoyaltyLayouts.loyalty_subscription_flow_experience_prize_selection_step);
      layoutIdsByTag.put("layout/loyalty_subscription_flow_feedback_0", LoyaltyLayouts.loyalty_subscription_flow_feedback);
      layoutIdsByTag.put("layout/loyalty_subscription_flow_feedback_item_0", LoyaltyLayouts.loyalty_subscription_flow_feedback_item);
      layoutIdsByTag.put("layout/loyalty_subscription_flow_final_error_0", LoyaltyLayouts.loyalty_subscription_flow_final_error);
      layoutIdsByTag.put("layout/loyalty_subscription_flow_loading_0", LoyaltyLayouts.loyalty_subscription_flow_loading);
      layoutIdsByTag.put("layout/loyalty_subscription_flow_none_selection_experience_0", LoyaltyLayouts.loyalty_subscription_flow_none_selection_experience);
      layoutIdsByTag.put("layout/loyalty_subscription_flow_prize_selection_experience_0", LoyaltyLayouts.loyalty_subscription_flow_prize_selection_experience);
      layoutIdsByTag.put("layout/loyalty_subscription_flow_retry_error_0", LoyaltyLayouts.loyalty_subscription_flow_retry_error);
      layoutIdsByTag.put("layout/loyalty_subscription_flow_voucher_0", LoyaltyLayouts.loyalty_subscription_flow_voucher);
    }
  }

  public static final class LoyaltyBrIds {
    /**
     * Three entries, ids 0 to 2. Id 1 is "parentViewModel" here, whereas the kindred table uses id
     * 1 for "viewModel".
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(3);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "parentViewModel");
      brNames.put(2, "viewModel");
    }
  }
}
