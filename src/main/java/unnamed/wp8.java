/*
 * Function2 that takes a CharSequence and a start index and passes them, with the stored char
 * array, to xp8.w. A found index is wrapped with the constant 1.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class wp8 implements Function2 {
    public final char[] a;

    public wp8(char[] delimiters) {
        this.a = delimiters;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CharSequence charSequence = (CharSequence) obj;
        // The second argument must be a boxed Integer, or the cast throws.
        int intValue = ((Integer) obj2).intValue();
        Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
        int index = xp8.w(charSequence, this.a, intValue, false);
        // A negative index means nothing was found, so null is returned instead of an ii6.
        if (index < 0) {
            return null;
        }
        return new ii6<>(Integer.valueOf(index), 1);
    }
}
