// Stand-in for the Mistica UI library's text field (com.lordalin.mistica.input.TextInput), which is
// not served: a frame holding one EditText, with the hint, text, error and listeners the support
// flow's steps call (b() is the short name they call addTextChangedListener by). The loyalty voucher
// form's binding sets its error by string resource and binds its text two-way through the static
// b(input, listener); the layout's android:hint is the field's hint.
package com.lordalin.mistica.input;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

public class TextInput extends FrameLayout {
    private final EditText editText;
    private boolean errorEnabled;

    public TextInput(Context context) {
        this(context, null);
    }

    public TextInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
            editText.setHint(a.getText(0));
            a.recycle();
        }
    }

    /** Calls the binding's listener after each change of the text. */
    public static void b(TextInput input, InverseBindingListener listener) {
        input.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(android.text.Editable s) { listener.onChange(); }
        });
    }

    /** The error by its string resource; null clears it. */
    public void setError(Integer errorRes) {
        setError(errorRes == null ? null : getContext().getText(errorRes));
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(CharSequence text) {
        // The same text again leaves the field (and the cursor) as it is, as a bound text view does.
        if (android.text.TextUtils.equals(text, editText.getText())) return;
        editText.setText(text);
    }

    public CharSequence getHint() {
        return editText.getHint();
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public CharSequence getError() {
        return editText.getError();
    }

    public void setError(CharSequence error) {
        errorEnabled = error != null;
        editText.setError(error);
    }

    public boolean isErrorEnabled() {
        return errorEnabled;
    }

    public void setErrorEnabled(boolean enabled) {
        errorEnabled = enabled;
        if (!enabled) editText.setError(null);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void b(TextWatcher watcher) {
        addTextChangedListener(watcher);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    public void setTopTextPadding(int padding) {
        editText.setPadding(editText.getPaddingLeft(), padding, editText.getPaddingRight(), editText.getPaddingBottom());
    }

    @Override
    public boolean hasFocus() {
        return editText.hasFocus();
    }
}
