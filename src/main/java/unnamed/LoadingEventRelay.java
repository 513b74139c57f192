/*
 * Pairs the channel for end-loading events with an Android Handler, so both can be passed around
 * and used as one value.
 */
package unnamed;

import android.os.Handler;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the end-loading event dispatcher together with a {@link Handler}.
 */
public final class LoadingEventRelay {

    public final UnitChannel endLoadingEventDispatcher;

    public final Handler handler;

    /**
     * Both arguments are required; a null throws before any field is assigned.
     */
    public LoadingEventRelay(final UnitChannel endLoadingEventDispatcher, final Handler handler) {
        super();
        Intrinsics.checkNotNullParameter(endLoadingEventDispatcher, "endLoadingEventDispatcher");
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.endLoadingEventDispatcher = endLoadingEventDispatcher;
        this.handler = handler;
    }
}
