/*
 * Provider whose get result depends on a type code. Code 0 builds a network type provider from the
 * dependency's connection monitor and a new time provider, 1 returns the session settings, and any
 * other value returns the value held by the dependency.
 */
package unnamed;

import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.ui.fragment.WebNavigationFragment;

public final class SwitchingProvider5 implements Provider5 {

    public final Object dependency;
    public final int type;

    public SwitchingProvider5(Object dependency, int i) {
        this.type = i;
        this.dependency = dependency;
    }

    /**
     * This form fixes type 1; the handler argument is not stored.
     */
    public SwitchingProvider5(Object handler, SessionSettingsProvider dependency) {
        this.type = 1;
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        // The dependency's runtime type must match the case, or the cast fails; case 0 needs a
        // ClipboardBridge and builds a new instance on every call.
        switch (type) {
            case 0:
                return new NetworkTypeProvider(
                        (ConnectionMonitor) ((ClipboardBridge) dependency).get(),
                        new TimeProvider()
                );
            case 1:
                return (SessionSettings) ((SessionSettingsProvider) dependency).get();
            default:
                return (WebNavigationFragment) ((StateHolder2) dependency).value;
        }
    }
}
