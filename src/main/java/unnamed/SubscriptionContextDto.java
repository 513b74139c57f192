package unnamed;

/**
 * Base of the data a loyalty subscription sends back to the server.
 */
public abstract class SubscriptionContextDto {
}
