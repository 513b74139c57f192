/*
 * Single-method interface whose invoke produces a DisposingObservable.
 */
package unnamed;

public interface ResultProducer {
    DisposingObservable invoke();
}
