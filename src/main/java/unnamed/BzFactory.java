/*
 * Provider that assembles a new RequestDependencies object on every get call, so nothing is cached
 * between calls. It pulls the context, session repository, HTTP client, content repository, cookie
 * processor and user agent provider from injected providers, and builds a TextBuffer and a
 * TimeProvider itself.
 */
package unnamed;

import okhttp3.OkHttpClient;

import android.content.Context;

public final class BzFactory implements Provider3 {
    public final Provider4<Context> context;
    public final Provider4<ContentRepository> preferences;
    public final Provider4<SessionRepository> pushClient;
    public final Provider6<OkHttpClient> repository;
    public final Provider6<WebCookieProcessor> settings;
    public final Provider6<SystemUserAgentProvider> tracker;

    /**
     * The providers come in here in a different order than get passes them on, so wiring code must
     * follow this parameter list, not the field order.
     */
    public BzFactory(Provider4 context, Provider4 pushClient, HttpClientProvider repository, Provider4 preferences, CookieProcessorFactory settings, ContextServiceFactory2 tracker) {
        this.context = context;
        this.pushClient = pushClient;
        this.repository = repository;
        this.preferences = preferences;
        this.settings = settings;
        this.tracker = tracker;
    }

    @Override
    public final Object get() {
        Context context = this.context.get();
        SessionRepository sessionRepository = this.pushClient.get();
        // Created fresh per call instead of injected, so each RequestDependencies gets its own
        // TextBuffer.
        TextBuffer textBuffer = new TextBuffer();
        OkHttpClient sessionStore = this.repository.get();
        ContentRepository contentRepository = this.preferences.get();
        WebCookieProcessor webCookieProcessor = this.settings.get();
        SystemUserAgentProvider systemUserAgentProvider = this.tracker.get();
        TimeProvider timeProvider = new TimeProvider();
        // Argument order must match the RequestDependencies constructor: the HTTP client goes
        // fourth, between the new TextBuffer and the content repository.
        return new RequestDependencies(context, sessionRepository, textBuffer, sessionStore, contentRepository, webCookieProcessor, systemUserAgentProvider, timeProvider);
    }
}
