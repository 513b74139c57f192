/*
 * Describes a placeholder whose width and height are the constant zero, with no instance state.
 * hashCode and toString return the same result for every instance, and equality between two
 * instances depends only on TextUnitValues.rawEquals(0L, 0L).
 */
package unnamed;

public final class PlaceholderSpan {
    @Override
    public final boolean equals(Object o) {
        // One comparison serves both unit checks below, because both sides of each check are the
        // same zero.
        boolean unitsEqual = TextUnitValues.rawEquals(0L, 0L);
        if (this == o) {
            return true;
        } else if (!(o instanceof PlaceholderSpan)) {
            return false;
        } else if (!unitsEqual) {
            return false;
        } else if (!unitsEqual) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        UnitKind[] unitTypes = TextUnitValues.unitTypes;
        int hash = HashCodes.mixLong(0L, Long.hashCode(0L) * 31, 31);
        return Integer.hashCode(0) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Placeholder(width=");
        builder.append(TextUnitValues.format(0L));
        builder.append(", height=");
        builder.append(TextUnitValues.format(0L));
        builder.append(", placeholderVerticalAlign=Invalid)");
        return builder.toString();
    }
}
