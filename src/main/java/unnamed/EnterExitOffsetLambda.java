/*
 * Maps each enter/exit animation state to an offset. Visible gives the stored visible offset;
 * pre-enter and post-exit give zero.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

import kotlin.jvm.functions.Function1;

public final class EnterExitOffsetLambda extends LambdaBase implements Function1<EnterExitState, IntOffset> {
    public final EnterTransition enterTransition;
    public final ExitTransition exitTransition;
    public final IntOffset visibleOffset;

    public EnterExitOffsetLambda(IntOffset visibleOffset, EnterTransition enterTransition, ExitTransition exitTransition) {
        super(1);
        this.visibleOffset = visibleOffset;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
    }

    @Override
    public final IntOffset invoke(EnterExitState enterExitState) {
        IntOffset animatedOffset;
        switch (enterExitState) {
            case PreEnter:
                animatedOffset = null;
                enterTransition.getData();
                exitTransition.getData();
                break;
            case Visible:
                animatedOffset = visibleOffset;
                break;
            case PostExit:
                animatedOffset = null;
                exitTransition.getData();
                enterTransition.getData();
                break;
            default:
                // Any state other than the three handled ones throws UnexpectedStateException.
                throw new UnexpectedStateException();
        }
        // A null offset falls back to IntOffset.ZERO as the packed value, and a new IntOffset is
        // returned on every call.
        return new IntOffset(animatedOffset != null ? animatedOffset.packedValue : IntOffset.ZERO);
    }
}
