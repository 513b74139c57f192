package unnamed;

/**
 * Reports errors that can no longer reach an observer to the global hook in RxPlugins.
 */
public final class ErrorHooks {
    private ErrorHooks() {
    }

    public static void onError(Throwable error) {
        RxPlugins.onError(error);
    }
}
