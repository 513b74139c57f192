/*
 * Stateless marker: every instance equals every other instance of the class and hashes to zero.
 */
package unnamed;

@DeprecatedMarker
public final class EmptyMarker3 {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyMarker3)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
