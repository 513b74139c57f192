package unnamed;

/**
 * The request failed because the device has no connection.
 */
public class NotConnectedError extends ErrorPayload {
}
