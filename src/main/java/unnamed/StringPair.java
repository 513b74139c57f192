/*
 * Holds a pair of mutable strings compared by value, with null allowed on either side.
 */
package unnamed;

public final class StringPair<T> {

    public String first;

    public String second;

    @Override
    public final boolean equals(Object object) {
        // Equality is against other StringPair instances.
        if (!(object instanceof StringPair)) {
            return false;
        }
        StringPair<?> pair = (StringPair<?>) object;
        Object otherFirst = pair.first;
        String first = this.first;
        // The same reference, including both being null, counts as equal; otherwise a null on the
        // other side fails.
        if (otherFirst != first && (otherFirst == null || !otherFirst.equals(first))) {
            return false;
        }
        Object otherSecond = pair.second;
        String second = this.second;
        return otherSecond == second || otherSecond != null && otherSecond.equals(second);
    }

    @Override
    public final int hashCode() {
        String first = this.first;
        int n = first == null ? 0 : first.hashCode();
        String second = this.second;
        // XOR makes the hash order-blind, so ("a","b") and ("b","a") hash alike, and two equal
        // strings give 0.
        return n ^ (second != null ? second.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // For example, first "a" and second null print as Pair{a null}.
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
