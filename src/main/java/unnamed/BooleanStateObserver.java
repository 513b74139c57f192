/*
 * Observer subtype whose nested listener receives a boolean through onChanged.
 */
package unnamed;

public interface BooleanStateObserver extends ObserverBase {

    public interface Listener {
        void onChanged(boolean z);
    }
}
