package unnamed;

import android.view.View;

/**
 * Binding adapters the generated bindings call for view attributes.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /**
     * Shows the view when visible is true and removes it from the layout otherwise.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
