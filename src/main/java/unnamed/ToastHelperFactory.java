package unnamed;

import android.content.Context;
import android.content.Context;

/**
 * The toast helper factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class ToastHelperFactory {
    public final Provider4<Context> activityContextProvider;
    public final Provider4<FeedbackProvider> feedbackProviderProvider;
    public final int variant;

    public ToastHelperFactory(Provider4<Context> activityContextProvider, Provider4<FeedbackProvider> feedbackProviderProvider, int variant) {
        this.activityContextProvider = activityContextProvider;
        this.feedbackProviderProvider = feedbackProviderProvider;
        this.variant = variant;
    }
}
