package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class AuthSessionManagerFactory {
    public final Provider6<Context> gatewayContexts;
    public final Provider6<FeedbackProvider2> feedbackProvider;
    public final Object userDataSource;
    public final Provider6<ModuleDescriptor> moduleDescriptors;

    public AuthSessionManagerFactory(Provider6<Context> gatewayContexts, Provider6<FeedbackProvider2> feedbackProvider, Object userDataSource, Provider6<ModuleDescriptor> moduleDescriptors) {
        this.gatewayContexts = gatewayContexts;
        this.feedbackProvider = feedbackProvider;
        this.userDataSource = userDataSource;
        this.moduleDescriptors = moduleDescriptors;
    }
}
