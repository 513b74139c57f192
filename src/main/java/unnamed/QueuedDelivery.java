package unnamed;

/**
 * Marks callbacks queued for later delivery; it declares nothing, so a lambda can carry it next to its callback type.
 */
public interface QueuedDelivery {
}
