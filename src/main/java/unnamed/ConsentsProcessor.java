package unnamed;

/**
 * Applies a set of consents the user gave.
 */
public interface ConsentsProcessor {
    void process(ConsentsPayload payload);
}
