/*
 * Value type pairing a workSpecId with a generation and a systemId, compared and hashed over all
 * three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfo {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        // workSpecId is required, while the two ints accept any value.
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo)other;
        if (!Intrinsics.areEqual(workSpecId, systemIdInfo.workSpecId)) {
            return false;
        }
        // The same workSpecId with another generation counts as a different entry, even when
        // systemId is equal.
        if (generation != systemIdInfo.generation) {
            return false;
        }
        return systemId == systemIdInfo.systemId;
    }

    @Override
    public final int hashCode() {
        // The id hash is scaled by 31 and combined with generation through HashUtil, then
        // systemId's hash is added to the result.
        int i = workSpecId.hashCode();
        int result = HashUtil.combine(generation, i * 31, 31);
        return Integer.hashCode(systemId) + result;
    }

    @Override
    public final String toString() {
        // The text starts with the class name and the first two fields; the helper is given
        // systemId and the closing parenthesis.
        StringBuilder builder = new StringBuilder("SystemIdInfo(workSpecId=").append(workSpecId).append(", generation=");
        builder.append(generation);
        builder.append(", systemId=");
        return StringBuilderUtil.appendIntAndChar(builder, systemId, ')');
    }
}
