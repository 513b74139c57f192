/*
 * Concrete binding for a screen holding a FeedbackScreenView, with no variables to bind, so
 * pendingFlags only records whether a rebind was requested. invalidateAll sets the flag and calls
 * requestRebind, executeBindings clears it, and hasPendingBindings reports it. Each read and write
 * of the flag happens under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView;

public final class FeedbackScreenBinding2 extends FeedbackScreenBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags;

    static {
        // Puts the kindred_feedback view id in the static id table with value 1.
        viewIdMap.put(IdResources.kindred_feedback, 1);
    }

    public FeedbackScreenBinding2(DataBindingComponent dataBindingComponent, View view, FeedbackScreenView feedbackScreenView) {
        super(dataBindingComponent, view, feedbackScreenView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id and value without storing it, reporting each as handled.
        return true;
    }
}
