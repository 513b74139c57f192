/*
 * Dependency-injection provider whose get() builds a new object on each call from the single
 * dependency, casting it to the type the chosen variant expects.
 */
package unnamed;

import android.content.Context;

import com.elrefen.messenger.permissions.InitialPermissionsManager;

public final class ProviderFactory35 implements Provider5 {
    // Selects which object get() builds from the dependency
    public final int variant;
    public final Provider6 dependency;

    public ProviderFactory35(Provider6 dependency, int variant) {
        this.variant = variant;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        // Variants 0 to 3 each map to one type; any other value, including negatives, builds a
        // WebViewDebugLogger. The cast throws ClassCastException if the dependency yields a
        // different type.
        switch (this.variant) {
            case 0:
                return new RequestRunnerWrapper((RetryingRequestRunner) this.dependency.get());
            case 1:
                return new ContextAction((Context) this.dependency.get(), 1);
            case 2:
                return new InitialPermissionsHandler((InitialPermissionsManager) this.dependency.get());
            case 3:
                return new UserEventTracker((AppResourceBundle) this.dependency.get());
            default:
                return new WebViewDebugLogger((SequenceCounter) this.dependency.get());
        }
    }
}
