package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector;

/**
 * The page of a screen whose soft keyboard its detector tracks: the page shrinks by the keyboard's
 * height when the keyboard shows and grows back when it hides, and the detector's listener is told.
 */
public final class KeyboardDetectingFrameLayout extends FrameLayout {
    private final SoftKeyboardDetector detector;

    public KeyboardDetectingFrameLayout(SoftKeyboardDetector detector, Context context) {
        super(context);
        this.detector = detector;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (h > detector.screenHeight) {
            detector.screenHeight = h;
        }
        int keyboardHeight = detector.screenHeight - h;
        SoftKeyboardDetector.SoftKeyboardListener listener = detector.listener == null ? null : detector.listener.get();
        if (keyboardHeight > detector.screenHeight / 4) {
            if (keyboardHeight != detector.keyboardHeight) {
                detector.keyboardHeight = keyboardHeight;
                if (listener != null) listener.onKeyboardHeightChanged(keyboardHeight);
            }
            if (!detector.keyboardVisible) {
                detector.keyboardVisible = true;
                if (listener != null) listener.onKeyboardShown(detector.focusRequested);
                detector.focusRequested = false;
            }
        } else if (detector.keyboardVisible) {
            detector.keyboardVisible = false;
            if (listener != null) listener.onKeyboardHidden(detector.hidingKeyboard);
            detector.hidingKeyboard = false;
        }
    }
}
