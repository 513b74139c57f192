/*
 * Listener that gets key down and key up events as separate boolean callbacks.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventListener extends Listener2 {
    boolean onKeyDownEvent(KeyEvent keyEvent);

    boolean onKeyUpEvent(KeyEvent keyEvent);
}
