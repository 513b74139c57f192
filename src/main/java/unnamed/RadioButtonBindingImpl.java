/*
 * Data binding for one radio button whose checked state follows the view model's
 * ObservableBoolean. Dirty bits record what changed: 1 for the observable's value, 2 for the
 * viewModel variable and 4 for a full invalidation. executeBindings takes and clears them under
 * the lock, re-registers the observable and writes the state to the button.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class RadioButtonBindingImpl extends RadioButtonBinding {

    public long mDirtyFlags;

    public RadioButtonBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatRadioButton radioButton) {
        super(bindingComponent, root, radioButton);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared in one locked step, so a change made during binding sets a
        // fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChoiceViewModel viewModel = this.mViewModel;
        // Mask 7 covers all three bits, so any change re-reads the state; after setVariable the
        // flags are 2 and changed is 2.
        long changed = dirtyFlags & 7L;
        boolean checked = false;
        if (changed != 0L) {
            ObservableBoolean checkedObservable;
            if (viewModel != null) {
                checkedObservable = viewModel.checked;
            } else {
                // With no view model, null is registered and checked stays false, so the button is
                // set unchecked.
                checkedObservable = null;
            }
            updateRegistration(0, checkedObservable);
            if (checkedObservable != null) {
                checked = checkedObservable.get();
            }
        }
        if (changed != 0L) {
            CompoundButtonBindingAdapter.setChecked(radioButton, checked);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, which the mask in executeBindings treats as a
            // change.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the checked observable, is watched; fieldId 0 sets bit 1 and other
        // ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean checkedObservable = (ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 4 is the viewModel; any other id returns false, telling the caller it was
        // not handled here.
        if (4 == variableId) {
            mViewModel = (ChoiceViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(4);
            // Marks bit 2 and asks for a rebind, so executeBindings later picks up the new view
            // model's observable.
            super.requestRebind();
            return true;
        }
        return false;
    }

}
