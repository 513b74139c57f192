/*
 * Drives a text field's password-toggle end icon. Whether the text is masked depends only on
 * whether the attached EditText's transformation method is a PasswordTransformationMethod. Clicks
 * go to the shared toggle listener. Every method that touches the EditText does nothing when none
 * is attached yet.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public final class PasswordToggleEndIconDelegate extends IconDelegateBase {
    public final PasswordVisibilityToggleListener toggleClickListener = new PasswordVisibilityToggleListener(this);
    public EditText editText;
    public int iconResId = DrawableIds.design_password_eye;

    public PasswordToggleEndIconDelegate(com.google.android.material.textfield.a layout, int iconResId) {
        super(layout);
        int i2 = DrawableIds.design_password_eye;
        // An icon id of 0 falls back to the default eye drawable; any other id replaces it.
        if (iconResId != 0) {
            i2 = iconResId;
        }
        this.iconResId = i2;
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        // The icon state is refreshed at once so that it matches the newly attached field.
        refreshIconState();
    }

    @Override
    public final int getIconResId() {
        return this.iconResId;
    }

    @Override
    public final int getIconContentDescriptionResId() {
        return StringIds.password_toggle_content_description;
    }

    @Override
    public final boolean isIconCheckable() {
        return true;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.toggleClickListener;
    }

    @Override
    public final boolean isPasswordHidden() {
        EditText editText = this.editText;
        // Returns true when no EditText is attached or its text is shown unmasked, and false only
        // while a PasswordTransformationMethod masks it.
        return !(editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override
    public final void initialize() {
        refreshIconState();
    }

    @Override
    public final void hidePassword() {
        EditText editText = this.editText;
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void hidePasswordIfPasswordInput() {
        EditText editText = this.editText;
        if (editText == null) {
            return;
        }
        // The whole input type is compared for equality, so masking happens only for exactly these
        // four values.
        if (editText.getInputType() == 16 || this.editText.getInputType() == 128 || this.editText.getInputType() == 144 || this.editText.getInputType() == 224) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
