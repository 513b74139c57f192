/*
 * Key listener wrapper that first passes the delete and forward delete keys to the emoji2 helper
 * and falls back to the wrapped listener when the helper does not handle them. Every other key
 * callback and the input type go straight to the delegate. When the helper does handle a key, the
 * meta key state is adjusted and the event is reported as handled without ever reaching the
 * delegate.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class EmojiKeyListener implements KeyListener {
    public final KeyListener delegate;
    /**
     * Created fresh for each wrapper and holds no data.
     */
    public final KeyState state;

    public EmojiKeyListener(KeyListener proxy) {
        KeyState state = new KeyState();
        this.delegate = proxy;
        this.state = state;
    }

    @Override
    public final void clearMetaKeyState(final View view, final Editable editable, final int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(final View view, final Editable step, final int i, final KeyEvent keyEvent) {
        final boolean defaultResult = false;
        this.state.getClass();
        boolean handled = false;
        // 67 is the delete key, 112 the forward delete key
        dispatch:
        {
            switch (i) {
                case 67: {
                    // f.a is called with false for key code 67 and with true for key code 112.
                    handled = androidx.emoji2.text.f.a(step, keyEvent, false);
                    break dispatch;
                }
                case 112: {
                    handled = androidx.emoji2.text.f.a(step, keyEvent, true);
                    break dispatch;
                }
                default: {
                    handled = defaultResult;
                    break dispatch;
                }
            }
        }
        // For a handled key, the meta state is adjusted after the keypress, and the delegate is
        // skipped because handled is already true on the left of the ||.
        if (handled) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(step);
            handled = true;
            return handled || this.delegate.onKeyDown(view, step, i, keyEvent);
        }
        handled = defaultResult;
        // Unhandled keys, including every code other than 67 or 112, go to the delegate's
        // onKeyDown, and its result is returned.
        return handled || this.delegate.onKeyDown(view, step, i, keyEvent);
    }

    @Override
    public final boolean onKeyOther(final View view, final Editable editable, final KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(final View view, final Editable editable, final int i, final KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, i, keyEvent);
    }

    /**
     * Empty state class with no fields.
     */
    public static final class KeyState {
    }
}
