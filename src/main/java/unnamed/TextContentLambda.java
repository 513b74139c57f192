/*
 * A composable lambda that shows its text through BottomNavigationBarKt.Spacer. The flags argument
 * is cast but not used, and Spacer always gets ComposeBits.updateChangedFlags(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
    public final String text;

    public TextContentLambda(String str, int i) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        BottomNavigationBarKt.Spacer(this.text, composer, ComposeBits.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

}
