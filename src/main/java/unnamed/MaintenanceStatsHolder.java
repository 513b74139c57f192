package unnamed;

/**
 * The web presenter's javascript provider; FreshInstanceProvider hands out a new one each time.
 */
public final class MaintenanceStatsHolder {
}
