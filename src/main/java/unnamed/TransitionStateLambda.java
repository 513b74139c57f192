/*
 * Predicate over a pair of enter/exit states. It is true only when both states are PostExit and
 * the exit transition's data is not active.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

import kotlin.jvm.functions.Function2;

public final class TransitionStateLambda extends LambdaBase implements Function2<EnterExitState, EnterExitState, Boolean> {
    public final ExitTransition transitionHolder;

    public TransitionStateLambda(ExitTransition transitionHolder) {
        super(2);
        this.transitionHolder = transitionHolder;
    }

    @Override
    public final Boolean invoke(EnterExitState initialState, EnterExitState targetState) {
        // Because && short-circuits, getData() is called only when both states are PostExit.
        return initialState == EnterExitState.PostExit &&
                targetState == EnterExitState.PostExit &&
                !transitionHolder.getData().isActive;
    }
}
