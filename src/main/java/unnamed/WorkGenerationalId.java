/*
 * Identifies a piece of work by its spec id together with a generation number, with equality,
 * hashing and a readable string all built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WorkGenerationalId)) return false;
        WorkGenerationalId otherId = (WorkGenerationalId) other;
        if (!Intrinsics.areEqual(this.workSpecId, otherId.workSpecId)) return false;
        // The same id with a different generation counts as a different key.
        return this.generation == otherId.generation;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so an id hash h and generation 2 give h*31+2,
        // with int overflow wrapping as usual.
        return (this.workSpecId.hashCode() * 31) + Integer.hashCode(this.generation);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WorkGenerationalId(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        return StringUtils.appendField(sb, this.generation, ')');
    }
}
