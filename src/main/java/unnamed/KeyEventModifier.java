/*
 * Compose modifier node that forwards key-down events to an optional handler and ignores key-up
 * events.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.Modifier;

public final class KeyEventModifier extends Modifier.Node implements KeyEventListener {

    public KeyEventHandler keyEventHandler;

    @Override
    public boolean onKeyDownEvent(KeyEvent event) {
        // Without a handler, the event is reported as not consumed.
        if (keyEventHandler != null) {
            // The handler's result is unboxed, so it must return a Boolean.
            return (Boolean) keyEventHandler.invoke(new KeyEventWrapper(event));
        }else {
            return false;
        }
    }

    @Override
    public boolean onKeyUpEvent(KeyEvent event) {
        return false;
    }

    public KeyEventModifier() {
        throw null;
    }

    public KeyEventModifier(int i) {
    }
}
