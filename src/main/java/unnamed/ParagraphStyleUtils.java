/*
 * Merges optional overrides into a base ParagraphStyle. Each override has an unset marker:
 * Integer.MIN_VALUE for i, j and i3, 0 for i2, null for the object parameters, and a zero result
 * of the mask for textIndent. When no set override differs from the base, the base instance itself
 * is returned. Otherwise a new style takes every set override and falls back to the base field for
 * the rest.
 */
package unnamed;

public final class ParagraphStyleUtils {
    public static final int UNSET_INT = 0;
    /**
     * Assigned TextUnits.UNSPECIFIED in the static initializer.
     */
    public static final long UNSET_LONG;

    static {
        TextUnitKind[] unitTypes = TextUnits.UNIT_TYPES;
        UNSET_LONG = TextUnits.UNSPECIFIED;
    }

    public static final androidx.compose.ui.text.ParagraphStyle mergeParagraphStyle(androidx.compose.ui.text.ParagraphStyle paragraphStyle, int i, int j, long textIndent, IndentSpec indent, PlatformStyleSpec platformStyle, LineHeightStyleSpec lineHeight, int i2, int i3, MotionSpec motion) {
        TextUnitKind[] unitTypes = TextUnits.UNIT_TYPES;
        // The test stops at the first set override that differs from the base. With i at
        // Integer.MIN_VALUE and every other override unset, paragraphStyle itself is returned
        // without allocating.
        if ((i != Integer.MIN_VALUE && i != paragraphStyle.a)
                || ((textIndent & 1095216660480L) != 0 && !TextUnits.equalsRaw(textIndent, paragraphStyle.c))
                || ((indent != null && !indent.equals(paragraphStyle.d)) || ((j != Integer.MIN_VALUE && j != paragraphStyle.b) || ((platformStyle != null && !platformStyle.equals(paragraphStyle.e)) || ((lineHeight != null && !lineHeight.equals(paragraphStyle.f)) || ((i2 != 0 && i2 != paragraphStyle.g) || ((i3 != Integer.MIN_VALUE && i3 != paragraphStyle.h) || (motion != null && !motion.equals(paragraphStyle.i))))))))) {
            if ((textIndent & 1095216660480L) == 0) {
                textIndent = paragraphStyle.c;
            }
            if (indent == null) {
                indent = paragraphStyle.d;
            }
            if (i == Integer.MIN_VALUE) {
                i = paragraphStyle.a;
            }
            if (j == Integer.MIN_VALUE) {
                j = paragraphStyle.b;
            }
            // Same fallback as the other fields, written differently: the override wins when it is
            // non-null, otherwise the base field is kept.
            PlatformStyleSpec mergedPlatformStyle = paragraphStyle.e;
            if (mergedPlatformStyle == null || platformStyle != null) {
                mergedPlatformStyle = platformStyle;
            }
            if (lineHeight == null) {
                lineHeight = paragraphStyle.f;
            }
            if (i2 == 0) {
                i2 = paragraphStyle.g;
            }
            if (i3 == Integer.MIN_VALUE) {
                i3 = paragraphStyle.h;
            }
            if (motion == null) {
                motion = paragraphStyle.i;
            }
            return new androidx.compose.ui.text.ParagraphStyle(i, j, textIndent, indent, mergedPlatformStyle, lineHeight, i2, i3, motion);
        }
        return paragraphStyle;
    }
}
