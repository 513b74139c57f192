package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Whether support links open a chat with an agent, as the backend's config last said; kept in the
 * key-value storage under the support feature flag.
 */
public final class SupportLinkRepository {
    public final KeyValueStorage storage;

    public SupportLinkRepository(KeyValueStorage storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
    }

    public final void setConvertSupportLinkToAgent(boolean enabled) {
        storage.putBoolean(SupportFeatureFlags.CONVERT_SUPPORT_LINK_TO_AGENT, enabled);
    }
}
