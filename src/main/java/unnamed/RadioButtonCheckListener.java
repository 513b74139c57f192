/*
 * Listens on a radio button in a list of checkbox rows. When the user presses it, the listener
 * reports the row's id to the row's click listener and then stores the button's index in the
 * owner's selectionStore property.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;
import kotlin.jvm.internal.Intrinsics;

public final class RadioButtonCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AppCompatRadioButton button;
    public final RadioSelectionHolder owner;
    public final int index;
    public final RowViewData.RowWithCheckBoxViewData selection;

    public RadioButtonCheckListener(AppCompatRadioButton button, RadioSelectionHolder owner, int index, RowViewData.RowWithCheckBoxViewData selection) {
        this.button = button;
        this.owner = owner;
        this.index = index;
        this.selection = selection;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
        // Only react to checks made by the user, not programmatic ones
        if (this.button.isPressed()) {
            RowViewData.RowWithCheckBoxViewData rowWithCheckBoxViewData = this.selection;
            rowWithCheckBoxViewData.onClickListener.onClick(rowWithCheckBoxViewData.id);
            // The index is written after the row listener runs. The checked flag z is not
            // consulted, so a press reports the row whether the button ends up checked or
            // unchecked.
            this.owner.selectionStore.setValue(RadioSelectionHolder.$$delegatedProperties[0], this.index);
        }
    }
}
