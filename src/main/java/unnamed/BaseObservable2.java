package unnamed;

/**
 * Base of the observables the Java code builds; see Observable.
 */
public abstract class BaseObservable2<T> extends Observable<T> {
}
