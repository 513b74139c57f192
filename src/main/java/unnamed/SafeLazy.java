/*
 * Computes a value once, on the first getValue call, using double-checked locking.
 * UninitializedValue.INSTANCE marks "not yet computed", so a null result is cached like any other.
 * The volatile field lets later reads skip the lock.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SafeLazy<T> implements LazyRef<T>, Serializable {
  public Function0<? extends T> initializer;
  public volatile Object value;
  public final Object lock;

  public SafeLazy(Function0<? extends T> init) {
    Intrinsics.checkNotNullParameter(init, "initializer");
    this.initializer = (Function0)init;
    this.value = UninitializedValue.INSTANCE;
    this.lock = this;
  }

  public final boolean isInitialized() {
    return this.value != UninitializedValue.INSTANCE;
  }

  @Override
  public final T getValue() {
    // Fast path: once the value is set, no lock is taken.
    Object current = this.value;
    if (current != UninitializedValue.INSTANCE) {
      return (T)current;
    } else {
      synchronized (this.lock) {
        // Re-reads under the lock, because another thread may have finished initialising while
        // this one waited.
        Object result = this.value;
        if (result == UninitializedValue.INSTANCE) {
          Function0<? extends T> init = this.initializer;
          Intrinsics.checkNotNull(init);
          result = init.invoke();
          this.value = result;
          // The initializer is released only after a successful call; if invoke throws, the
          // sentinel stays and the next getValue retries.
          this.initializer = null;
        }

        return (T)result;
      }
    }
  }

  @Override
  public final String toString() {
    // Checks isInitialized first, so printing never triggers the computation.
    return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
  }

}
