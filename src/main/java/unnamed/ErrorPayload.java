package unnamed;

/**
 * The failure of an API request; each kind of failure is a subclass.
 */
public abstract class ErrorPayload {
}
