package unnamed;

/**
 * Each status exposes when it was updated, whether it is enabled, and a label.
 */
public abstract class DeviceStatus {
    public abstract cf6<Long> getUpdatedAt();

    public abstract boolean isEnabled();

    public abstract String getLabel();
}
