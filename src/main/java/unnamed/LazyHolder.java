/*
 * Lazily fixes a protobuf message using double-checked locking. The first getValue call stores the
 * given default instance and the empty extension registry, and every later call returns the stored
 * message.
 */
package unnamed;

public class LazyHolder {
    /**
     * volatile makes the value written inside the lock visible to threads that read it without
     * locking.
     */
    public volatile ProtoMessage value;
    public volatile ProtoExtensionRegistry state;

    public final ProtoMessage getValue(ProtoMessage defaultInstance) {
        if (this.value == null) {
            synchronized (this) {
                // Rechecked under the lock so that two racing first callers do not both assign.
                if (this.value == null) {
                    try {
                        if (false) {
                            throw (androidx.datastore.preferences.protobuf.p) null;
                        }
                        this.value = defaultInstance;
                        this.state = ProtoExtensionRegistry.EMPTY;
                    } catch (androidx.datastore.preferences.protobuf.p e) {
                        this.value = defaultInstance;
                        this.state = ProtoExtensionRegistry.EMPTY;
                    }
                }
            }
        }
        return this.value;
    }
}
