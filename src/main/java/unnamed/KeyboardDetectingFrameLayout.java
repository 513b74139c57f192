package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector;

/**
 * The frame SoftKeyboardDetector wraps a screen in. The soft keyboard shrinks the frame: the
 * tallest height seen is the screen without the keyboard, and what the frame lacks of it is the
 * keyboard. Each change goes to the detector's fields and its listener, if it still has one.
 */
public final class KeyboardDetectingFrameLayout extends FrameLayout {
    public final SoftKeyboardDetector detector;

    public KeyboardDetectingFrameLayout(SoftKeyboardDetector detector, Activity activity) {
        super(activity);
        this.detector = detector;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        SoftKeyboardDetector detector = this.detector;
        if (height > detector.screenHeight) {
            detector.screenHeight = height;
        }
        SoftKeyboardDetector.SoftKeyboardListener listener = detector.listener == null ? null : detector.listener.get();
        int keyboardHeight = detector.screenHeight - height;
        if (keyboardHeight > 0) {
            if (keyboardHeight != detector.keyboardHeight) {
                detector.keyboardHeight = keyboardHeight;
                if (listener != null) {
                    listener.onKeyboardHeightChanged(keyboardHeight);
                }
            }
            if (!detector.keyboardVisible) {
                // "requested" tells whether showKeyboard asked for it.
                boolean requested = detector.focusRequested;
                detector.keyboardVisible = true;
                detector.focusRequested = false;
                if (listener != null) {
                    listener.onKeyboardShown(requested);
                }
            }
        } else if (detector.keyboardVisible) {
            boolean requested = detector.hidingKeyboard;
            detector.keyboardVisible = false;
            detector.hidingKeyboard = false;
            if (listener != null) {
                listener.onKeyboardHidden(requested);
            }
        }
    }
}
