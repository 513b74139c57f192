/*
 * An empty abstract base that joins BaseObservable2 with the ReactiveSourceProxy interface.
 */
package unnamed;

public abstract class BaseStreamSource<T> extends BaseObservable2<T> implements ReactiveSourceProxy<T> {
}
