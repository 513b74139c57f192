/*
 * Installed on a view, returning true stops the view's own onTouchEvent from running for any
 * touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    // Consumes every touch event.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
