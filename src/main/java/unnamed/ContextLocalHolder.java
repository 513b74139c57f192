/*
 * Exposes one computed composition local whose value ContextLocalInitializer produces.
 */
package unnamed;

public final class ContextLocalHolder {
    public static final ComputedCompositionLocal contextLocal;

    static {
        contextLocal = new ComputedCompositionLocal<>(ContextLocalInitializer.INSTANCE);
    }
}
