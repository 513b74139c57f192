/*
 * Builds two rl2 values once, at class load, from the annotation names in sj4.p and sj4.q, after
 * checking that each is non-null. Nested class a maps each NullabilityQualifier ordinal to a
 * switch case number: NULLABLE to 1, NOT_NULL to 2, and every other constant to 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class sa9 {
    public static final rl2 a;
    public static final rl2 b;

    static {
        ua3 p = sj4.p;
        Intrinsics.checkNotNullExpressionValue(p, "ENHANCED_NULLABILITY_ANNOTATION");
        a = new rl2(p);
        ua3 q = sj4.q;
        Intrinsics.checkNotNullExpressionValue(q, "ENHANCED_MUTABILITY_ANNOTATION");
        b = new rl2(q);
    }

    public static final class a {
        public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier;

        static {
            int[] is = new int[NullabilityQualifier.values().length];
            // A swallowed NoSuchFieldError leaves that slot at 0, so a switch on the missing
            // constant takes its default branch.
            try {
                is[NullabilityQualifier.NULLABLE.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                is[NullabilityQualifier.NOT_NULL.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier = is;
        }
    }
}
