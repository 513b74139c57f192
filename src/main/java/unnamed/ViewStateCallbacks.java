/*
 * Callbacks a view receives as it moves between the loading, ready and error states.
 */
package unnamed;

public interface ViewStateCallbacks {

    void onLoading();
    void onReady();
    void onError();
}
