// Stand-in for material's TextInputLayout (not served here), in small: a vertical frame for its
// EditText, with a hint on the field and a line below it for the error or the helper text.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private final TextView bottomText;
    private EditText editText;
    private CharSequence hint;
    private CharSequence error;
    private CharSequence helperText;
    private boolean errorEnabled;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        bottomText = new TextView(context);
        bottomText.setVisibility(GONE);
        super.addView(bottomText, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            editText = (EditText) child;
            // The hint stays on the EditText as a plain hint, with no floating label above it.
            if (hint != null) editText.setHint(hint);
            super.addView(child, indexOfChild(bottomText), params);
            return;
        }
        super.addView(child, index, params);
    }

    public EditText getEditText() {
        return editText;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (editText != null) editText.setHint(hint);
    }

    public CharSequence getHint() {
        return hint;
    }

    public void setErrorEnabled(boolean enabled) {
        errorEnabled = enabled;
        refresh();
    }

    public boolean isErrorEnabled() {
        return errorEnabled;
    }

    public void setError(CharSequence error) {
        this.error = error;
        // An empty error still turns errors on and shows an empty line. Material ignores empty
        // text when errors are off.
        if (error != null) errorEnabled = true;
        refresh();
    }

    public CharSequence getError() {
        return errorEnabled ? error : null;
    }

    public void setHelperText(CharSequence helperText) {
        this.helperText = helperText;
        refresh();
    }

    public CharSequence getHelperText() {
        return helperText;
    }

    public void setHelperTextTextAppearance(int resId) {
        bottomText.setTextAppearance(resId);
    }

    private void refresh() {
        CharSequence shown = errorEnabled && error != null ? error : helperText;
        bottomText.setText(shown);
        bottomText.setVisibility(shown == null ? GONE : VISIBLE);
    }
}
