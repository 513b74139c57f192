// Stand-in for androidx.core WindowInsetsCompat (not served here): wraps the framework insets. a, b,
// c, d and f are the short names callers use for the system window inset bottom, left, right, top
// and replaceSystemWindowInsets.
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;

public class WindowInsetsCompat {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);

    private final WindowInsets insets;

    WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    /**
     * The library's toWindowInsetsCompat rejects null insets with a NullPointerException; this
     * stub accepts null and fails only when a getter is called.
     */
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

    public int a() {
        return getSystemWindowInsetBottom();
    }

    public int b() {
        return getSystemWindowInsetLeft();
    }

    public int c() {
        return getSystemWindowInsetRight();
    }

    public int d() {
        return getSystemWindowInsetTop();
    }

    public WindowInsetsCompat replaceSystemWindowInsets(int left, int top, int right, int bottom) {
        return new WindowInsetsCompat(new WindowInsets.Builder(insets)
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(left, top, right, bottom)).build());
    }

    public WindowInsetsCompat f(int left, int top, int right, int bottom) {
        return replaceSystemWindowInsets(left, top, right, bottom);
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
