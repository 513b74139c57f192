package unnamed;

/**
 * Gives the SIM information the screens read (the line checks, the SIM card reader), from the
 * telephony and subscription services its graph hands it; the variant says which.
 */
public final class SimInfoProvider {
    public final Object telephonySource;
    public final Object subscriptionSource;
    public final int variant;

    public SimInfoProvider(Object telephonySource, Object subscriptionSource, int variant) {
        this.telephonySource = telephonySource;
        this.subscriptionSource = subscriptionSource;
        this.variant = variant;
    }

    public SimInfoProvider(Object source, int variant) {
        this(source, null, variant);
    }
}
