/*
 * Exposes the screen-capture-allowed preference key as one shared ValueWrapper constant.
 */
package unnamed;

public final class ScreenCapturePreferences {
  public static final ValueWrapper screenCaptureAllowedKey = new ValueWrapper("prefs.settings.screen_capture_allowed", 5);
}
