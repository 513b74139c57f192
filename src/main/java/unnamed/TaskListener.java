/*
 * Listener extending BaseListener with a single onReady callback.
 */
package unnamed;

public interface TaskListener extends BaseListener {
    void onReady();
}
