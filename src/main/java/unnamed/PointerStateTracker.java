/*
 * Classifies a batch of pointer changes into a numeric gesture type and records the pressed-button
 * state. When a platform MotionEvent is attached, its masked action decides the type; otherwise
 * the pointers' press and release flags do. The codes are 1 press, 2 release, 3 move, 4 hover
 * enter, 5 hover exit, 6 scroll, and 0 for any other action.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;

public final class PointerStateTracker {
    public final Object pointers;
    public final PointerInputData motionEventHolder;
    /**
     * Button state bits from the attached MotionEvent, or 0 when there is no holder or the holder
     * has no event.
     */
    public final int buttonState;
    public int gestureType;

    public PointerStateTracker(List<PointerChange> pointers, PointerInputData motionEventHolder) {
        this.pointers = pointers;
        this.motionEventHolder = motionEventHolder;
        MotionEvent motionEvent = motionEventHolder != null ? (MotionEvent)motionEventHolder.eventHolder.value : null;
        int n2 = motionEvent != null ? motionEvent.getButtonState() : 0;
        this.buttonState = n2;
        MotionEvent metaEvent = motionEventHolder != null ? (MotionEvent)motionEventHolder.eventHolder.value : null;
        if (metaEvent != null) {
            metaEvent.getMetaState();
        }
        MotionEvent event = motionEventHolder != null ? (MotionEvent)motionEventHolder.eventHolder.value : null;
        if (event != null) {
            // Maps the masked action to the event type.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    // n2 is reused here; buttonState has already been stored from it, so
                    // overwriting it does not change that field.
                    n2 = 1;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    n2 = 2;
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_HOVER_MOVE:
                    n2 = 3;
                    break;
                case MotionEvent.ACTION_SCROLL:
                    n2 = 6;
                    break;
                case MotionEvent.ACTION_HOVER_ENTER:
                    n2 = 4;
                    break;
                case MotionEvent.ACTION_HOVER_EXIT:
                    n2 = 5;
                    break;
                // Actions not listed above, such as ACTION_CANCEL, map to 0.
                default:
                    n2 = 0;
                    break;
            }
            this.gestureType = n2;
        } else {
            // Without a motion event the first released or pressed pointer decides; otherwise it is a move.
            n2 = 3;
            int size = pointers.size();
            for (int i = 0; i < size; i++) {
                // Scans in list order and stops at the first pointer that is released or pressed,
                // checking release before press for each pointer; an empty list keeps the default
                // 3.
                PointerChange change = pointers.get(i);
                if (PointerChangeChecks.isReleased(change)) {
                    n2 = 2;
                    break;
                }
                if (PointerChangeChecks.isPressed(change)) {
                    n2 = 1;
                    break;
                }
            }
            this.gestureType = n2;
        }
    }

    public PointerStateTracker() {
        throw null;
    }
}
