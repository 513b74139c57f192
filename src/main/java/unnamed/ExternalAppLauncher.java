package unnamed;

/**
 * The external app launcher of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class ExternalAppLauncher {
    public final AppLauncher appLauncher;

    public ExternalAppLauncher(AppLauncher appLauncher) {
        this.appLauncher = appLauncher;
    }
}
