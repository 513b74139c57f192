package unnamed;

/**
 * Callback that receives the failure of a promise.
 */
public interface Callback<F> {
    void onFail(F result);
}
