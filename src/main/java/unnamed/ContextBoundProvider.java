package unnamed;

import android.content.Context;

/**
 * The context bound provider of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class ContextBoundProvider {
    public final Provider4<Context> activityContextProvider;
    public final int variant;

    public ContextBoundProvider(Provider4<Context> activityContextProvider, int variant) {
        this.activityContextProvider = activityContextProvider;
        this.variant = variant;
    }
}
