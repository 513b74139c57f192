/*
 * Composable body that provides a text style and runs the wrapped content inside it. The style is
 * the type scale's default style, copied with the theme's content color.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent extends Lambda implements Function2 {
    public final ComposableFunction3<ContentScope, Composer, Integer, Unit> content;

    public ScaffoldContent(ComposableFunction3 content) {
        super(2);
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // The low bits of the changed argument are passed to composer.A. When that returns false,
        // w is called and no style or content is provided.
        if (composer.A(intValue & 1, (intValue & 3) != 2)) {
            TextStyleProvider.provide(TextStyles.copy(((TypeScale) composer.F(TypeScaleLocals.localTypeScale)).defaultStyle, ThemeColors.contentColor, null, null, 0L, 0L, null, null, 16777213),
                    ComposableLambdas.create(915155142, new ScaffoldContentBody(this.content), composer), composer, 48);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
