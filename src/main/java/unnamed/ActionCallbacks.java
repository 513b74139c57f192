/*
 * Callback pair through which an action reports failure or success.
 */
package unnamed;

public interface ActionCallbacks {
    void onFailure();

    void onSuccess();
}
