/*
 * Pair of two final references compared by value: two pairs are equal when both parts match under
 * Objects.equals, with null allowed in either.
 */
package unnamed;

import java.util.Objects;

public final class Pair<F, S> {

    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        Object other = obj;
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) other;

        if (!Objects.equals(pair.first, this.first) ||
                !Objects.equals(pair.second, this.second)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        if (this.first == null) {
            hashCode = 0;
        } else {
            hashCode = this.first.hashCode();
        }
        int hashCode2 = 0;
        if (this.second != null) {
            hashCode2 = this.second.hashCode();
        }

        // Null parts hash as 0, matching equals. The XOR makes Pair(a, b) and Pair(b, a) hash
        // alike, and gives 0 whenever both parts hash the same.
        return hashCode2 ^ hashCode;
    }

    @Override
    public String toString() {
        String str = "Pair{" + this.first + " " + this.second + "}";

        return str;
    }
}
