package unnamed;

/**
 * Loading the stored login config has no failure of its own for the caller: any failure is passed
 * on as no value, so the caller only learns that loading did not succeed.
 */
public final class LoadFailureMapper implements Subscription<Object, Void> {
    @Override
    public final Void createSubscription(Object failure) {
        return null;
    }
}
