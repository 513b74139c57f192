/*
 * An immutable, serializable holder of three values of independent types, with value-based
 * equality. Two triples are equal when each position is equal, with null equal only to null.
 * hashCode and toString follow the same three positions.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Triple<A, B, C> implements Serializable {

    public final A first;

    public final B second;

    public final C third;

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Type arguments are erased, so triples declared with other types still compare by their
        // values.
        if (!(obj instanceof Triple)) {
            return false;
        }
        Triple triple = (Triple) obj;
        if (!Intrinsics.areEqual(this.first, triple.first) || !Intrinsics.areEqual(this.second, triple.second) || !Intrinsics.areEqual(this.third, triple.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int firstHash;
        int thirdHash = 0;
        A firstValue = this.first;
        if (firstValue == null) {
            firstHash = 0;
        } else {
            firstHash = firstValue.hashCode();
        }
        // Combines the hashes as (h1 * 31 + h2) * 31 + h3, with null counting as 0 and int
        // overflow wrapping. For example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        int result = firstHash * 31;
        B secondValue = this.second;
        if (secondValue == null) {
            result += 0;
        } else {
            result += secondValue.hashCode();
        }
        int shifted = result * 31;
        C thirdValue = this.third;
        if (thirdValue != null) {
            thirdHash = thirdValue.hashCode();
        }
        return shifted + thirdHash;
    }

    @Override
    public final String toString() {
        // Prints a form such as (1, a, null), where null elements appear as the text null.
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
