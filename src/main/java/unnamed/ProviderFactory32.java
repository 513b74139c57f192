/*
 * Provider that switches on id: id 0 builds a CompositeResolver from the BottomNavBarBL given by
 * the dependency, and any other id builds an AnalyticsHolder4 from an AnalyticsTracker3. Each get
 * call makes a new object.
 */
package unnamed;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL;

public final class ProviderFactory32 implements Provider5 {
    public final Provider6 dependency;
    public final int id;

    public ProviderFactory32(Provider6 dependency, int id) {
        this.id = id;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                BottomNavBarBL bL = (BottomNavBarBL) dependency.get();
                return new CompositeResolver(bL);
            }
            default: {
                AnalyticsTracker3 tracker = (AnalyticsTracker3) dependency.get();
                return new AnalyticsHolder4(tracker);
            }
        }
    }
}
