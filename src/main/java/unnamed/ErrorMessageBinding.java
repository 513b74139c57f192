/*
 * Binds a layout holding a message TextView and an error-code TextView. It has no variables, so
 * its only state is a dirty flag guarded by the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ErrorMessageBinding extends ErrorMessageBindingBase {

    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Both views get indices in a static table filled once at class load: 1 for message and 2
        // for errorCode.
        VIEWS_WITH_IDS.put(R.id.message, 1);
        VIEWS_WITH_IDS.put(R.id.errorCode, 2);
    }

    public ErrorMessageBinding(DataBindingComponent bindingComponent, View root, TextView errorCode,
            TextView message) {
        super(bindingComponent, root, errorCode, message);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to bind, running the bindings only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flag is set under the lock before requestRebind, so hasPendingBindings answers
            // true until executeBindings clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
