/*
 * A two-argument callback whose behaviour depends on kind. Kind 0 takes a composer and a change
 * bitmask, and provides an alpha of 1.0 or 0.87 to content built from the payload function. Any
 * other kind reads two floats and launches a ScrollCoroutine on the payload controller's coroutine
 * scope.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallbackFunction2 extends Lambda implements Function2 {
    public final int kind;
    public final Object payload;

    public CallbackFunction2(Object payload, int kind) {
        super(2);
        this.kind = kind;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object context, Object index) {
        switch (this.kind) {
            case 0: {
                r81 composer = (r81) context;
                int changed = ((Number) index).intValue();
                // composer.A receives the low bit of changed and whether its low two bits differ
                // from 2; when it returns false, composer.w() runs and no content is provided.
                if (composer.A(changed & 1, (changed & 3) != 2)) {
                    ProvidableLocal alphaLocal = DefaultSettingsProvider.alpha;
                    // Example: with a light palette, pi4.j(color) = 0.7 gives alpha 1.0F and 0.3
                    // gives 0.87F; a dark palette reverses the two cases.
                    long color = ((BoxedColor) composer.F(ng1.a_3)).value;
                    // Full alpha when the content color contrasts with the palette, reduced otherwise
                    r91.a(alphaLocal.provides((((ColorValue) composer.F(q41.a_3)).isLight() ? pi4.j(color) > 0.5 : pi4.j(color) < 0.5) ? 1.0F : 0.87F),
                            t71.b(770166432, new ComposableContentWrapper2((Function2) this.payload), composer), composer, 56);
                } else {
                    composer.w();
                }
                return Unit.INSTANCE;
            }
            default: {
                float floatValue = ((Number) context).floatValue();
                float floatValue1 = ((Number) index).floatValue();
                ScrollController controller = (ScrollController) this.payload;
                // Boolean.TRUE is returned right after launch, without waiting for the scroll
                // coroutine to finish.
                CoroutineBuildersKt.launch(controller.getCoroutineScope(), null, null, new ScrollCoroutine(controller, floatValue, floatValue1, null), 3);
                return Boolean.TRUE;
            }
        }
    }
}
