/*
 * Modifier node that reports its focus flags and forwards property changes to a callback.
 * keepFocus and onChanged can be replaced after construction, while focusable is fixed.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class FocusableModifier extends Modifier.Node implements ProxyHandler {
    public boolean keepFocus;
    public Function1<? super PropertyProxy, Unit> onChanged;
    public final boolean focusable;

    public FocusableModifier(boolean keepFocus, boolean focusable, Function1<? super PropertyProxy, Unit> onChanged) {
        this.keepFocus = keepFocus;
        this.focusable = focusable;
        this.onChanged = onChanged;
    }

    @Override
    public final void applyChange(PropertyProxy proxy) {
        this.onChanged.invoke(proxy);
    }

    @Override
    public final boolean keepsFocus() {
        return this.keepFocus;
    }

    @Override
    public final boolean isFocusable() {
        return this.focusable;
    }
}
