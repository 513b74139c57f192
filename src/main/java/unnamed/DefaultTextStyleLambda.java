/*
 * Zero-argument function, shared through a single INSTANCE, that returns
 * TextStyles.defaultTextStyle on each call; StyledTextComposable gives it to LocalTextStyle as
 * that local's default value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultTextStyleLambda extends LambdaBase implements Function0 {
    public static final DefaultTextStyleLambda INSTANCE;

    static {
        // Arity 0 matches Function0, since invoke takes no arguments.
        INSTANCE = new DefaultTextStyleLambda(0);
    }

    @Override
    public final Object invoke() {
        return TextStyles.defaultTextStyle;
    }

    public DefaultTextStyleLambda(final int arity) {
        super(arity);
    }
}
