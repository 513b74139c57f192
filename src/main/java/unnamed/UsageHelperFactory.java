package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class UsageHelperFactory {
    public final Provider6<Context> tabContexts;
    public final Provider6<TweakRepository> usageTweaks;
    public final Object variant;

    public UsageHelperFactory(Provider6<Context> tabContexts, Provider6<TweakRepository> usageTweaks, int variant) {
        this.tabContexts = tabContexts;
        this.usageTweaks = usageTweaks;
        this.variant = variant;
    }
}
