/*
 * Forwards touches that land outside a dialog's content area to the dialog. On each touch the
 * content bounds are rebuilt from the initial left/top offset plus the content view's current
 * position and size. A touch inside them returns false, so normal dispatch goes on. A touch
 * outside is copied, given a new action and passed to Dialog.onTouchEvent, whose result becomes
 * this listener's result.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int initialLeft;
    public final int initialTop;
    public final int scaledWindowTouchSlop;

    public OutsideTouchListener(Dialog dialog, Rect initialBounds) {
        this.dialog = dialog;
        this.initialLeft = initialBounds.left;
        this.initialTop = initialBounds.top;
        this.scaledWindowTouchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View contentView = view.findViewById(android.R.id.content);
        // Example: initial left 100, content left 16 and width 300 give an x range from 116 to
        // 416.
        int posLeft = initialLeft + contentView.getLeft();
        int posRight = posLeft + contentView.getWidth();
        int posTop = initialTop + contentView.getTop();
        int posBottom = posTop + contentView.getHeight();
        RectF contentBounds = new RectF(posLeft, posTop, posRight, posBottom);
        if (contentBounds.contains(event.getX(), event.getY())) return false;

        MotionEvent dup = MotionEvent.obtain(event);
        // Only an UP becomes ACTION_OUTSIDE, and on API 28 and above DOWN and MOVE keep their own
        // action.
        if (event.getAction() == MotionEvent.ACTION_UP) dup.setAction(MotionEvent.ACTION_OUTSIDE);
        // Below API 28 every outside copy becomes a DOWN one pixel beyond the window touch slop
        // above and to the left of the origin; for example, slop 16 gives (-17, -17).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            dup.setAction(MotionEvent.ACTION_DOWN);
            dup.setLocation(-scaledWindowTouchSlop - 1, -scaledWindowTouchSlop - 1);
        }
        view.performClick();
        return dialog.onTouchEvent(dup);
    }

}
