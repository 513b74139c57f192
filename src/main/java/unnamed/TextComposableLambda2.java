/*
 * Three-argument composable lambda that shows the stored text with default styling, or skips its
 * group when the composer says not to run.
 */
package unnamed;

import kotlin.Unit;

public final class TextComposableLambda2 extends LambdaBase implements ContentLambda3 {
    public final String text;

    public TextComposableLambda2(String text) {
        super(3);
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierTransform modifierTransform = (ModifierTransform) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // The second argument is false only when bit 16 is set and bit 1 clear, so changed 16
        // gives false while 0, 1 and 17 give true.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            TextComposable.Text(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
