/*
 * Composable lambda that runs the wrapped ThemeColors2 content, unless the low flag bits equal 2
 * and the composer is skipping.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {
    public final ThemeColors2 content;

    public ComposableContent(ThemeColors2 _content) {
        content = _content;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer1 = (Composer)composer;
        int i1 = ((Number)i).intValue() & 3;
        if((i1 == 2) && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            ThemeColors2 content = this.content;
            // The content is called with changed flags of 0, whatever flags this lambda received.
            Integer changed = 0;
            content.invoke(composer1, changed);
        }

        return Unit.INSTANCE;
    }
}
