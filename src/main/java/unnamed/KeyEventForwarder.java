/*
 * Passes each dispatched key event straight to the held target and returns the target's answer
 * about whether it handled the event.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEventRouting.KeyEventHandler {

    public final KeyEventTarget target;

    public KeyEventForwarder(KeyEventTarget target) {
        this.target = target;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return this.target.handleKeyEvent(event);
    }
}
