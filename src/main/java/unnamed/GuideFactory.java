package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class GuideFactory {
    public final JobFactory jobFactory;
    public final AnalyticsTracker scopedAnalyticsTracker;
    public final LegalFactory experimentLegal;

    public GuideFactory(JobFactory jobFactory, AnalyticsTracker scopedAnalyticsTracker, LegalFactory experimentLegal) {
        this.jobFactory = jobFactory;
        this.scopedAnalyticsTracker = scopedAnalyticsTracker;
        this.experimentLegal = experimentLegal;
    }
}
