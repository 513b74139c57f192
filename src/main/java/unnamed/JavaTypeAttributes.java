/*
 * Holds, in final fields, how a Java type is being resolved: its usage, flexibility, raw and
 * annotation-parameter flags, a set of visited type parameters and an optional default type.
 * Variants with some fields replaced are built through copy$default rather than changed in place.
 * Equality and hashing use every field except the two set fields.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.reflect.jvm.internal.impl.types.TypeUsage;

public final class JavaTypeAttributes {
    public final JavaTypeFlexibility flexibility;
    public final TypeUsage howThisTypeIsUsed;
    public final boolean isForAnnotationParameter;
    public final boolean isRaw;
    /**
     * The constructor sets this to the same set as visitedTypeParameters.
     */
    public final Set typeParameterFilter;
    public final Set<ResolvedType> visitedTypeParameters;
    public final AnnotatedTypeBase defaultType;

    /**
     * Bits of i clear arguments: 4 forces isRaw false, 8 forces isForAnnotationParameter false,
     * and 16 drops the set. Flexibility is always INFLEXIBLE and defaultType is always null. For
     * example, i = 24 keeps z, makes the annotation flag false and leaves the set null.
     */
    public JavaTypeAttributes(TypeUsage typeUsage, boolean z, boolean z2, Set set, int i) {
        this(typeUsage, JavaTypeFlexibility.INFLEXIBLE, (i & 4) != 0 ? false : z, (i & 8) != 0 ? false : z2, (i & 16) != 0 ? null : set, (AnnotatedTypeBase) null);
    }

    /**
     * Set bits of i mark fields to keep from the source: 2 for flexibility, 4 for isRaw, 16 for
     * visitedTypeParameters and 32 for defaultType. The usage and the annotation-parameter flag
     * are always kept.
     */
    public static JavaTypeAttributes copy$default(JavaTypeAttributes javaTypeAttributes, JavaTypeFlexibility javaTypeFlexibility, boolean z, Set set, AnnotatedTypeBase annotatedTypeBase, int i) {
        TypeUsage typeUsage = javaTypeAttributes.howThisTypeIsUsed;
        if ((i & 2) != 0) {
            javaTypeFlexibility = javaTypeAttributes.flexibility;
        }
        JavaTypeFlexibility javaTypeFlexibility2 = javaTypeFlexibility;
        if ((i & 4) != 0) {
            z = javaTypeAttributes.isRaw;
        }
        boolean z2 = z;
        boolean z3 = javaTypeAttributes.isForAnnotationParameter;
        if ((i & 16) != 0) {
            set = javaTypeAttributes.visitedTypeParameters;
        }
        Set set2 = set;
        AnnotatedTypeBase annotatedTypeBase2 = annotatedTypeBase;
        if ((i & 32) != 0) {
            annotatedTypeBase2 = javaTypeAttributes.defaultType;
        }
        Intrinsics.checkNotNullParameter(typeUsage, "howThisTypeIsUsed");
        Intrinsics.checkNotNullParameter(javaTypeFlexibility2, "flexibility");
        return new JavaTypeAttributes(typeUsage, javaTypeFlexibility2, z2, z3, set2, annotatedTypeBase2);
    }

    public final Set<ResolvedType> getVisitedTypeParameters() {
        return this.visitedTypeParameters;
    }

    public final JavaTypeAttributes withFlexibility(JavaTypeFlexibility javaTypeFlexibility) {
        Intrinsics.checkNotNullParameter(javaTypeFlexibility, "flexibility");
        // Mask 61 sets bits 1, 4, 8, 16 and 32 but not 2, so only flexibility is replaced and
        // every other field comes from this.
        return copy$default(this, javaTypeFlexibility, false, (Set) null, (AnnotatedTypeBase) null, 61);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof JavaTypeAttributes)) {
            return false;
        }
        JavaTypeAttributes javaTypeAttributes = (JavaTypeAttributes) obj;
        // visitedTypeParameters is left out, so two attributes that differ only in visited
        // parameters are equal.
        if (!Intrinsics.areEqual(javaTypeAttributes.defaultType, this.defaultType) || javaTypeAttributes.howThisTypeIsUsed != this.howThisTypeIsUsed || javaTypeAttributes.flexibility != this.flexibility || javaTypeAttributes.isRaw != this.isRaw || javaTypeAttributes.isForAnnotationParameter != this.isForAnnotationParameter) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AbstractKotlinType type = this.defaultType;
        int hashCode = type != null ? type.hashCode() : 0;
        int i = hashCode * 31;
        // Each step adds the running value times 32 (times 31, plus itself). With a null
        // defaultType the start is 0, so i1 is just the usage hash. The visited set is skipped to
        // stay in line with equals.
        int i1 = this.howThisTypeIsUsed.hashCode() + i + hashCode;
        int i2 = this.flexibility.hashCode() + i1 * 31 + i1;
        int i3 = i2 * 31 + (this.isRaw ? 1 : 0) + i2;
        return i3 * 31 + (this.isForAnnotationParameter ? 1 : 0) + i3;
    }

    @Override
    public final String toString() {
        return "JavaTypeAttributes(howThisTypeIsUsed=" + this.howThisTypeIsUsed + ", flexibility=" + this.flexibility + ", isRaw=" + this.isRaw + ", isForAnnotationParameter=" + this.isForAnnotationParameter + ", visitedTypeParameters=" + this.visitedTypeParameters + ", defaultType=" + this.defaultType + ")";
    }

    public JavaTypeAttributes(TypeUsage typeUsage, JavaTypeFlexibility javaTypeFlexibility, boolean z, boolean z2, Set<? extends ResolvedType> set, AnnotatedTypeBase annotatedTypeBase) {
        Intrinsics.checkNotNullParameter(typeUsage, "howThisTypeIsUsed");
        Intrinsics.checkNotNullParameter(javaTypeFlexibility, "flexibility");
        Intrinsics.checkNotNullParameter(typeUsage, "howThisTypeIsUsed");
        this.typeParameterFilter = set;
        this.howThisTypeIsUsed = typeUsage;
        this.flexibility = javaTypeFlexibility;
        this.isRaw = z;
        this.isForAnnotationParameter = z2;
        // The same set reference goes into both set fields, so the two always agree.
        this.visitedTypeParameters = (Set<ResolvedType>) set;
        this.defaultType = annotatedTypeBase;
    }
}
