/*
 * Holds the dependencies for starting a session when the app comes to the foreground. The
 * constructor null-checks every argument and stores all of them except updateTopazSession and
 * getTopazToken. It also wraps a ForegroundListener bound to itself in an OnStartCallback. That
 * listener consults isAnyUserLoggedIn, launches StartTopazJob on applicationScope with
 * defaultDispatcher, and registers the observer with the process lifecycle.
 */
package unnamed;

import com.elrefen.topaz.domain.StartTopaz;
import com.elrefen.topaz.domain.UpdateTopazSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;

public final class TopazSessionManager {
    /**
     * Five seconds, computed once in the static initializer.
     */
    public static final long TIMEOUT;
    public final DefaultCoroutineScope applicationScope;
    public final kotlinx.coroutines.CoroutineDispatcher defaultDispatcher;
    public final StartTopaz startTopaz;
    public final IsTopazSupported isTopazSupported;
    public final IsAnyUserLoggedIn isAnyUserLoggedIn;
    public final LifecycleProvider lifecycleProvider;
    public final GetTopazSyncId getTopazSyncId;
    /**
     * Created once per manager, so the same observer instance is registered on each foreground
     * call.
     */
    public final OnStartCallback lifecycleObserver;

    /**
     * Any null argument makes checkNotNullParameter throw before any field is assigned.
     */
    public TopazSessionManager(DefaultCoroutineScope applicationScope, kotlinx.coroutines.CoroutineDispatcher defaultDispatcher, UpdateTopazSession updateTopazSession, StartTopaz startTopaz, IsTopazSupported isTopazSupported, GetTopazToken getTopazToken, IsAnyUserLoggedIn isAnyUserLoggedIn, LifecycleProvider lifecycleProvider, GetTopazSyncId getTopazSyncId) {
        Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        Intrinsics.checkNotNullParameter(updateTopazSession, "updateTopazSession");
        Intrinsics.checkNotNullParameter(startTopaz, "startTopaz");
        Intrinsics.checkNotNullParameter(isTopazSupported, "isTopazSupported");
        Intrinsics.checkNotNullParameter(getTopazToken, "getTopazToken");
        Intrinsics.checkNotNullParameter(isAnyUserLoggedIn, "isAnyUserLoggedIn");
        Intrinsics.checkNotNullParameter(lifecycleProvider, "lifecycleProvider");
        Intrinsics.checkNotNullParameter(getTopazSyncId, "getTopazSyncId");
        this.applicationScope = applicationScope;
        this.defaultDispatcher = defaultDispatcher;
        this.startTopaz = startTopaz;
        this.isTopazSupported = isTopazSupported;
        this.isAnyUserLoggedIn = isAnyUserLoggedIn;
        this.lifecycleProvider = lifecycleProvider;
        this.getTopazSyncId = getTopazSyncId;
        // The reference names onAppToForeground with no arguments; arity 0 matches Function0.
        this.lifecycleObserver = new OnStartCallback(new ForegroundListener(0, this, TopazSessionManager.class, "onAppToForeground", "onAppToForeground()V", 0));
    }

    /**
     * Only dereferences isTopazSupported, so this throws NullPointerException if it is null
     * and otherwise has no effect.
     */
    public final void refreshSession() {
        this.isTopazSupported.getClass();
    }

    static {
        // Touches the Duration companion before the timeout is built.
        Object i = kotlin.time.Duration.Companion;
        TIMEOUT = ViewLifecycleUtils.toDurationInt(5, DurationUnit.SECONDS);
    }
}
