/*
 * Edit text that reports a released Back key to an optional listener before the input method sees
 * the key, then lets normal handling go on.
 */
package com.elrefen.assistant.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.Optional;

public class AssistantEditText extends AppCompatEditText {

    /**
     * Holds the listener. It stays empty until setOnBackKeyPressedListener runs.
     */
    public Optional<OnBackKeyPressedListener> backKeyListenerHolder =
            (Optional<OnBackKeyPressedListener>) Optional.EMPTY;

    public AssistantEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP of Back fires the listener, so one press calls it once rather than on
        // both down and up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            OnBackKeyPressedListener listener = backKeyListenerHolder.value;
            if (listener != null) {
                listener.onBackKeyPressed();
            }
        }
        // Passes the event on, so keys still reach the IME and the default handling.
        return super.onKeyPreIme(keyCode, event);
    }

    public interface OnBackKeyPressedListener {
        void onBackKeyPressed();
    }

    public void setOnBackKeyPressedListener(OnBackKeyPressedListener listener) {
        // Replaces any earlier listener. A null listener is wrapped as well, and onKeyPreIme then
        // skips it through its null check.
        backKeyListenerHolder = new Optional<>(listener);
    }
}
