package unnamed;

/**
 * Stands for the intent factory of push in-app messages; the intent itself is made by
 * CacheSource.createIntent where the handler opens the message.
 */
public final class IntentHelper {
}
