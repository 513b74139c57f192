/*
 * Holds one AnalyticsPreferences; the constructor throws on null and the field stays fixed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StorageHolder {

    public final AnalyticsPreferences storage;

    public StorageHolder(AnalyticsPreferences storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
    }
}
