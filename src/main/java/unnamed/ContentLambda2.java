/*
 * Compose content callback that, given a Composer and a changed-flags integer, renders
 * TitleComposableFn with the captured modifier, title and subtitle. The incoming integer is only
 * null-checked through getClass.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final Modifier modifier;

    public final String title;

    public final String subtitle;

    public ContentLambda2(Modifier modifier, String title, String subtitle, int changed) {
            this.modifier = modifier;
            this.title = title;
            this.subtitle = subtitle;
        }

    @Override public final Object invoke(Object object, Object object1) {
            Composer composer = (Composer) object;
            ((Integer) object1).getClass();
            // The flags passed on are always derived from the fixed value 7, not from the caller's
            // flags.
            int updateChangedFlags = ComposeBits.updateChangedFlags(7);
            TitleComposableFn.render(modifier, title, subtitle, composer, updateChangedFlags);
            return Unit.INSTANCE;
        }
}
