/*
 * Builds a new tracker on each get, chosen by id: 0 combines the two providers' results into a
 * ScreenNameTracker, and any other id into an MvnoTrackingFacade. Both providers must supply the
 * types that branch casts to.
 */
package unnamed;

public final class DualProvider implements Provider5 {

    public final Provider6 first;
    public final Provider6 second;
    public final int id;

    public DualProvider(Provider6 first, Provider6 second, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new ScreenNameTracker((AnalyticsTracker3) this.first.get(), (ScreenStateBL) this.second.get());
            default:
                return new MvnoTrackingFacade((MvnoEventTracker) this.first.get(), (MvnoCommTracker) this.second.get());
        }
    }
}
