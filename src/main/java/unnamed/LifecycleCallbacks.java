/*
 * Listener whose callbacks default to doing nothing, so implementers override only what they need;
 * NO_OP overrides none.
 */
package unnamed;

public interface LifecycleCallbacks extends LifecycleObservable.Listener {
    @Override
    default void onDestroy() {
    }

    @Override
    default void onStart() {
    }

    @Override
    default void onStop() {
    }

    LifecycleCallbacks NO_OP = new LifecycleCallbacks() {
    };
}
