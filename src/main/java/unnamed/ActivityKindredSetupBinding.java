/*
 * Binds the kindred setup layout, whose views go to the DialogContentBinding base. It has no
 * variables, so its only state is mDirtyFlags, under the lock on this.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lordalin.mistica.button.Button;

/**
 * Binding of the kindred setup layout; it binds no variables, so mDirtyFlags only records whether a
 * rebind is pending.
 */
public final class ActivityKindredSetupBinding extends DialogContentBinding {
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * 0 means nothing pending; invalidateAll sets it to 1, and executeBindings resets it.
     */
    public long mDirtyFlags;

    public ActivityKindredSetupBinding(DataBindingComponent dataBindingComponent, View view, Button primaryButton,
            TextView titleView, Button secondaryButton, ScrollView scrollView, Button tertiaryButton) {
        super(dataBindingComponent, view, primaryButton, titleView, secondaryButton, scrollView, tertiaryButton);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // The layout declares no variables, so each id is accepted and dropped.
        return true;
    }
}
