package unnamed;

import android.app.Activity;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ItemSelectorFactory {
    public final Provider6<Activity> activities;
    public final Object variant;

    public ItemSelectorFactory(Provider6<Activity> activities, int variant) {
        this.activities = activities;
        this.variant = variant;
    }
}
