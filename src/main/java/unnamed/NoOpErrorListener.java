/*
 * Error callback that ignores every error, plus a static linear remap helper.
 */
package unnamed;

public final class NoOpErrorListener implements ErrorCallback {
    /**
     * Example: number 5, previousMin 2, ratio 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleAndOffset(float number, float previousMin, float ratio, float offset) {
        return ((number - previousMin) * ratio) + offset;
    }

    @Override
    public void onError(Exception errorMessage) {
    }
}
