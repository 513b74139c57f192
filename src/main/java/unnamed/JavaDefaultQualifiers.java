package unnamed;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class JavaDefaultQualifiers {
    public final NullabilityQualifierWithMigrationStatus nullabilityQualifier;
    public final Collection<AnnotationQualifierApplicabilityType> qualifierApplicabilityTypes;
    /**
     * With the two-argument constructor, this is true exactly when the qualifier's value is
     * NOT_NULL; the three-argument constructor takes it as given.
     */
    public final boolean definitelyNotNull;

    public JavaDefaultQualifiers(NullabilityQualifierWithMigrationStatus nullabilityQualifierWithMigrationStatus, Collection collection) {
        this(nullabilityQualifierWithMigrationStatus, collection, nullabilityQualifierWithMigrationStatus.qualifier == NullabilityQualifier.NOT_NULL);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JavaDefaultQualifiers)) {
            return false;
        }
        JavaDefaultQualifiers javaDefaultQualifiers = (JavaDefaultQualifiers) obj;
        // The qualifier and the collection are compared with null-safe equality, while the flag is
        // compared directly.
        return Intrinsics.areEqual(this.nullabilityQualifier, javaDefaultQualifiers.nullabilityQualifier) && Intrinsics.areEqual(this.qualifierApplicabilityTypes, javaDefaultQualifiers.qualifierApplicabilityTypes) && this.definitelyNotNull == javaDefaultQualifiers.definitelyNotNull;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.nullabilityQualifier.hashCode() * 31;
        // Hash is (h(qualifier)*31 + h(types))*31 + h(flag); for example, hashes 1 and 2 with flag
        // true (Boolean hash 1231) give (31+2)*31+1231 = 2254.
        return Boolean.hashCode(this.definitelyNotNull) + ((this.qualifierApplicabilityTypes.hashCode() + hashCode) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Builds data-class-style text in field order; the helper receives the flag and the
        // closing parenthesis to finish it.
        StringBuilder sb = new StringBuilder("JavaDefaultQualifiers(nullabilityQualifier=");
        sb.append(this.nullabilityQualifier);
        sb.append(", qualifierApplicabilityTypes=");
        sb.append(this.qualifierApplicabilityTypes);
        sb.append(", definitelyNotNull=");
        return ItemBuilder.appendValueAndClose(sb, this.definitelyNotNull, ')');
    }

    public JavaDefaultQualifiers(NullabilityQualifierWithMigrationStatus nullabilityQualifierWithMigrationStatus, Collection<? extends AnnotationQualifierApplicabilityType> collection, boolean definitelyNotNull) {
        // Only the collection is null-checked; the qualifier is stored without a check.
        Intrinsics.checkNotNullParameter(collection, "qualifierApplicabilityTypes");
        this.nullabilityQualifier = nullabilityQualifierWithMigrationStatus;
        // The caller's collection is stored by reference, so later changes to it show through this
        // object and its hash.
        this.qualifierApplicabilityTypes = (Collection<AnnotationQualifierApplicabilityType>) collection;
        this.definitelyNotNull = definitelyNotNull;
    }
}
