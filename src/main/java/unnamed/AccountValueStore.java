package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AccountValueStore {
    public final String key;
    public final Result2 store;

    public AccountValueStore(Result2 result2, String str) {
        this.store = result2;
        this.key = str;
    }

    public final void put(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Every put writes under the same fixed key, replacing the previous id.
        this.store.put(this.key, id);
    }
}
