package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives its users the storage they read and write through, whichever storage the screen's graph
 * built for them (the widget's current subscription, the last authentication time, ...).
 */
public final class WidgetSubscriptionStorageHolder {
    /** The holder's companion object, which the web screens' compositions read. */
    public static final Companion Companion = new Companion();

    public final Object storage;

    public WidgetSubscriptionStorageHolder(Object storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
