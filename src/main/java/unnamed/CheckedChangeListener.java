/*
 * Bridges a CompoundButton's checked-state callback to a data-binding InverseBindingListener, so
 * two-way binding is told each time the button is toggled.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final InverseBindingListener bindingListener;

    public CheckedChangeListener(InverseBindingListener inverseBindingListener) {
        this.bindingListener = inverseBindingListener;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
        // The new checked value z is dropped; the binding reads the state back from the view
        // itself.
        this.bindingListener.onChange();
    }
}
