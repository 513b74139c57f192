/*
 * Orders objects by their deprecation level: subclasses supply the level, and compareTo delegates
 * the comparison to that level value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue;

public abstract class DeprecationComparable implements Comparable {
    public abstract DeprecationLevelValue getDeprecationLevel();

    @Override
    public final int compareTo(Object o) {
        // An argument of another type fails with ClassCastException here; a null one passes the
        // cast and is rejected by the check below.
        DeprecationComparable other = (DeprecationComparable) o;
        Intrinsics.checkNotNullParameter(other, "other");
        return this.getDeprecationLevel().compareTo(other.getDeprecationLevel());
    }
}
