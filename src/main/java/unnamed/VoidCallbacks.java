/*
 * Callback contract of two no-argument, no-result notifications for implementers to handle.
 */
package unnamed;

public interface VoidCallbacks {
    void onReady();

    void onRelease();
}
