/*
 * A two-argument composable lambda that ignores the incoming changed value. It renders the
 * captured ThemeColors2 through WindowInsetsController2.render with a fixed flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda5 extends LambdaBase implements Function2 {
    public final ThemeColors2 state;

    /**
     * super(2) gives the lambda an arity of two, and the int argument is not stored.
     */
    public ContentLambda5(ThemeColors2 themeColors2, int i) {
        super(2);
        this.state = themeColors2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // interleaveBits(1) traces to 1, so render always receives 1.
        int changed = ComposeBits.interleaveBits(1);
        WindowInsetsController2.render(this.state, composer, changed);
        return Unit.INSTANCE;
    }
}
