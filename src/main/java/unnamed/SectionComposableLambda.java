/*
 * Replays a TitledSection call with the captured modifier and two strings once a composer is
 * supplied; the integer argument is only cast and null-checked.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class SectionComposableLambda implements Function2 {
    public final Modifier modifier;
    public final String text1;
    public final String text2;
    public final int changedFlags;

    public SectionComposableLambda(Modifier modifier, String str, String str2, int i) {
        this.modifier = modifier;
        this.text1 = str;
        this.text2 = str2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is set on the captured flags before they go to updateChangedFlags: captured
        // 6, for example, becomes 7.
        int h = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        TitleComposableFn.TitledSection(this.modifier, this.text1, this.text2, composer, h);
        return Unit.INSTANCE;
    }
}
