package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class AccountEntryFactory {
    public final JobFactory jobFactory;
    public final Object planSource;

    public AccountEntryFactory(JobFactory jobFactory, Object planSource) {
        this.jobFactory = jobFactory;
        this.planSource = planSource;
    }
}
