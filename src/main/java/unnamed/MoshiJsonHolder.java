/*
 * Holds a non-null MoshiJson instance for callers that need it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MoshiJsonHolder {
    public final MoshiJson moshi;

    public MoshiJsonHolder(MoshiJson moshiJson) {
        Intrinsics.checkNotNullParameter(moshiJson, "moshiJson");
        moshi = moshiJson;
    }

}
