/*
 * Data binding for a layout with an escalation view and an included greetings layout, whose
 * visibility follows two observable booleans of a LoginErrorFeedback view model. Changes set bits
 * in mDirtyFlags under the object lock: 1 for the greetings binding, 2 for canRetry, 4 for
 * enabled, 8 for a new view model and 16 for full invalidation. executeBindings takes and clears
 * these bits, redoes only the work they touch, and finally runs the included binding's own
 * bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class LoginOpenIdConnectEscalationBinding extends ViewBindingBase {
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
   public static final SparseIntArray VIEW_ID_MAP;
   public long mDirtyFlags;

   static {
      // The root, slot 0, includes the greetings layout, which is stored at view index 2.
      INCLUDES.setIncludes(0, new String[]{"login_open_id_connect_progress_greetings"}, new int[]{2},
            new int[]{RLayout.login_open_id_connect_progress_greetings});
      VIEW_ID_MAP = new SparseIntArray();
      // The escalation view is found by its id and stored at index 1.
      VIEW_ID_MAP.put(RId.login_open_id_connect_progress_escalation, 1);
   }

   @Override
   public final void setViewModel(LoginErrorFeedback viewModel) {
      // Bit 8 makes the next executeBindings reread both observables and hand the view model to
      // the included binding; 4 is the variable id that setVariable also uses.
      this.viewModel = viewModel;
      synchronized (this) {
         mDirtyFlags |= 8L;
      }
      notifyPropertyChanged(4);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      LoginErrorFeedback viewModel = this.viewModel;
      boolean showEscalation = false;
      boolean showGreetings;
      // Mask 0x1e covers bits 2, 4, 8 and 16, any of which calls for reading the observables.
      if ((0x1eL & dirtyFlags) != 0L) {
         ObservableBoolean enabled = null;
         boolean canRetryValue;
         if ((dirtyFlags & 0x1aL) != 0L) {
            ObservableBoolean canRetry;
            if (viewModel != null) {
               canRetry = viewModel.canRetry;
            } else {
               canRetry = null;
            }
            updateRegistration(1, canRetry);
            if (canRetry != null) {
               canRetryValue = canRetry.get();
            } else {
               canRetryValue = false;
            }
         } else {
            canRetryValue = false;
         }
         // Mask 0x1c covers bits 4, 8 and 16.
         if ((dirtyFlags & 0x1cL) != 0L) {
            if (viewModel != null) {
               enabled = viewModel.enabled;
            }
            updateRegistration(2, enabled);
            if (enabled != null) {
               showEscalation = enabled.get();
            }
         }
         // From here showGreetings carries enabled and showEscalation carries canRetry; a missing
         // view model or observable leaves the value false.
         showGreetings = showEscalation;
         showEscalation = canRetryValue;
      } else {
         showGreetings = false;
      }
      // Example: after setViewModel only bit 8 is set, and 8 & 0x1a, 8 & 0x1c and 8 & 0x18 are all
      // nonzero, so both visibilities and the included view model are updated.
      if ((0x1aL & dirtyFlags) != 0L) {
         BindingAdapters.setVisible(escalationRoot, showEscalation);
      }
      if ((0x1cL & dirtyFlags) != 0L) {
         BindingAdapters.setVisible(this.loginOpenIdConnectProgressGreetings.getRoot(), showGreetings);
      }
      if ((dirtyFlags & 0x18L) != 0L) {
         this.loginOpenIdConnectProgressGreetings.setViewModel(viewModel);
      }
      // Runs on every pass so the included layout applies its own pending changes.
      ViewDataBinding.executeBindingsOn(this.loginOpenIdConnectProgressGreetings);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Bindings are pending if this binding or the included one still has dirty bits.
         if (mDirtyFlags != 0L) {
            return true;
         }
      }
      if (loginOpenIdConnectProgressGreetings.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns bit 16 outright; it falls within every mask executeBindings checks, so the next
         // pass recomputes everything.
         mDirtyFlags = 16L;
      }
      loginOpenIdConnectProgressGreetings.invalidateAll();
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId 0 is the included greetings binding, 1 is canRetry and 2 is enabled; only
      // fieldId 0 sets a bit and returns true.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            }
            ObservableBoolean observable = (ObservableBoolean) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 4L;
                  return true;
               }
            }
            return false;
         }
         ObservableBoolean observable = (ObservableBoolean) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
               return true;
            }
         }
         return false;
      }
      LoginOpenIdConnectProgressGreetingsBinding greetings = (LoginOpenIdConnectProgressGreetingsBinding) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Passes the same owner to the included binding as well.
      loginOpenIdConnectProgressGreetings.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (4 == variableId) {
         setViewModel((LoginErrorFeedback) variable);
         return true;
      }
      return false;
   }

   public LoginOpenIdConnectEscalationBinding(DataBindingComponent bindingComponent, View root, View escalationRoot,
         LoginOpenIdConnectProgressGreetingsBinding greetings) {
      super(bindingComponent, root, escalationRoot, greetings);
   }
}
