/*
 * Binds a subscription list row to a prize label, the view model's enabled observable and a tap
 * handler. Setters and observable changes set bits in dirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, then updates only the row properties whose bits
 * are set.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lordalin.mistica.list.ListRowView;
import com.elrefen.loyalty.subscriptionflow.ui.viewmodel.MultipleSelectionExperienceSubscriptionFlowViewModel;

public final class SubscriptionRowBinding extends ListRowViewBinding implements PositionClickListener.PositionCallback {

    /**
     * Bits: 1 means the enabled observable changed, 2 the view model was set, 4 the ui state was
     * set, and 8 asks for a full rebind including the click listener.
     */
    public long dirtyFlags = -1L;
    public final PositionClickListener callback;

    public SubscriptionRowBinding(View view, DataBindingComponent component) {
        super(component, view, (ListRowView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        listRow.setTag(null);
        setRootTag(view);
        callback = new PositionClickListener(this, 1);
        // Starts with flag 8 so the first binding sets the listener, the enabled state and the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean sv1;
        // Variable id 3 is the view model and 4 the ui state; any other id is rejected with false.
        if (3 == variableId) {
            sv1 = true;
            viewModel = (MultipleSelectionExperienceSubscriptionFlowViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else if (4 != variableId) {
            sv1 = false;
        } else {
            sv1 = true;
            uiState = (PrizeViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 4;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        return sv1;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the enabled observable registered in executeBindings, together with
        // field id 0 marks bit 1.
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean observableBoolean = (ObservableBoolean) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            // The flags are snapshotted and reset under the lock, so changes arriving during
            // binding set fresh bits for the next pass.
            dirtyFlags = 0;
        }
        String mLabel = null;
        SelectableViewModel viewModel = this.viewModel;
        PrizeViewModel uiState = this.uiState;
        // Mask 11 (bits 1, 2 and 8) drives the enabled state and 12 (bits 4 and 8) the title;
        // setting only the ui state gives 4, so only the title rebinds.
        long dirtyShift = j & 11;
        boolean isEnabled = false;
        if (dirtyShift != 0) {
            ObservableBoolean enabledState = viewModel != null
                    ? (ObservableBoolean) viewModel.enabledState : null;
            // Moves the field 0 listener to the current view model's observable so that
            // onFieldChange follows it.
            updateRegistration(0, enabledState);
            if (enabledState != null) {
                boolean enabled = enabledState.get();
                isEnabled = enabled;
            }
        }
        long dirtyShift2 = j & 12;
        if (dirtyShift2 != 0 && uiState != null) {
            mLabel = uiState.label;
        }
        if ((j & 8) != 0) {
            listRow.setOnClickListener(callback);
        }
        if (dirtyShift != 0) {
            listRow.setEnabled(isEnabled);
        }
        if (dirtyShift2 != 0) {
            listRow.setTitle(mLabel);
        }
    }

    @Override
    public final void onPositionSelected(int index) {
        MultipleSelectionExperienceSubscriptionFlowViewModel viewModel = this.viewModel;
        PrizeViewModel uiState = this.uiState;
        if (viewModel != null) {
            viewModel.onPrizeTapped(uiState);
        }
    }

}
