package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * What user event tracking needs: where events are sent, the preferences holding the last send
 * time and the screen-seen flag, and the tweaks holding the inactivity window.
 */
public final class UserEventsRepository {
    public final UserEventsDataSource dataSource;
    public final PrefsDataStore transformer;
    public final TweakRepositoryHolder cacheStore;

    public UserEventsRepository(UserEventsDataSource dataSource, PrefsDataStore preferences, TweakRepositoryHolder tweaks) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(tweaks, "tweaks");
        this.dataSource = dataSource;
        this.transformer = preferences;
        this.cacheStore = tweaks;
    }
}
