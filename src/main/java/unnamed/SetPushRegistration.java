package unnamed;

/**
 * Records whether the device is currently registered for push.
 */
public interface SetPushRegistration {

    void setRegistered();

    void setUnregistered();
}
