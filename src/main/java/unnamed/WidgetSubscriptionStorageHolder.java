package unnamed;

/**
 * Gives its users the storage they read and write through, whichever storage the screen's graph
 * built for them (the widget's current subscription, the last authentication time, ...).
 */
public final class WidgetSubscriptionStorageHolder {
    public final Object storage;

    public WidgetSubscriptionStorageHolder(Object storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
    }
}
