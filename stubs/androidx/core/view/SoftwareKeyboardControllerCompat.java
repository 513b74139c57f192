// Stand-in for androidx.core's SoftwareKeyboardControllerCompat: the window insets controllers are
// built with one made from the window's decor view.
package androidx.core.view;

import android.view.View;

public class SoftwareKeyboardControllerCompat {
    public final View mView;

    public SoftwareKeyboardControllerCompat(View view) {
        this.mView = view;
    }
}
