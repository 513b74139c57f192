/*
 * Value object holding two packed color values, one for a top bar background and one for its text,
 * with equality, hashing and a text form built from both.
 */
package unnamed;

public final class CustomColors {
    public final long topBarBackground;
    public final long topBarText;

    public CustomColors(long topBarBackground, long topBarText) {
        this.topBarBackground = topBarBackground;
        this.topBarText = topBarText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomColors)) {
            return false;
        }
        CustomColors customColors = (CustomColors) obj;
        // Each field is compared through ColorValue.areEqual, and both must match.
        if (!ColorValue.areEqual(this.topBarBackground, customColors.topBarBackground)) {
            return false;
        }
        return ColorValue.areEqual(this.topBarText, customColors.topBarText);
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.hashSeed;
        // Combines the two fields as background hash times 31 plus text hash, so objects that are
        // equal on both fields hash the same.
        return Long.hashCode(this.topBarText) + (Long.hashCode(this.topBarBackground) * 31);
    }

    @Override
    public final String toString() {
        // Each color is printed in ColorValue's display form, not as a raw long.
        return StringConcatUtils.concat("CustomColors(topBarBackground=", ColorValue.toDisplayString(this.topBarBackground), ", topBarText=", ColorValue.toDisplayString(this.topBarText), ")");
    }
}
