/*
 * Adapts a ThemeSelectionHost to a one-argument Kotlin function: each invoke passes its argument
 * to bind and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackForwarder extends LambdaBase implements Function1 {
    public final ThemeSelectionHost callback;

    public CallbackForwarder(ThemeSelectionHost themeSelectionHost) {
        super(1);
        this.callback = themeSelectionHost;
    }

    @Override
    public final Object invoke(Object obj) {
        this.callback.bind(obj);
        return Unit.INSTANCE;
    }
}
