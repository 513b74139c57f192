package unnamed;

/**
 * A set of consents to apply, as a {@link ConsentsProcessor} receives it.
 */
public interface ConsentsPayload {
}
