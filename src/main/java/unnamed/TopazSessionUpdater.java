/*
 * Startup task whose execute step calls the session manager's refreshSession.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Startup task that always runs in the background.
 */
public final class TopazSessionUpdater implements AppTask {
    public final TopazSessionManager topaz;

    public TopazSessionUpdater(TopazSessionManager topaz) {
        // A null manager throws NullPointerException here, at construction, rather than later in
        // execute.
        Intrinsics.checkNotNullParameter(topaz, "topaz");
        this.topaz = topaz;
    }

    @Override
    public final void execute() {
        this.topaz.refreshSession();
    }

    @Override
    public final boolean runsInBackground() {
        return true;
    }
}
