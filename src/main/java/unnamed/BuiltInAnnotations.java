/*
 * Holds one fixed set of two annotation class ids, built once at class loading by k40.I.
 */
package unnamed;

import java.util.Set;

public final class BuiltInAnnotations {

    public static final Set<ua3> annotationClassIds = k40.I(new ua3[]{
            new ua3("kotlin.internal.NoInfer"),
            new ua3("kotlin.internal.Exact")
    });
}
