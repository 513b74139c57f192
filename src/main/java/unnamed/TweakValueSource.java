package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class TweakValueSource {
    public final Provider6<Context> context;
    public final Provider4<TweakRepository> tweakRepository;
    public final Object variant;

    public TweakValueSource(Provider6<Context> context, Provider4<TweakRepository> tweakRepository, int variant) {
        this.context = context;
        this.tweakRepository = tweakRepository;
        this.variant = variant;
    }
}
