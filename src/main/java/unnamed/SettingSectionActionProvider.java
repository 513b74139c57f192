package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives the action that opens a settings section (a navigator, a deep-link processor, ...) to the
 * handler that needs it.
 */
public final class SettingSectionActionProvider {
    public final Object action;

    public SettingSectionActionProvider(Object action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }
}
