/*
 * Writes the push configuration string set into shared key-value storage under the push-config
 * key, through a component held by the injected storage object.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class PushConfigWriter {
    public final LiteAccountWidgetMembersInjector storage;

    public PushConfigWriter(LiteAccountWidgetMembersInjector pushConfigSharedPreferencesStorage) {
        Intrinsics.checkNotNullParameter(pushConfigSharedPreferencesStorage, "pushConfigSharedPreferencesStorage");
        this.storage = pushConfigSharedPreferencesStorage;
    }

    public final void saveStringSet(Set<String> pushConfig) {
        LiteAccountWidgetMembersInjector storage = this.storage;
        ((KeyValueStorage) storage.component).putStringSet(PushPreferenceKeys.PUSH_CONFIG, pushConfig);
    }
}
