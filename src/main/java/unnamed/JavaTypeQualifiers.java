/*
 * Immutable value combining an optional nullability qualifier, an optional mutability qualifier
 * and two flags, with equality, hashing and text built from all four fields. DEFAULT_QUALIFIERS
 * has neither qualifier and both flags false.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class JavaTypeQualifiers {
    public static final JavaTypeQualifiers DEFAULT_QUALIFIERS;
    public final NullabilityQualifier nullability;
    public final MutabilityQualifier mutability;
    public final boolean definitelyNotNull;
    public final boolean isNullabilityQualifierForWarning;

    /**
     * Convenience constructor that leaves mutability null and isNullabilityQualifierForWarning
     * false.
     */
    public JavaTypeQualifiers(final NullabilityQualifier nullabilityQualifier, final boolean b) {
        this(nullabilityQualifier, null, b, false);
    }

    public JavaTypeQualifiers(final NullabilityQualifier nullability, final MutabilityQualifier mutability, final boolean definitelyNotNull, final boolean isNullabilityQualifierForWarning) {
        this.nullability = nullability;
        this.mutability = mutability;
        this.definitelyNotNull = definitelyNotNull;
        this.isNullabilityQualifierForWarning = isNullabilityQualifierForWarning;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JavaTypeQualifiers)) {
            return false;
        }
        final JavaTypeQualifiers javaTypeQualifiers = (JavaTypeQualifiers) o;
        // Qualifiers are compared by reference identity, so two instances are equal only when all
        // four fields match.
        return this.nullability == javaTypeQualifiers.nullability && this.mutability == javaTypeQualifiers.mutability && this.definitelyNotNull == javaTypeQualifiers.definitelyNotNull && this.isNullabilityQualifierForWarning == javaTypeQualifiers.isNullabilityQualifierForWarning;
    }

    @Override
    public int hashCode() {
        final NullabilityQualifier nullability = this.nullability;
        int n = 0;
        int hashCode;
        // A null qualifier hashes as 0; with both qualifiers null the first two terms are 0,
        // leaving only the two flags to vary the result.
        if (nullability == null) {
            hashCode = 0;
        }
        else {
            hashCode = nullability.hashCode();
        }
        int n2 = hashCode * 31;
        final MutabilityQualifier mutability = this.mutability;
        if (mutability != null) {
            n = mutability.hashCode();
        }
        // The definitelyNotNull flag is folded in by HashCombiner.combine, and
        // isNullabilityQualifierForWarning is added last through Boolean.hashCode.
        return HashCombiner.combine((n2 + n) * 31, 31, this.definitelyNotNull) + Boolean.hashCode(this.isNullabilityQualifierForWarning);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("JavaTypeQualifiers(nullability=");
        sb.append(this.nullability);
        sb.append(", mutability=");
        sb.append(this.mutability);
        sb.append(", definitelyNotNull=");
        sb.append(this.definitelyNotNull);
        sb.append(", isNullabilityQualifierForWarning=");
        // The last flag and the closing parenthesis are handed to StringBuilderUtil.finish, which
        // returns the completed text.
        return StringBuilderUtil.finish(sb, this.isNullabilityQualifierForWarning, ')');
    }

    static {
        DEFAULT_QUALIFIERS = new JavaTypeQualifiers(null, false);
    }

}
