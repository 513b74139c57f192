package unnamed;

/**
 * Hands a new push token to the other services that send push messages to the device.
 */
public interface SubscribeToExternalPushSenders {

    void subscribe(String pushToken);
}
