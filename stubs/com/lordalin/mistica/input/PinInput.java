// Stand-in for the PIN input view of the Mistica UI library (com.lordalin.mistica.input.PinInput),
// which is not served: a plain view that keeps the typed digits, with the members the PIN screen
// calls (getCode, setCode, setEditable, and the key events it sends). A listener hears the code
// once its four digits are typed.
package com.lordalin.mistica.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.LinearLayout;

public class PinInput extends LinearLayout {
    /** Hears the code once all its digits are typed. */
    public interface OnCodeCompletedListener {
        void onCodeCompleted(String code);
    }

    private static final int LENGTH = 4;
    private final StringBuilder code = new StringBuilder();
    private boolean editable = true;
    private OnCodeCompletedListener listener;

    public PinInput(Context context) {
        super(context);
    }

    public PinInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getCode() {
        return code.toString();
    }

    public void setCode(String value) {
        code.setLength(0);
        if (value != null) {
            code.append(value);
        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setOnCodeCompletedListener(OnCodeCompletedListener listener) {
        this.listener = listener;
    }

    public boolean isEditable() {
        return editable;
    }

    /** A digit key adds its digit; the delete key removes the last one. */
    private boolean type(int keyCode) {
        if (!editable) {
            return false;
        }
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            code.append((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
            if (code.length() == LENGTH && listener != null) {
                listener.onCodeCompleted(code.toString());
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL && code.length() > 0) {
            code.setLength(code.length() - 1);
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return type(keyCode) || super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return type(keyCode) || super.onKeyDown(keyCode, event);
    }
}
