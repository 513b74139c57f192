/*
 * Abstract device status exposing an optional update time, an enabled flag and a label.
 */
package unnamed;

public abstract class DeviceStatus {
    public abstract Optional<Long> getUpdatedAt();

    public abstract boolean isEnabled();

    public abstract String getLabel();
}
