/*
 * An immutable pair of optional colors with value equality over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TagColors {
    /**
     * Either color may be null, and equals and hashCode accept null as an ordinary value.
     */
    public final Integer textColor;
    public final Integer backgroundColor;

    public TagColors(Integer textColor, Integer backgroundColor) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TagColors)) {
            return false;
        }
        TagColors tagColors = (TagColors) other;
        if (!Intrinsics.areEqual(textColor, tagColors.textColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(backgroundColor, tagColors.backgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing uses the usual multiplier of 31, with 0 for null: textColor 2 with a null
        // backgroundColor gives 2*31 + 0 = 62.
        int result = (textColor == null ? 0 : textColor.hashCode()) * 31;
        return result + (backgroundColor != null ? backgroundColor.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TagColors(textColor=" + textColor + ", backgroundColor=" + backgroundColor + ")";
    }
}
