/*
 * Forwards user events to the data source, sending every event other than ACTIVITY at once. An
 * ACTIVITY event is sent only when the screen-seen flag is on and more than the inactivity window
 * has passed since the stored send time, which is then reset to now.
 */
package unnamed;

import android.content.SharedPreferences;

import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.userevents.domain.UserEvents;
import kotlin.jvm.internal.Intrinsics;

public final class UserEventTracker {
    public final UserEventsRepository repository;

    public UserEventTracker(UserEventsRepository userEventsRepository) {
        Intrinsics.checkNotNullParameter(userEventsRepository, "userEventsRepository");
        this.repository = userEventsRepository;
    }

    public final void trackEvent(UserEvents event) {
        Intrinsics.checkNotNullParameter(event, "event");
        UserEventsRepository repository = this.repository;
        UserEventsDataSource dataSource = repository.dataSource;
        if (event != UserEvents.ACTIVITY) {
            dataSource.send(event.getEventName());
            return;
        }
        SharedPreferences prefs = repository.transformer.prefs;
        // With the flag off or absent, ACTIVITY events are dropped and the timestamp is left
        // alone.
        if (prefs.getBoolean("prefs.userEventSendScreenSeenEnabled", false)) {
            // A missing timestamp reads as 0, so the first ACTIVITY event after the flag is
            // enabled passes the check.
            long lastTimeInMillis = prefs.getLong("prefs.userEventTimeInMillis", 0L);
            long currentTimeMillis = System.currentTimeMillis();
            TweakRepositoryHolder cache = repository.cacheStore;
            long j = 0;
            // The inactivity window falls back to one day when the tweak is missing or unreadable
            try {
                String str = (String) cache.tweakRepository.getTweak(TweakId.USER_INACTIVITY_TIME).value;
                j = str != null ? Long.parseLong(str) : 86400000L;
            } catch (Exception unused) {
                j = 86400000L;
            }
            // The comparison is strict. With a window of 86400000 and a last send at 1000, a call
            // at 86401000 is not sent, but one at 86401001 is.
            if (currentTimeMillis - lastTimeInMillis > j) {
                dataSource.send(event.getEventName());
                SharedPreferences.Editor editor = prefs.edit();
                editor.putLong("prefs.userEventTimeInMillis", currentTimeMillis);
                editor.apply();
            }
        }
    }
}
