package unnamed;

/**
 * The use case that builds the landing screen's intent, as InAppMessageLauncher receives it
 * (buildLandingScreenIntent). The launcher only keeps it; no caller reads a member of it.
 */
public interface DynamicSettingGroup {
}
