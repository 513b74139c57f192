/*
 * A two-argument function that, given a Composer, calls the Title composable again with the
 * captured modifier, title, subtitle and change flags; the second argument is not read.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TitleComposable implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final int changed;

    public TitleComposable(Modifier modifier, String str, String str2, int i) {
        this.modifier = modifier;
        this.title = str;
        this.subtitle = str2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 0 of the captured flags is set before updateChangedFlags runs, so a value of 6
        // becomes 7.
        TitleComposableFn.Title(this.modifier, this.title, this.subtitle, composer, ComposeBits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
