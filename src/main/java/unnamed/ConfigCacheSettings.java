/*
 * Holds the deferred factory and the remote config wrapper used for configuration caching, plus a
 * fixed cache expiry period.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigCacheSettings {

    /**
     * TimeUnit turns 12 hours into 43200 seconds.
     */
    public static final long CACHE_EXPIRATION_SECONDS = TimeUnit.HOURS.toSeconds(12L);

    public final DeferredFactory deferredFactory;

    public final FirebaseRemoteConfigWrapper firebaseRemoteConfigWrapper;

    public ConfigCacheSettings(DeferredFactory deferredFactory,
            FirebaseRemoteConfigWrapper firebaseRemoteConfigWrapper) {
        // Null arguments are rejected with an exception before anything is stored.
        Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
        Intrinsics.checkNotNullParameter(firebaseRemoteConfigWrapper,
                "firebaseRemoteConfigWrapper");
        this.deferredFactory = deferredFactory;
        this.firebaseRemoteConfigWrapper = firebaseRemoteConfigWrapper;
    }
}
