// Stand-in for androidx.core WindowInsetsCompat (not served here): wraps the framework insets.
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;

public class WindowInsetsCompat {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);

    private final WindowInsets insets;

    WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    public Insets getInsets(int typeMask) {
        return insets.getInsets(typeMask);
    }

    private Insets system() {
        return insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout() | WindowInsets.Type.ime());
    }

    public int getSystemWindowInsetLeft() {
        return system().left;
    }

    public int getSystemWindowInsetTop() {
        return system().top;
    }

    public int getSystemWindowInsetRight() {
        return system().right;
    }

    public int getSystemWindowInsetBottom() {
        return system().bottom;
    }

    public WindowInsetsCompat replaceSystemWindowInsets(int left, int top, int right, int bottom) {
        return new WindowInsetsCompat(new WindowInsets.Builder(insets)
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(left, top, right, bottom)).build());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsCompat && insets.equals(((WindowInsetsCompat) o).insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
