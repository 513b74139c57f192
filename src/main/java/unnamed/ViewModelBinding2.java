/*
 * Data binding for an item view model: setting the view model marks a dirty bit and requests a
 * rebind, and executeBindings later reads the enabled flag to set the overlay's visibility and the
 * label's enabled state.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ViewModelBinding2 extends NewAccountSwitcherBinding {
    /**
     * Bit 1 marks a changed view model and bit 2 a full invalidation; every read and write happens
     * inside synchronized(this).
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 4 is accepted; any other id returns false without changing anything.
        if (4 == i) {
            setViewModel((ItemViewModel) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setViewModel(ItemViewModel itemViewModel) {
        this.viewModel = itemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property 4 is notified before the rebind request, matching the id accepted by
        // setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean z;
        long j;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so changes made while binding set
            // fresh bits for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseItemViewModel viewModel = this.viewModel;
        // Masking with 3 reacts to either a view-model change (1) or a full invalidation (2).
        long j2 = j & 3;
        int i = 0;
        if (j2 != 0) {
            if (viewModel != null) {
                z = viewModel.enabled;
            } else {
                // A null view model counts as disabled.
                z = false;
            }
            if (j2 != 0) {
                if (z) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            if (z) {
                // 8 is View.GONE: an enabled item hides the overlay, while a disabled one leaves
                // it at 0, View.VISIBLE.
                i = 8;
            }
        } else {
            z = false;
        }
        if ((j & 3) != 0) {
            this.overlayView.setVisibility(i);
            this.labelView.setEnabled(z);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 and drops any pending bit 1; executeBindings still applies everything
            // because mask 3 covers both.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public ViewModelBinding2(DataBindingComponent dataBindingComponent, View view, View view2, TextView textView) {
        super(dataBindingComponent, view, view2, textView);
    }
}
