package unnamed;

import android.content.Context;

/**
 * Builds the web navigation screen's message dialog view over the activity context, as the
 * fragment injector's user feedback helper does.
 */
public final class ToastHelperFactory implements Provider5<MessageDialogView> {
    public final Provider4<Context> activityContextProvider;
    public final Provider4<FeedbackProvider> feedbackProviderProvider;
    public final int variant;

    public ToastHelperFactory(Provider4<Context> activityContextProvider, Provider4<FeedbackProvider> feedbackProviderProvider, int variant) {
        this.activityContextProvider = activityContextProvider;
        this.feedbackProviderProvider = feedbackProviderProvider;
        this.variant = variant;
    }

    @Override
    public final MessageDialogView get() {
        Context context = activityContextProvider.get();
        return new MessageDialogView(context, new FeedbackProvider2(context));
    }
}
