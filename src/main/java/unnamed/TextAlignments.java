/*
 * Resolves the ALIGN_LEFT and ALIGN_RIGHT alignments once at class load, matching each
 * Layout.Alignment value by name.
 */
package unnamed;

import android.text.Layout;
import kotlin.jvm.internal.Intrinsics;

public final class TextAlignments {
    public static final Layout.Alignment LEFT_ALIGNMENT;
    public static final Layout.Alignment RIGHT_ALIGNMENT;

    static {
        // Both fields start as ALIGN_NORMAL and keep it when no value with the matching name
        // exists, so neither is ever null.
        Layout.Alignment defaultAlignment = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment leftAlignment = defaultAlignment;
        Layout.Alignment rightAlignment = defaultAlignment;
        Layout.Alignment[] values = Layout.Alignment.values();
        int length = values.length;
        for (int i = 0; i < length; i++) {
            Layout.Alignment align = values[i];
            if (Intrinsics.areEqual(align.name(), "ALIGN_LEFT")) {
                leftAlignment = align;
            } else if (Intrinsics.areEqual(align.name(), "ALIGN_RIGHT")) {
                rightAlignment = align;
            }
        }
        LEFT_ALIGNMENT = leftAlignment;
        RIGHT_ALIGNMENT = rightAlignment;
    }
}
