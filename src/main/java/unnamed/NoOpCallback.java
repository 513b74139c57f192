/*
 * Implements the session listener callbacks with empty bodies, for callers that need a listener
 * but react to no session events; the two callbacks that take a context still reject a null one.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpCallback implements SessionListener {
    @Override // unnamed.SessionListener
    public final void onStart(String str) {
    }

    @Override // unnamed.SessionListener
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // unnamed.SessionListener
    public final void onConfigure(Context context, ConfigOptions configOptions) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // unnamed.SessionListener
    public final void onStop(String str) {
    }

    @Override // unnamed.SessionListener
    public final void onRelease(String str) {
    }
}
