/*
 * Pairs an Integer with any value so the two can serve together as a key, with value equality over
 * both parts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {
    public final Integer left;
    public final Object right;

    public JoinedKey(Integer num, Object obj) {
        this.left = num;
        this.right = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        Object object;
        Object object2;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinedKey)) {
            return false;
        }
        JoinedKey joined = (JoinedKey) obj;
        Integer num = joined.left;
        Integer num2 = this.left;
        // left must be non-null on this instance, since equals is called on it directly; right may
        // be null.
        if (!num2.equals(num)) {
            return false;
        }
        object = joined.right;
        object2 = this.right;
        return Intrinsics.areEqual(object2, object);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.left.hashCode();
        int c;
        Object object = this.right;
        // An enum uses its ordinal rather than its identity hash, so its hash stays the same from
        // run to run; equal constants still hash equally. For example, left 3 with an enum of
        // ordinal 2 gives 3 * 31 + 2 = 95, and a null right gives 93.
        if (object instanceof Enum) {
            c = ((Enum)object).ordinal();
        } else {
            c = 0;
            if (object != null) {
                c = object.hashCode();
            }
        }
        return (hashCode * 31) + c;
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
    }
}
