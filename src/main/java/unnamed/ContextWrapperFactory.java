package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it. Each constructor sets only its own fields; the others stay unset.
 */
public final class ContextWrapperFactory {
    public Provider6<Context> context;
    public LocaleSource localeSource;
    public Object variant;
    public TweakValueSource tweakValueSource;

    public ContextWrapperFactory(Provider6<Context> context, LocaleSource localeSource, int variant) {
        this.context = context;
        this.localeSource = localeSource;
        this.variant = variant;
    }

    public ContextWrapperFactory(Provider6<Context> context, TweakValueSource tweakValueSource, int variant) {
        this.context = context;
        this.tweakValueSource = tweakValueSource;
        this.variant = variant;
    }
}
