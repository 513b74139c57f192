package unnamed;

import android.app.Activity;

/**
 * The binding of a screen's ResourceProvider: one over the screen's activity on each get.
 */
public final class ResourceProviderModule implements Provider5<ResourceProvider> {
    public final LoginContextHolder module;
    public final Provider6<Activity> activityProvider;
    public final int kind;

    public ResourceProviderModule(LoginContextHolder module, Provider6<Activity> activityProvider, int kind) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.kind = kind;
    }

    @Override
    public final ResourceProvider get() {
        return new ResourceProvider(this.activityProvider.get());
    }
}
