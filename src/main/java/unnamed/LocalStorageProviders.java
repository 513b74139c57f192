/*
 * Builds four local stores, each from the application context and the shared dispatcher provider,
 * and keeps them alongside the context it was given.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class LocalStorageProviders {
    public final Context context;
    public final LocalStore primaryStore;
    public final SecondaryStore secondaryStore;
    public final LocalStore tertiaryStore;
    public final LocalStore quaternaryStore;

    /**
     * The four stores are constructed in order: primary, secondary, tertiary, quaternary. Each
     * store is created before any field is assigned, so if one constructor throws, no instance
     * exists.
     */
    public LocalStorageProviders(Context context, DispatcherProvider dispatchers) {
        Context applicationContext = context.getApplicationContext();
        // Fails at once with an exception if getApplicationContext returns null, instead of
        // handing null to a store.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        PrimaryStore primaryStore = new PrimaryStore(applicationContext, dispatchers);
        Context applicationContext2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "context.applicationContext");
        SecondaryStore secondaryStore = new SecondaryStore(applicationContext2, dispatchers);
        Context applicationContext3 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext3, "context.applicationContext");
        int storeConstant = StoreConstants.VALUE;
        TertiaryStore tertiaryStore = new TertiaryStore(applicationContext3, dispatchers);
        Context applicationContext4 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext4, "context.applicationContext");
        QuaternaryStore quaternaryStore = new QuaternaryStore(applicationContext4, dispatchers);
        // Keeps the caller's context exactly as passed in, while every store received the
        // application context.
        this.context = context;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.tertiaryStore = tertiaryStore;
        this.quaternaryStore = quaternaryStore;
    }
}
