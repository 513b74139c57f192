/*
 * Immutable value pairing a NullabilityQualifier with an isForWarningOnly boolean. The constructor
 * rejects a null qualifier. toString, hashCode and equals all use both fields, so equal pairs
 * behave as equal map keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class NullabilityQualifierWithMigrationStatus {

    public final NullabilityQualifier qualifier;
    public final boolean isForWarningOnly;

    public NullabilityQualifierWithMigrationStatus(NullabilityQualifier nullabilityQualifier, boolean isForWarningOnly) {
        Intrinsics.checkNotNullParameter(nullabilityQualifier, "qualifier");
        this.qualifier = nullabilityQualifier;
        this.isForWarningOnly = isForWarningOnly;
    }

    /**
     * Kotlin's default-argument helper for copy: bit 1 of the mask keeps the source's qualifier
     * and bit 2 keeps its flag. Example: mask 3 gives an equal copy, while mask 2 takes the given
     * qualifier with the old flag.
     */
    public static NullabilityQualifierWithMigrationStatus copy$default(NullabilityQualifierWithMigrationStatus status, NullabilityQualifier nullabilityQualifier, boolean isForWarningOnly, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            nullabilityQualifier = status.qualifier;
        }
        if ((defaultsMask & 2) != 0) {
            isForWarningOnly = status.isForWarningOnly;
        }
        Intrinsics.checkNotNullParameter(nullabilityQualifier, "qualifier");
        return new NullabilityQualifierWithMigrationStatus(nullabilityQualifier, isForWarningOnly);
    }

    @Override
    public final String toString() {
        return "NullabilityQualifierWithMigrationStatus(qualifier=" + this.qualifier + ", isForWarningOnly=" + this.isForWarningOnly + ')';
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * qualifier hash + flag hash, which stays consistent with equals because
        // both use the same two fields.
        int hashCode = this.qualifier.hashCode() * 31;
        return Boolean.hashCode(this.isForWarningOnly) + hashCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NullabilityQualifierWithMigrationStatus)) {
            return false;
        }
        NullabilityQualifierWithMigrationStatus nullabilityQualifierWithMigrationStatus = (NullabilityQualifierWithMigrationStatus) other;
        if (this.qualifier != nullabilityQualifierWithMigrationStatus.qualifier) {
            return false;
        }
        return this.isForWarningOnly == nullabilityQualifierWithMigrationStatus.isForWarningOnly;
    }
}
