/*
 * Loads stored maintenance info from either the account-scoped or the global key-value store,
 * decoding the string under a fixed key through the json holder.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.maintenance.data.storage.MaintenanceInfoStorageDO;
import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceStorageHolder {

    private static final String TAG = "MaintenanceStorage";

    public final KeyValueStorage globalStorage;

    public final KeyValueStorage accountStorage;

    public final ApplicationContextHolder json;

    public MaintenanceStorageHolder(
            KeyValueStorage globalStorage,
            KeyValueStorage accountDependantStorage,
            ApplicationContextHolder json) {
        Intrinsics.checkNotNullParameter(globalStorage, "globalStorage");
        Intrinsics.checkNotNullParameter(accountDependantStorage, "accountDependantStorage");
        Intrinsics.checkNotNullParameter(json, "json");
        this.globalStorage = globalStorage;
        this.accountStorage = accountDependantStorage;
        this.json = json;
    }

    public final MaintenanceInfoStorageDO loadMaintenanceInfo(boolean accountDependant) {
        ValueWrapper key = PrefKeys.maintenanceEvolutionDataKey;
        KeyValueStorage storage = accountDependant ? accountStorage : globalStorage;
        try {
            String data = storage.getString(key);
            // An absent string gives null without any parsing.
            return data != null ? json.fromJson(MaintenanceInfoStorageDO.class, data)
                    : null;
        } catch (Exception ex) {
            // A failure to read or parse is logged and the key is cleared from the same store that
            // was read, so the bad entry is not parsed again; the caller gets null, as if nothing
            // were stored.
            Logger.e(TAG, "Error parsing maintenance data from storage", ex);
            (accountDependant ? accountStorage : globalStorage).clearKey(key);
            return null;
        }
    }
}
