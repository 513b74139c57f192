package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Speaks short texts to accessibility services on behalf of the screens.
 */
public final class AccessibilityWrapper {

    /**
     * Has the screen reader announce text for view; without an active screen reader nothing
     * happens.
     */
    public final void announce(View view, String text) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(text, "text");
        view.announceForAccessibility(text);
    }
}
