package unnamed;

import android.content.SharedPreferences;

import com.elrefen.storage.tweaks.domain.TweakId;
import kotlin.jvm.internal.Intrinsics;

/**
 * The developer settings kept in the app's preferences, each under its id's key
 * ({@link TweakId#getKey()}). A tweak nobody has stored reads as absent.
 */
public final class PreferencesTweakRepository implements TweakRepository {
    public final SharedPreferences preferences;

    public PreferencesTweakRepository(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    @Override
    public Optional<Object> get(TweakId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return Optional.ofNullable((Object) this.preferences.getAll().get(id.getKey()));
    }
}
