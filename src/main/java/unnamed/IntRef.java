/*
 * Holds a mutable int and prints it together with its hash code in hexadecimal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IntRef {
    public int element;

    public IntRef() {
        this(0);
    }

    @Override
    public final String toString() {
        int i = this.element;
        int hashCode = hashCode();
        kotlin.text.CharsKt.checkRadix(16);
        // The hash is written in base 16, so 255 becomes "ff".
        String num = Integer.toString(hashCode, 16);
        Intrinsics.checkNotNullExpressionValue(num, "toString(...)");
        return "IntRef(element = " + i + ")@" + num;
    }

    public IntRef(int i) {
        this.element = 0;
    }
}
