/*
 * State holder for loading a LottieComposition. Two mutable holders, both starting as null, keep
 * the loaded composition and the load error, and derived states computed from them report
 * progress. getValue exposes the composition, so callers read null until one has been stored.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;

import kotlin.jvm.functions.Function0;

public final class LottieCompositionState implements StateBase {
    public final ResultChannel scope = Utils2.createInitializedState();
    public final LongState compositionState = LoginConfig.mutableStateOf(null);
    public final LongState errorState = LoginConfig.mutableStateOf(null);
    public final ViewStateConfig isComplete;
    public final ViewStateConfig hasComposition;

    /**
     * Each lambda below reads compositionState and errorState when it is evaluated, so the derived
     * values follow whatever is stored later.
     */
    public LottieCompositionState() {
        final class IsLoading extends LambdaBase implements Function0 {
            public IsLoading() {
                super(0);
            }

            @Override
            public final Object invoke() {
                LottieCompositionState state = LottieCompositionState.this;
                // Loading means that neither a composition nor an error has been stored yet, which
                // is exactly the negation of IsComplete.
                return (LottieComposition) state.compositionState.getValue() == null && (Throwable) state.errorState.getValue() == null;
            }
        }
        LoginConfig.derivedStateOf(new IsLoading());
        final class IsComplete extends LambdaBase implements Function0 {
            public IsComplete() {
                super(0);
            }

            @Override
            public final Object invoke() {
                LottieCompositionState state = LottieCompositionState.this;
                // True once either holder is non-null. With an error and no composition,
                // isComplete is true while hasComposition stays false.
                return (LottieComposition) state.compositionState.getValue() != null || (Throwable) state.errorState.getValue() != null;
            }
        }
        this.isComplete = LoginConfig.derivedStateOf(new IsComplete());
        final class IsFailure extends LambdaBase implements Function0 {
            public IsFailure() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Failure depends only on the error holder, so a stored composition does not clear
                // it.
                return (Throwable) LottieCompositionState.this.errorState.getValue() != null;
            }
        }
        LoginConfig.derivedStateOf(new IsFailure());
        final class IsSuccess extends LambdaBase implements Function0 {
            public IsSuccess() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (LottieComposition) LottieCompositionState.this.compositionState.getValue() != null;
            }
        }
        this.hasComposition = LoginConfig.derivedStateOf(new IsSuccess());
    }

    @Override
    public final Object getValue() {
        return (LottieComposition) this.compositionState.getValue();
    }
}
