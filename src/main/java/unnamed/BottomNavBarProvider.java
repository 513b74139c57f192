/*
 * Builds a new BottomNavBarController on each get() from two injected providers, with the integer
 * variant choosing which constructor is used and how the two provider results are cast.
 */
package unnamed;

import android.content.Context;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL;

public final class BottomNavBarProvider implements Provider5 {
    public final Provider6 firstDependency;
    public final Provider6 secondDependency;
    /**
     * Chooses the branch in get(): 0 pairs the listener sets with the business logic, and any
     * other value pairs the context with the clock source.
     */
    public final int variant;

    public BottomNavBarProvider(Provider6 firstDependency, Provider6 secondDependency, int variant) {
        this.variant = variant;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                ListenerSets listenerSets = (ListenerSets) this.firstDependency.get();
                BottomNavBarBL bottomNavBarBL = (BottomNavBarBL) this.secondDependency.get();
                return new BottomNavBarController(listenerSets, bottomNavBarBL);
            default:
                return new BottomNavBarController((Context) this.firstDependency.get(), (ClockSource) this.secondDependency.get());
        }
    }
}
