/*
 * Binds a TextView label to an EditableItem, showing the item's observable text and using its
 * enabled flag for the label's enabled state. Changes only set bits in dirtyFlags under the object
 * lock, and executeBindings later takes and clears them, so several changes collapse into one
 * update. Bit 1 marks a text-field change, bit 2 a new view model and bit 4 a full invalidation.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BoundLabelBinding extends BoundLabelBindingBase {
    /**
     * Pending-change bits; every read and write of them happens while synchronized on this
     * binding.
     */
    public long dirtyFlags;

    @Override
    public final void setViewModel(EditableItem model) {
        this.viewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 2l;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change made during this
            // update sets fresh bits for the next pass instead of being cleared unseen.
            flags = dirtyFlags;
            dirtyFlags = 0l;
        }

        EditableItem model = this.viewModel;
        String text = null;
        boolean enabled = false;
        long changedFlags = flags & 7;

        if (changedFlags != 0) {
            boolean z;
            // enabled is refreshed only for a new model or a full invalidation. On a text-only
            // change (flags 1) it stays false, and setEnabled below is skipped as well.
            if ((flags & 6) != 0 && (model != null)) {
                z = model.enabled;
            } else {
                z = false;
            }
            enabled = z;
            ObservableField<String> textField = null;
            if (model != null) {
                textField = model.text;
            }
            // Moves the observer to the current model's text field, or removes it for a null
            // model, so later text changes reach onFieldChange as local field 0.
            this.updateRegistration(0, textField);
            if (textField != null) {
                text = textField.get();
            }
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }

        if ((flags & 6) != 0) {
            this.label.setEnabled(enabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4l;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            ObservableField text = (ObservableField) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1l;
                }
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            EditableItem viewModel = (EditableItem) variable;
            this.setViewModel(viewModel);

            return true;
        }

        return false;
    }

    public BoundLabelBinding(DataBindingComponent bindingComponent, View root, TextView text) {
        super(bindingComponent, root, text);
    }
}
