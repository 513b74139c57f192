/*
 * Holds the analytics preferences storage it is given, after an argument check.
 */
package unnamed;

public final class StorageHolder {

    public final AnalyticsPreferences storage;

    public StorageHolder(AnalyticsPreferences storage) {
        la4.f(storage, "storage");
        this.storage = storage;
    }
}
