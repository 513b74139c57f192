/*
 * Single-method callback, typed by S, fired through onEvent with no arguments.
 */
package unnamed;

public interface ActionCallback<S> {
    void onEvent();
}
