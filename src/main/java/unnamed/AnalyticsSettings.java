package unnamed;

/**
 * The analytics settings of the application.
 */
public final class AnalyticsSettings {
}
