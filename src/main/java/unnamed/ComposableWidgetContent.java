/*
 * Composable body that wraps the given content and theme in a surface. The surface is scaled by
 * how the current color's luminance matches the enabled state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWidgetContent extends LambdaBase implements Function2 {
    public final Function2<Composer, Integer, Unit> $content;
    public final ThemeColors2 $theme;

    public ComposableWidgetContent(Function2 function2, ThemeColors2 themeColors) {
        super(2);
        this.$content = function2;
        this.$theme = themeColors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        float m;
        Composer composer2 = (Composer) o;
        int intValue = ((Number) o1).intValue();
        // When composer2.A returns false, nothing is composed and the group is skipped.
        if (composer2.A(intValue & 1, (intValue & 3) != 2)) {
            DefaultScaleProvider defaultScaleProvider = DefaultScaleHolder.defaultScale;
            long j = ((ColorValue) composer2.consume(UnspecifiedColorHolder.unspecifiedColor)).value;
            boolean isEnabled = ((EnabledState) composer2.consume(EnabledKey.key)).isEnabled();
            double luminance = FloatMath2.luminance(j);
            // full value when the luminance matches the enabled state, otherwise 0.87
            if (isEnabled ? luminance > 0.5d : luminance < 0.5d) {
                m = 1.0f;
            } else {
                m = 0.87f;
            }
            WidgetContent widgetContent = new WidgetContent(this.$content, this.$theme);
            SurfaceComposable.surface(defaultScaleProvider.provide(m), ComposableLambdas.create(1939362236, widgetContent, composer2), composer2, 56);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
