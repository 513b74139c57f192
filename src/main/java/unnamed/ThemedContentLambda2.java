/*
 * Composable lambda that wraps the stored content in a surface whose scale is built from a
 * fraction of 0.74 or 0.6. The fraction depends on the enabled state and on the current color read
 * from the composer. When `A` returns false for the change bits, it calls `w` on the composer
 * instead.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda2 extends LambdaBase implements Function2 {
    public final Function2<r81, Integer, ie9> content;

    public ThemedContentLambda2(Function2<? super r81, ? super Integer, ie9> function2) {
        super(2);
        this.content = (Function2<r81, Integer, ie9>) function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        r81 composer = (r81) obj;
        int intValue = ((Number) obj2).intValue();
        // Bit 0 and whether the low two bits equal 2 go to `A`, which decides whether to compose
        // or to skip.
        if (composer.A(intValue & 1, (intValue & 3) != 2)) {
            NullableStateFactory scaleFactory = DefaultScaleProvider.defaultScale;
            long value = ((ColorValue) composer.F(UnspecifiedColorHolder.unspecifiedColor)).value;
            // Enabled state picks the test: with enabled, a color fraction above 0.5 gives 0.74.
            // With disabled, a fraction below 0.5 gives 0.74. For example, enabled with 0.3 gives
            // 0.6, and disabled with 0.3 gives 0.74.
            float f = (((EnabledState) composer.F(EnabledKey.key)).isEnabled() ? Packer.fraction(value) > 0.5d : Packer.fraction(value) < 0.5d) ? 0.74f : 0.6f;
            // The stored content is wrapped in `ComposableContent3` and passed through
            // `updateTracker` with a fixed key.
            SurfaceComposable.surface(scaleFactory.create(f), ConstraintStateUtils.updateTracker(2115920639, new ComposableContent3(this.content), composer), composer, 56);
        } else {
            composer.w();
        }
        return ie9.a;
    }
}
