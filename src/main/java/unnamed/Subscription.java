package unnamed;

/**
 * Turns the failure of a promise into the failure of the promise chained after it.
 */
public interface Subscription<F, F_OUT> {
    F_OUT createSubscription(F failure);
}
