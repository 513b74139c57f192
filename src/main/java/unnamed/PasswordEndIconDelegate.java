/*
 * End icon handler whose detach clears the layout's s field, removes the end icon button's
 * long-click listener and recomputes the button's clickability with no click listener.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class PasswordEndIconDelegate extends EndIconHandler {
    @Override
    public final void onDetach() {
        com.google.android.material.textfield.a layout = this.endLayout;
        layout.s = null;
        CheckableImageButton checkableImageButton = layout.k;
        checkableImageButton.setOnLongClickListener(null);
        TextInputHelper.updateClickability(checkableImageButton, null);
    }

    public PasswordEndIconDelegate(com.google.android.material.textfield.a layout) {
        super(layout);
    }
}
