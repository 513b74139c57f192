package unnamed;

/** A command sent to the assistant in a request's channel data. */
public abstract class AuraCommand {
}
