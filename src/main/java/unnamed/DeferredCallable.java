/*
 * A Callable that fetches the runner's source promise and forwards its success to deferred.resolve
 * and its failure to deferred.reject. It then returns that same promise.
 */
package unnamed;

import com.elrefen.deferred.Promise;

import com.elrefen.deferred.Deferred2;

import java.util.concurrent.Callable;

public final class DeferredCallable implements Callable {
  public final Deferred2 deferred;

  public final DeferredCommandRunner provider;

  public DeferredCallable(DeferredCommandRunner deferredCommandRunner, Deferred2 deferred) {
    this.provider = deferredCommandRunner;
    this.deferred = deferred;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
    DeferredCommandRunner deferredCommandRunner = this.provider;
    Deferred2 deferred = this.deferred;
    // The promise is fetched each time call runs, not when the object is built.
    Promise promise = deferredCommandRunner.source.getPromise();
    // An already-settled promise settles the deferred at once; a pending one when it settles.
    promise.done(deferred::resolve).fail(deferred::reject);
    return promise;
  }
}
