/*
 * A value object that describes how nullability annotations are reported: one report level before
 * an optional language version and one after it. Equality, hashing and the string form all cover
 * the same three fields. The shared DEFAULT instance uses STRICT for both levels.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;

public final class NullabilityAnnotationStatus {
    /**
     * In mask 6, bit 2 is set, so the since version becomes LanguageVersion(1, 0, 0) and both
     * levels are STRICT.
     */
    public static final NullabilityAnnotationStatus DEFAULT = new NullabilityAnnotationStatus(ReportLevel.STRICT, 6);
    public final ReportLevel reportLevelBefore;
    public final LanguageVersion sinceVersion;
    public final ReportLevel reportLevelAfter;

    public NullabilityAnnotationStatus(ReportLevel reportLevelBefore, LanguageVersion sinceVersion, ReportLevel reportLevelAfter) {
        Intrinsics.checkNotNullParameter(reportLevelBefore, "reportLevelBefore");
        Intrinsics.checkNotNullParameter(reportLevelAfter, "reportLevelAfter");
        this.reportLevelBefore = reportLevelBefore;
        // sinceVersion is not null-checked and may be null.
        this.sinceVersion = sinceVersion;
        this.reportLevelAfter = reportLevelAfter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullabilityAnnotationStatus)) {
            return false;
        }
        NullabilityAnnotationStatus nullabilityAnnotationStatus = (NullabilityAnnotationStatus) obj;
        // Report levels are compared by reference, and the version uses null-aware equality.
        return this.reportLevelBefore == nullabilityAnnotationStatus.reportLevelBefore && Intrinsics.areEqual(this.sinceVersion, nullabilityAnnotationStatus.sinceVersion) && this.reportLevelAfter == nullabilityAnnotationStatus.reportLevelAfter;
    }

    @Override
    public final int hashCode() {
        int result = this.reportLevelBefore.hashCode() * 31;
        LanguageVersion version = this.sinceVersion;
        // Fields are combined with the 31 multiplier. A null version contributes 0; otherwise its
        // versionCode is used.
        return this.reportLevelAfter.hashCode() + ((result + (version == null ? 0 : version.versionCode)) * 31);
    }

    @Override
    public final String toString() {
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=" + this.reportLevelBefore + ", sinceVersion=" + this.sinceVersion + ", reportLevelAfter=" + this.reportLevelAfter + ")";
    }

    public NullabilityAnnotationStatus(ReportLevel reportLevel, int i) {
        // Bit 2 of the mask selects version 1, 0, 0, and any other mask gives a null version. For
        // example, mask 0 gives null and mask 2 gives 1.0.0. The one level fills both the before
        // and after positions.
        this(reportLevel, (i & 2) != 0 ? new LanguageVersion(1, 0, 0) : null, reportLevel);
    }
}
