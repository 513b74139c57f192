package unnamed;

import android.app.Activity;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it. Each constructor sets only its own fields; the others stay unset.
 */
public final class ActionBinding {
    public Provider6<ResourceProvider> resources;
    public ShareActionSource shareActionSource;
    public Object variant;
    public Provider6<Activity> activity;
    public NavigatorFactory navigatorFactory;

    public ActionBinding(Provider6<ResourceProvider> resources, ShareActionSource shareActionSource, int variant) {
        this.resources = resources;
        this.shareActionSource = shareActionSource;
        this.variant = variant;
    }

    public ActionBinding(Provider6<Activity> activity, NavigatorFactory navigatorFactory, int variant) {
        this.activity = activity;
        this.navigatorFactory = navigatorFactory;
        this.variant = variant;
    }
}
