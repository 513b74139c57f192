/*
 * Data-binding implementation that copies the view model's text into the label view. setViewModel
 * ORs flag 1 into mDirtyFlags and requests a rebind, invalidateAll sets the flags to 2, and
 * executeBindings takes and clears the flags under the lock before writing the text when either
 * flag is set. A null view model writes null text to the label.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class IconTextBindingImpl extends IconTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon, 2);
    }

    public IconTextBindingImpl(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        super(dataBindingComponent, view, textView);
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reading and clearing under the lock means a change that arrives during binding sets
        // fresh flags for the next pass instead of being wiped.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IconTextViewModel iconTextViewModel = this.viewModel;
        String str = null;
        // Mask 3 covers both the view-model flag (1) and the invalidate-all flag (2); e.g. after
        // invalidateAll j is 2, so the text is read and rebound.
        if (!((j & 3) == 0 || iconTextViewModel == null)) {
            str = iconTextViewModel.text;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.textLabel, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which replaces a pending flag 1; the value 2 still falls
            // inside mask 3, so the next pass rebinds the text.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 4 is accepted, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id returns false without touching state.
        if (4 != i) {
            return false;
        }
        setViewModel((IconTextViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(IconTextViewModel iconTextViewModel) {
        this.viewModel = iconTextViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
