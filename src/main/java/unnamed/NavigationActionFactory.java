package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it. Each constructor sets only its own fields; the others stay unset.
 */
public final class NavigationActionFactory {
    public Provider6<ResourceProvider> resources;
    public ActivityResultSource activityResultSource;
    public Object variant;
    public Provider6<Context> context;
    public AboutSource aboutSource;

    public NavigationActionFactory(Provider6<ResourceProvider> resources, ActivityResultSource activityResultSource, int variant) {
        this.resources = resources;
        this.activityResultSource = activityResultSource;
        this.variant = variant;
    }

    public NavigationActionFactory(Provider6<Context> context, AboutSource aboutSource, int variant) {
        this.context = context;
        this.aboutSource = aboutSource;
        this.variant = variant;
    }
}
