/*
 * Maps an EnterExitState to a Float alpha, returning 1.0 for Visible, PreEnter and PostExit alike.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

import kotlin.jvm.functions.Function1;

public final class EnterExitAlphaLambda extends LambdaBase implements Function1 {

    public final EnterEffects enterEffects;
    public final ExitEffects exitEffects;

    public EnterExitAlphaLambda(EnterEffects enterEffects, ExitEffects exitEffects) {
        super(1);
        this.enterEffects = enterEffects;
        this.exitEffects = exitEffects;
    }

    @Override
    public final Object invoke(Object transitionState) {
        EnterExitState state = (EnterExitState) transitionState;
        switch (state) {
            case Visible:
                return Float.valueOf(1.0f);
            case PreEnter:
                // The effects are fetched and getClass is called on them, which throws
                // NullPointerException if getEffects returns null; the result does not change the
                // returned alpha.
                this.enterEffects.getEffects().getClass();
                return Float.valueOf(1.0f);
            case PostExit:
                this.exitEffects.getEffects().getClass();
                return Float.valueOf(1.0f);
            // Any state outside the three cases throws UnexpectedStateException.
            default:
                throw new UnexpectedStateException();
        }
    }
}
