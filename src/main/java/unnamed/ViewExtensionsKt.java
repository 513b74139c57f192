package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {
    private ViewExtensionsKt() {
    }

    /** Takes the view out of the layout (GONE). */
    public static final void hide(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.GONE);
    }
}
