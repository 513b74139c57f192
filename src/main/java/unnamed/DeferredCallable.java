package unnamed;

import com.elrefen.deferred.Promise;

import com.elrefen.deferred.Deferred2;

import java.util.concurrent.Callable;

/**
 * Bridges the runner's promise into the given deferred when called.
 */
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
    Promise promise = deferredCommandRunner.source.getPromise();
    Object value = promise.value;
    // An already-settled promise resolves the deferred immediately; the callback added below is
    // registered either way.
    if (value != null) {
      deferred.resolve((PromiseResult) value);
    }
    promise.addCallback(new DeferredForwarder(deferred, 4));
    return promise;
  }
}
