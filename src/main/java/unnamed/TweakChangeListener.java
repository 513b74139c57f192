/*
 * Reacts to shared-preference changes. It maps the changed key to a TweakId and ignores keys that
 * yield no id. For known ids it reads the current value from the repository and publishes an event
 * carrying the id and that value, which may be null.
 */
package unnamed;

import android.content.SharedPreferences;

import com.elrefen.storage.tweaks.domain.TweakId;

public final class TweakChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final TweakRepository store;

    public TweakChangeListener(TweakRepository clock3) {
        this.store = clock3;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        Object value = TweakId.fromKey(str).value;
        if (value != null) {
            TweakId tweakId = (TweakId) value;
            TweakRepository clock3 = this.store;
            TweakEvents tweakEvents = clock3.events;
            // The value is read after the preference changed, so the event carries the new value.
            Object obj = clock3.read(tweakId).value;
            tweakEvents.publisher.publish(new ObHniConfigProvider(tweakId, obj == null ? null : obj));
        }
    }
}
