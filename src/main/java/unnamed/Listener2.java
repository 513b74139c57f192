package unnamed;

/**
 * Opens the dialog that leads the user to the settings.
 */
public interface Listener2 {
    void showSettingsDialog();
}
