/*
 * Callback with one method for start and one for pause.
 */
package unnamed;

public interface StartPauseListener {
    void onPause();

    void onStart();
}
