/*
 * Data binding that enables its root view only while the EsimInstallViewModel's pendingState holds
 * Loading or Error. Dirty bits record what changed: 1 a new value in the pendingState LiveData, 2
 * a new view model, 4 a full invalidation. executeBindings takes and clears them under the lock,
 * then re-reads the state and applies it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

public final class ViewModelBinding4 extends ViewDataBindingBase {
    public long dirtyFlags;

    public ViewModelBinding4(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        super(dataBindingComponent, view, frameLayout);
    }

    @Override
    public final void executeBindings() {
        long j;
        // Taking and zeroing the flags in one synchronized block keeps any change flagged during
        // the rebind set for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EsimInstallViewModel esimInstallViewModel = this.viewModel;
        boolean z2 = false;
        if ((7 & j) != 0) {
            EsimState esimState = null;
            LiveData pendingState = null;
            if (esimInstallViewModel != null) {
                pendingState = esimInstallViewModel.pendingState;
            }
            // Registering the LiveData under local id 0 routes its later changes to onFieldChange
            // with id 0, which sets bit 1.
            updateLiveDataRegistration(0, pendingState);
            if (pendingState != null) {
                esimState = (EsimState) pendingState.getValue();
            }
            // A missing view model, missing LiveData or null state leaves the root disabled.
            if (esimState != null && ((esimState instanceof EsimState.Loading) || (esimState instanceof EsimState.Error))) {
                z2 = true;
            }
        }
        if ((j & 7) != 0) {
            ViewUtils2.setEnabled(this.root, z2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (4 == i) {
            setViewModel((EsimInstallViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(EsimInstallViewModel esimInstallViewModel) {
        this.viewModel = esimInstallViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
