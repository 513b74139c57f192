/*
 * Converts a pointer-icon spec into an Android PointerIcon and applies it to the view. An empty
 * spec clears the icon, a system spec loads its stored type, and any other spec falls back to type
 * 1000.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class PointerIconSetter {
    public static final PointerIconSetter INSTANCE = new PointerIconSetter();

    public final void applyPointerIcon(View view, PointerIconSpec pointerIcon) {
        Context context = view.getContext();
        PointerIcon systemIcon;
        if (pointerIcon instanceof EmptyPointerIconSpec) {
            systemIcon = null;
        } else if (pointerIcon instanceof SystemPointerIconSpec) {
            systemIcon = PointerIcon.getSystemIcon(context, ((SystemPointerIconSpec) pointerIcon).type);
        } else {
            // 1000 is the system default arrow pointer
            systemIcon = PointerIcon.getSystemIcon(context, 1000);
        }
        // setPointerIcon is skipped when the view already holds an equal icon, so repeated calls
        // with the same spec change nothing.
        if (Intrinsics.areEqual(view.getPointerIcon(), systemIcon)) {
            return;
        }
        view.setPointerIcon(systemIcon);
    }
}
