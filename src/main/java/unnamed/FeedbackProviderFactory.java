package unnamed;

import android.content.Context;

/**
 * The binding of a screen's FeedbackProvider2: a new one over the screen's context on each get.
 */
public final class FeedbackProviderFactory implements Provider5<FeedbackProvider2> {
    public final FeedbackModule module;
    public final Provider6<Context> contextProvider;

    public FeedbackProviderFactory(FeedbackModule module, Provider6<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static FeedbackProviderFactory create(FeedbackModule module, Provider6<Context> contextProvider) {
        return new FeedbackProviderFactory(module, contextProvider);
    }

    @Override
    public final FeedbackProvider2 get() {
        return new FeedbackProvider2(this.contextProvider.get());
    }
}
