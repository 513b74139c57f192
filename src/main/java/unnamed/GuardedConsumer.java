/*
 * Passes accepted data to consume only while the holder built from the listener reports it alive;
 * otherwise the data is dropped.
 */
package unnamed;

public abstract class GuardedConsumer<D, V> implements DataConsumer, ResultListener {
  public final WeakContextHolder<V> optional;

  public GuardedConsumer(V listener) {
    this.optional = WeakContextHolder.of(listener);
  }

  public abstract void consume(D data);

  @Override
  public final void accept(Object data) {
    if (optional.isAlive()) {
      consume((D) data);
    }
  }
}
