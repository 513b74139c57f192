/*
 * Compose lambda that renders the wrapped ThemeColors2 content unless the composer lets it skip.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent5 implements Function2 {

    public final ThemeColors2 content;

    public ComposableContent5(ThemeColors2 themeColors) {
        this.content = themeColors;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer it = (Composer) obj;
        int i = ((Number) changed).intValue();
        // Skips only when the low two bits of changed equal 2 and the composer is skipping; e.g.
        // changed=2 while skipping jumps to the group end, while changed=0 always invokes.
        if (((i & 3) != 2) || !it.isSkipping()) {
            ThemeColors2 $content = this.content;
            $content.invoke(it, 0);
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
