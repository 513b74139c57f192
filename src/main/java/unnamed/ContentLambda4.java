/*
 * Composable content lambda that takes a Composer and change flags, then either renders the themed
 * content through ThemeHelper or skips to the end of the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda4 extends Lambda implements Function2 {
    public final ThemeColors2 content;

    public ContentLambda4(ThemeColors2 themeColors2) {
        super(2);
        this.content = themeColors2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The second argument is false only when the low two bits of changed are exactly 2, e.g.
        // changed=6 gives 6&3=2; changed=1 passes 1 and true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ThemeHelper.themedContent(this.content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
