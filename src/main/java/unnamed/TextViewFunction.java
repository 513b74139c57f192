/*
 * Two shared Function1 instances chosen by kind. Kind 0 maps any input, null included, to an empty
 * string. Any other kind answers whether the input is an AppCompatTextView, which is false for
 * null.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function1;

public final class TextViewFunction implements Function1 {
    public static final TextViewFunction emptyTextMapper = new TextViewFunction(0);
    public static final TextViewFunction textViewFilter = new TextViewFunction(1);
    public final int kind;

    public TextViewFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return "";
            default:
                return obj instanceof AppCompatTextView;
        }
    }
}
