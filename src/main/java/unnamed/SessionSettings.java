package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The settings of a session: the key-value storage the session keeps its values in, and the thread
 * utilities it works with. SessionSettingsProvider builds one per get call.
 */
public final class SessionSettings {
    public final KeyValueStorage storage;
    public final ThreadUtils threadUtils;

    public SessionSettings(KeyValueStorage storage, ThreadUtils threadUtils) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(threadUtils, "threadUtils");
        this.storage = storage;
        this.threadUtils = threadUtils;
    }
}
