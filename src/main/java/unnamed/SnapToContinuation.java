/*
 * A one-shot suspend lambda that puts a Lottie animatable onto a given composition and progress
 * without suspending. invoke builds a fresh copy through create with the supplied continuation and
 * runs its body with Unit; invokeSuspend then writes the captured values into the animatable in a
 * fixed order and returns Unit.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.airbnb.lottie.LottieComposition;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.airbnb.lottie.compose.LottieAnimatableImpl$snapTo$2",
    f = "LottieAnimatable.kt", l = {}, m = "invokeSuspend")
public final class SnapToContinuation extends SuspendLambda
    implements Function1 {

  public final LottieAnimatableImpl animatable;
  public final LottieComposition composition;
  public final float progress;
  public final boolean instant;

  public SnapToContinuation(final LottieAnimatableImpl animatable,
      final LottieComposition composition,
      final float f,
      final boolean z,
      final Continuation continuation2) {
    // Arity 1 matches Function1: the only argument invoke receives is the completion continuation.
    super(1, continuation2);
    this.animatable = animatable;
    this.composition = composition;
    this.progress = f;
    this.instant = z;
  }

  @Override
  public final Continuation<Unit> create(
      final Continuation<?> continuation2) {
    // Copies all four captured values, so each invocation runs on its own instance bound to the
    // caller's continuation.
    return (Continuation<Unit>) (Continuation) new SnapToContinuation(animatable, composition,
        progress, instant, continuation2);
  }

  @Override
  public final Object invoke(final Object obj) {
    final SnapToContinuation continuation =
        (SnapToContinuation) (Object) create((Continuation<?>) obj);
    final Unit unit = Unit.INSTANCE;
    return continuation.invokeSuspend(unit);
  }

  @Override
  public final Object invokeSuspend(final Object obj) {
    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resumed value carries a failure, before any state on the animatable is
    // touched.
    CoroutineUtils.throwOnFailure(obj);
    final LottieAnimatableImpl animatable = this.animatable;
    final LottieComposition composition = this.composition;
    final float progress = this.progress;
    final boolean instant = this.instant;
    // Composition goes to m first, then progress to l, 1 to f and false into a.
    animatable.m.setValue(composition);
    animatable.l(progress);
    animatable.f(1);
    animatable.a.setValue(Boolean.FALSE);
    // Only when instant is set does p receive Long.MIN_VALUE; otherwise p keeps its previous
    // value.
    if (instant) {
      animatable.p.setValue(Long.MIN_VALUE);
    }
    return Unit.INSTANCE;
  }
}
