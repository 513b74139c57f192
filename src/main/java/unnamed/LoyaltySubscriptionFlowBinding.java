/*
 * Binds one SubscriptionFlowPresenter to a screen made of a root LinearLayout, a FrameLayout
 * container and five included layouts for loading, retry error, final error, content and feedback.
 * This binding watches no data itself: it hands the same presenter to each child and lets them
 * react. Bit 1 marks a new view model and bit 2 a full invalidation. Pending state, invalidation
 * and the lifecycle owner are forwarded to every child, so each operation covers all five.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class LoyaltySubscriptionFlowBinding extends BaseLoyaltyBinding {
   /**
    * Sized for the seven mapped entries: root, container and the five includes.
    */
   public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
   public final ProgressBindingBase loadingBinding;
   public final LoadErrorBinding2 retryErrorBinding;
   public final LoadErrorBinding finalErrorBinding;
   public final ViewModelBinding contentBinding;
   public final FeedbackBinding feedbackBinding;
   public long dirtyFlags = -1L;

   static {
      // Names, binding indexes 2 to 6 and layout ids are matched by position, and all five go
      // inside view index 1. The indexes must agree with the casts in the private constructor.
      includedLayouts.setIncludes(1, new String[]{"loyalty_subscription_flow_loading", "loyalty_subscription_flow_retry_error", "loyalty_subscription_flow_final_error", "loyalty_subscription_flow_content", "loyalty_subscription_flow_feedback"}, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.loyalty_subscription_flow_loading, R.layout.loyalty_subscription_flow_retry_error, R.layout.loyalty_subscription_flow_final_error, R.layout.loyalty_subscription_flow_content, R.layout.loyalty_subscription_flow_feedback});
   }

   public LoyaltySubscriptionFlowBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, null));
   }

   // The bound views are mapped once and shared by all included bindings.
   private LoyaltySubscriptionFlowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Index 1 is the container and index 0 the root layout; their tags are cleared once the
      // views have been mapped.
      super(bindingComponent, root, (FrameLayout) bindings[1]);
      this.container.setTag(null);
      ((LinearLayout) bindings[0]).setTag(null);
      this.loadingBinding = (ProgressBindingBase) bindings[2];
      this.setContainedBinding(this.loadingBinding);
      this.retryErrorBinding = (LoadErrorBinding2) bindings[3];
      this.setContainedBinding(this.retryErrorBinding);
      this.finalErrorBinding = (LoadErrorBinding) bindings[4];
      this.setContainedBinding(this.finalErrorBinding);
      this.contentBinding = (ViewModelBinding) bindings[5];
      this.setContainedBinding(this.contentBinding);
      this.feedbackBinding = (FeedbackBinding) bindings[6];
      this.setContainedBinding(this.feedbackBinding);
      this.setRootTag(root);
      // Must come after every child is assigned, because invalidateAll calls each child.
      this.invalidateAll();
   }

   @Override
   public void setViewModel(SubscriptionFlowPresenter viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 1 marks a replaced view model; bit 2 is set only by invalidateAll.
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(4);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      SubscriptionFlowPresenter viewModel = this.viewModel;

      // Mask 3 means either a new view model or a full invalidation pushes the same presenter to
      // all five children.
      if ((flags & 3L) != 0L) {
         this.loadingBinding.setViewState(viewModel);
         this.retryErrorBinding.setViewModel(viewModel);
         this.finalErrorBinding.setState(viewModel);
         this.contentBinding.setViewModel(viewModel);
         this.feedbackBinding.setViewModel(viewModel);
      }

      // Children are run on every pass, even when mask 3 fails, so changes a child tracks on its
      // own are also applied here.
      ViewDataBinding.executeBindingsOn(this.loadingBinding);
      ViewDataBinding.executeBindingsOn(this.retryErrorBinding);
      ViewDataBinding.executeBindingsOn(this.finalErrorBinding);
      ViewDataBinding.executeBindingsOn(this.contentBinding);
      ViewDataBinding.executeBindingsOn(this.feedbackBinding);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in any child counts as pending for this binding, checked in include order.
      if (this.loadingBinding.hasPendingBindings()) {
         return true;
      } else if (this.retryErrorBinding.hasPendingBindings()) {
         return true;
      } else if (this.finalErrorBinding.hasPendingBindings()) {
         return true;
      } else if (this.contentBinding.hasPendingBindings()) {
         return true;
      } else {
         return this.feedbackBinding.hasPendingBindings();
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // The flags are assigned, not OR-ed, so a full invalidation replaces earlier bits. Every
         // child is invalidated before the single rebind request.
         this.dirtyFlags = 2L;
      }

      this.loadingBinding.invalidateAll();
      this.retryErrorBinding.invalidateAll();
      this.finalErrorBinding.invalidateAll();
      this.contentBinding.invalidateAll();
      this.feedbackBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // This binding registers no observed fields, so every field-change notification is ignored.
      return false;
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Forwarded to each child so that LiveData observed there follows the same lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.loadingBinding.setLifecycleOwner(lifecycleOwner);
      this.retryErrorBinding.setLifecycleOwner(lifecycleOwner);
      this.finalErrorBinding.setLifecycleOwner(lifecycleOwner);
      this.contentBinding.setLifecycleOwner(lifecycleOwner);
      this.feedbackBinding.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Id 4 is the view model, the same id used in setViewModel; any other id is rejected with
      // false.
      if (4 == variableId) {
         this.setViewModel((SubscriptionFlowPresenter) variable);
         return true;
      } else {
         return false;
      }
   }
}
