package unnamed;

/**
 * Callback run with the value a promise is resolved with.
 *
 * @param <D> the resolved value's type
 */
public interface DoneCallback<D> extends ResultCallback<D> {

    void onDone(D result);

    @Override
    default void onResult(D result) {
        onDone(result);
    }
}
