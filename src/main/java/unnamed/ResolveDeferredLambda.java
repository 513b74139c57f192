/*
 * Zero-argument callback that, each time it is invoked, resolves the held deferred with the shared
 * empty result and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResolveDeferredLambda implements Function0 {

  public final com.elrefen.deferred.Deferred2 deferred;

  public ResolveDeferredLambda(final com.elrefen.deferred.Deferred2 deferred) {
    this.deferred = deferred;
  }

  @Override
  public Object invoke() {
    deferred.resolve(DeferredResult.EmptyResult.INSTANCE);
    return Unit.INSTANCE;
  }
}
