package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.InputBar;

/**
 * Touches on the input bar's text field: the field handles them itself.
 */
public class InputBarTouchListener implements View.OnTouchListener {
    private final InputBar inputBar;

    public InputBarTouchListener(InputBar inputBar) {
        this.inputBar = inputBar;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
